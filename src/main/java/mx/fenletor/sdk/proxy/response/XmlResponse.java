/*
 * Holds the reply's xml key, filled by Gson.
 */
package mx.fenletor.sdk.proxy.response;

public class XmlResponse {

    private String xml;

    public String getXml() {
        return xml;
    }
}
