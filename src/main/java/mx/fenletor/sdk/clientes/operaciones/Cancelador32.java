package mx.fenletor.sdk.clientes.operaciones;

import mx.fenletor.sdk.clientes.ClienteJson;
import mx.fenletor.sdk.enums.Proveedor;
import mx.fenletor.sdk.enums.Rutas;
import mx.fenletor.sdk.errores.ApiException;
import mx.fenletor.sdk.proxy.request.CancelarRequest;
import mx.fenletor.sdk.proxy.response.CancelarResponse;

/**
 * Each operation class differs only in the route given to the superclass; the request is always
 * posted to the PROXY provider.
 */
public class Cancelador32 extends Operacion<CancelarRequest, CancelarResponse> {

    public Cancelador32(ClienteJson cliente) {
        super(cliente, Proveedor.PROXY, Rutas.CANCELAR32);
    }

    /**
     * <p>
     * Permite cancelar un comprobante.
     * </p>
     *
     * @param request Entidad con los datos de la cancelaci&oacute;n
     * @return La respuesta de la cancelación
     * @throws ApiException Excepción si la api regresa un error
     */
    @Override
    public CancelarResponse ejecuta(CancelarRequest request) throws ApiException {
        String ruta = creaRuta();
        // The request is sent as the POST body, and the reply is read into CancelarResponse.
        return getCliente().post(ruta, request, CancelarResponse.class);
    }
}
