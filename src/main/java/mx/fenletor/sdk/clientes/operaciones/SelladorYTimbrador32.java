package mx.fenletor.sdk.clientes.operaciones;

import mx.fenletor.sdk.clientes.ClienteJson;
import mx.fenletor.sdk.enums.Proveedor;
import mx.fenletor.sdk.enums.Rutas;
import mx.fenletor.sdk.errores.ApiException;
import mx.fenletor.sdk.proxy.request.SellarYTimbrarRequest;
import mx.fenletor.sdk.proxy.response.SellarYTimbrarResponse;

/**
 * This seals and stamps in one call. Timbrador32 differs only by route, TIMBRAR32, and by its
 * request type.
 */
public class SelladorYTimbrador32 extends Operacion<SellarYTimbrarRequest, SellarYTimbrarResponse> {

    public SelladorYTimbrador32(ClienteJson cliente) {
        super(cliente, Proveedor.PROXY, Rutas.SELLARYTIMBRAR32);
    }

    /**
     * <p>
     * Permite sellar y timbrar un comprobante.
     * </p>
     *
     * @param parametros Entidad con el contenido del comprobante
     * @return La respuesta con el resultado del timbraje
     * @throws ApiException Excepción si la api regresa un error
     */
    @Override
    public SellarYTimbrarResponse ejecuta(SellarYTimbrarRequest parametros) throws ApiException {
        String ruta = creaRuta();
        // The comprobante content travels in the POST body, and the stamping result comes back in
        // SellarYTimbrarResponse.
        return getCliente().post(ruta, parametros, SellarYTimbrarResponse.class);
    }
}
