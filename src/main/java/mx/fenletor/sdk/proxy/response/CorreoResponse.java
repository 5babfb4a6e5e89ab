/*
 * Holds the reply's mensaje text, which Gson fills from the key of the same name.
 */
package mx.fenletor.sdk.proxy.response;

public class CorreoResponse {

    private String mensaje;

    public String getMensaje() {
        return mensaje;
    }
}
