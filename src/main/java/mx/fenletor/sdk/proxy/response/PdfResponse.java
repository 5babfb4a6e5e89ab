/*
 * Holds the reply's pdf key; the tests decode it from Base64 into PDF bytes.
 */
package mx.fenletor.sdk.proxy.response;

public class PdfResponse {

    private String pdf;

    public String getPdf() {
        return pdf;
    }
}
