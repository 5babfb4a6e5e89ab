/*
 * Stamping reply, with uuid and xml filled by Gson from keys of the same names. getUuid is what
 * cancellation and downloads take as input.
 */
package mx.fenletor.sdk.proxy.response;

public class TimbrarResponse {

    private String uuid;
    private String xml;

    public String getUuid() {
        return uuid;
    }

    public String getXml() {
        return xml;
    }
}
