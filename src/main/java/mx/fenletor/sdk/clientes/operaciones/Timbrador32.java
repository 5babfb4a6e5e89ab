package mx.fenletor.sdk.clientes.operaciones;

import mx.fenletor.sdk.clientes.ClienteJson;
import mx.fenletor.sdk.enums.Proveedor;
import mx.fenletor.sdk.enums.Rutas;
import mx.fenletor.sdk.errores.ApiException;
import mx.fenletor.sdk.proxy.request.TimbrarRequest;
import mx.fenletor.sdk.proxy.response.TimbrarResponse;

/**
 * This stamps only. The combined seal-and-stamp step lives in SelladorYTimbrador32 on its own
 * route.
 */
public class Timbrador32 extends Operacion<TimbrarRequest, TimbrarResponse> {

    public Timbrador32(ClienteJson cliente) {
        super(cliente, Proveedor.PROXY, Rutas.TIMBRAR32);
    }

    /**
     * <p>
     * Permite timbrar un comprobante.
     * </p>
     *
     * @param parametros Entidad con el contenido del comprobante
     * @return La respuesta con el resultado del timbraje
     * @throws ApiException Excepción si la api regresa un error
     */
    @Override
    public TimbrarResponse ejecuta(TimbrarRequest parametros) throws ApiException {
        String ruta = creaRuta();
        // The request is posted unchanged, and the stamping result is returned as a
        // TimbrarResponse.
        return getCliente().post(ruta, parametros, TimbrarResponse.class);
    }
}
