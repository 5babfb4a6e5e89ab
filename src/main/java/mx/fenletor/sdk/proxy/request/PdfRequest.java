/*
 * Body asking for a PDF by UUID; Gson sends the field as the key uuid.
 */
package mx.fenletor.sdk.proxy.request;

public class PdfRequest {

    private final String uuid;

    public PdfRequest(String uuid) {
        this.uuid = uuid;
    }
}
