/*
 * Lists the UUIDs for a bulk download, serialized by Gson as the JSON array uuids.
 */
package mx.fenletor.sdk.proxy.request;

import java.util.List;

public class ZipRequest {

    private final List<String> uuids;

    public ZipRequest(List<String> uuids) {
        this.uuids = uuids;
    }
}
