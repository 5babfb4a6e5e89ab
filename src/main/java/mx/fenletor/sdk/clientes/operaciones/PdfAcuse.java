package mx.fenletor.sdk.clientes.operaciones;

import mx.fenletor.sdk.clientes.ClienteJson;
import mx.fenletor.sdk.enums.Proveedor;
import mx.fenletor.sdk.enums.Rutas;
import mx.fenletor.sdk.errores.ApiException;
import mx.fenletor.sdk.proxy.request.PdfRequest;
import mx.fenletor.sdk.proxy.response.PdfResponse;

/**
 * This returns the acuse as a PDF. It is a separate route from the xml acuse served by
 * DescargaAcuseXml.
 */
public class PdfAcuse extends Operacion<PdfRequest, PdfResponse> {

    public PdfAcuse(ClienteJson cliente) {
        super(cliente, Proveedor.PROXY, Rutas.PDFACUSE);
    }

    /**
     * <p>
     * Permite obtener el acuse en formato PDF.
     * </p>
     *
     * @param pdfRequest Entidad con los datos de la descarga
     * @return Respuesta con el pdf
     * @throws ApiException Excepción si la api regresa un error
     */
    @Override
    public PdfResponse ejecuta(PdfRequest pdfRequest) throws ApiException {
        String ruta = creaRuta();
        // The request is posted unchanged, and the reply is returned as a PdfResponse holding the
        // document.
        return getCliente().post(ruta, pdfRequest, PdfResponse.class);
    }
}
