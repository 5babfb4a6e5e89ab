/*
 * Body for mailing a stamped document; Gson emits the keys uuid and correos, the second as a JSON
 * array.
 */
package mx.fenletor.sdk.proxy.request;

import java.util.List;

public class CorreoRequest {

    private final String uuid;
    private final List<String> correos;

    public CorreoRequest(String uuid, List<String> correos) {
        this.uuid = uuid;
        this.correos = correos;
    }
}
