/*
 * Body of a cancellation call; Gson writes the private field as the JSON key uuid.
 */
package mx.fenletor.sdk.proxy.request;

public class CancelarRequest {

    private final String uuid;

    public CancelarRequest(String uuid) {
        this.uuid = uuid;
    }
}
