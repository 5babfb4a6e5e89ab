/*
 * Holds the zip key, which the tests decode from Base64 into a ZIP archive.
 */
package mx.fenletor.sdk.proxy.response;

public class ZipResponse {

    private String zip;

    public String getZip() {
        return zip;
    }
}
