package mx.fenletor.sdk.clientes.operaciones;

import mx.fenletor.sdk.clientes.ClienteJson;
import mx.fenletor.sdk.enums.Proveedor;
import mx.fenletor.sdk.enums.Rutas;
import mx.fenletor.sdk.errores.ApiException;
import mx.fenletor.sdk.proxy.request.CorreoRequest;
import mx.fenletor.sdk.proxy.response.CorreoResponse;

/**
 * This is the same post-and-map pattern as the other operations. Only Rutas.CORREO and the request
 * and response types set it apart.
 */
public class Correos extends Operacion<CorreoRequest, CorreoResponse> {

    public Correos(ClienteJson cliente) {
        super(cliente, Proveedor.PROXY, Rutas.CORREO);
    }

    /**
     * <p>
     * Ejecuta la operación de correo.
     * </p>
     *
     * @param parametros Entidad con los datos del correo
     * @return La respuesta de la operación de correo
     * @throws ApiException Excepción si la api regresa un error
     */
    @Override
    public CorreoResponse ejecuta(CorreoRequest parametros) throws ApiException {
        String ruta = creaRuta();
        // The parameters are posted unchanged. Any validation of the mail fields happens on the
        // server, not here.
        return getCliente().post(ruta, parametros, CorreoResponse.class);
    }
}
