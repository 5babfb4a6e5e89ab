package mx.fenletor.sdk.clientes.operaciones;

import mx.fenletor.sdk.clientes.ClienteJson;
import mx.fenletor.sdk.enums.Proveedor;
import mx.fenletor.sdk.enums.Rutas;
import mx.fenletor.sdk.errores.ApiException;
import mx.fenletor.sdk.proxy.request.XmlRequest;
import mx.fenletor.sdk.proxy.response.XmlResponse;

/**
 * This shares XmlRequest and XmlResponse with DescargaXml. Only the route, ACUSE versus XML,
 * decides whether the acuse or the comprobante comes back.
 */
public class DescargaAcuseXml extends Operacion<XmlRequest, XmlResponse> {

    public DescargaAcuseXml(ClienteJson cliente) {
        super(cliente, Proveedor.PROXY, Rutas.ACUSE);
    }

    /**
     * <p>
     * Permite descargar el acuse en formato xml.
     * </p>
     *
     * @param xmlRequest Entidad con los datos de la descarga
     * @return Objeto con el acuse en formato xml
     * @throws ApiException Excepción si la api regresa un error
     */
    @Override
    public XmlResponse ejecuta(XmlRequest xmlRequest) throws ApiException {
        String ruta = creaRuta();
        // The same XmlRequest shape is reused, so the fields it needs match those of DescargaXml.
        return getCliente().post(ruta, xmlRequest, XmlResponse.class);
    }
}
