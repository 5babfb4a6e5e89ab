package mx.fenletor.sdk.clientes.operaciones;

import mx.fenletor.sdk.clientes.ClienteJson;
import mx.fenletor.sdk.enums.Proveedor;
import mx.fenletor.sdk.enums.Rutas;
import mx.fenletor.sdk.errores.ApiException;
import mx.fenletor.sdk.proxy.request.ZipRequest;
import mx.fenletor.sdk.proxy.response.ZipResponse;

/**
 * The reply is a compressed bundle instead of a single document. Only Rutas.DESCARGA separates
 * this from the single-file downloads.
 */
public class DescargaMasiva extends Operacion<ZipRequest, ZipResponse> {

    public DescargaMasiva(ClienteJson cliente) {
        super(cliente, Proveedor.PROXY, Rutas.DESCARGA);
    }

    /**
     * <p>
     * Permite descargar en un archivo comprimido la información solicitada.
     * </p>
     *
     * @param zipRequest Entidad con los datos de la descarga
     * @return Zip con la información solicitada
     * @throws ApiException Excepción si la api regresa un error
     */
    @Override
    public ZipResponse ejecuta(ZipRequest zipRequest) throws ApiException {
        String ruta = creaRuta();
        // The whole zip arrives inside one ZipResponse, so a large request means one large reply.
        return getCliente().post(ruta, zipRequest, ZipResponse.class);
    }
}
