package mx.fenletor.sdk.clientes.operaciones;

import mx.fenletor.sdk.clientes.ClienteJson;
import mx.fenletor.sdk.enums.Proveedor;
import mx.fenletor.sdk.enums.Rutas;
import mx.fenletor.sdk.errores.ApiException;
import mx.fenletor.sdk.proxy.response.ServiciosResponse;

/**
 * The first type argument repeats ServiciosResponse only to satisfy Operacion. No request object
 * is ever sent.
 */
public class Servicios extends Operacion<ServiciosResponse, ServiciosResponse> {

    public Servicios(ClienteJson cliente) {
        super(cliente, Proveedor.PROXY, Rutas.SERVICIOS);
    }

    /**
     * <p>
     * Permite obtener la lista de los servicios disponibles para usar
     * </p>
     *
     * @return la lista de servicios
     * @throws ApiException Excepción si la api regresa un error
     */
    public ServiciosResponse ejecuta() throws ApiException {
        String ruta = creaRuta();
        // Null is passed as the request because listing services takes no parameters.
        return getCliente().post(ruta, null, ServiciosResponse.class);
    }

    /**
     * Sin uso, siempre regresa null; utilizar {@link #ejecuta()}.
     */
    @Override
    @Deprecated
    public ServiciosResponse ejecuta(ServiciosResponse parametros) throws ApiException {
        return null;
    }
}
