/*
 * Names a stamped document by UUID; Gson sends it as the key uuid.
 */
package mx.fenletor.sdk.proxy.request;

public class XmlRequest {

    private final String uuid;

    public XmlRequest(String uuid) {
        this.uuid = uuid;
    }
}
