/*
 * Carries unsealed CFDI XML, which Gson sends under the key xml.
 */
package mx.fenletor.sdk.proxy.request;

public class SellarYTimbrarRequest {

    private final String xml;

    public SellarYTimbrarRequest(String xml) {
        this.xml = xml;
    }
}
