/*
 * Gson fills these private fields by name from the reply keys uuid and estatus, so no setters are
 * needed.
 */
package mx.fenletor.sdk.proxy.response;

public class CancelarResponse {

    private String uuid;
    private String estatus;

    public String getUuid() {
        return uuid;
    }

    public String getEstatus() {
        return estatus;
    }
}
