/*
 * Carries the CFDI XML to stamp, which Gson sends under the key xml.
 */
package mx.fenletor.sdk.proxy.request;

public class TimbrarRequest {

    private final String xml;

    public TimbrarRequest(String xml) {
        this.xml = xml;
    }
}
