package mx.fenletor.sdk.clientes.operaciones;

import mx.fenletor.sdk.clientes.ClienteJson;
import mx.fenletor.sdk.enums.Proveedor;
import mx.fenletor.sdk.enums.Rutas;
import mx.fenletor.sdk.errores.ApiException;
import mx.fenletor.sdk.proxy.request.XmlRequest;
import mx.fenletor.sdk.proxy.response.XmlResponse;

/**
 * This shares request and response types with DescargaAcuseXml. Rutas.XML is what selects the
 * comprobante's own xml.
 */
public class DescargaXml extends Operacion<XmlRequest, XmlResponse> {

    public DescargaXml(ClienteJson cliente) {
        super(cliente, Proveedor.PROXY, Rutas.XML);
    }

    /**
     * <p>
     * Permite solicitar el xml de un comprobante.
     * </p>
     *
     * @param xmlRequest Entidad con los datos de la descarga
     * @return Objeto con el xml
     * @throws ApiException Excepción si la api regresa un error
     */
    @Override
    public XmlResponse ejecuta(XmlRequest xmlRequest) throws ApiException {
        String ruta = creaRuta();
        // The request is posted unchanged, and the server's reply is returned as an XmlResponse.
        return getCliente().post(ruta, xmlRequest, XmlResponse.class);
    }
}
