/*
 * Gson fills servicios from the reply's JSON array, converting each element to a TiposTimbres
 * constant.
 */
package mx.fenletor.sdk.proxy.response;

import java.util.List;

import mx.fenletor.sdk.enums.TiposTimbres;

public class ServiciosResponse {

    private List<TiposTimbres> servicios;

    public List<TiposTimbres> getServicios() {
        return servicios;
    }
}
