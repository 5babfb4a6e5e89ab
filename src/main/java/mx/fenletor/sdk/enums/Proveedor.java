/*
 * Provider segment that Operacion.creaRuta places first in every route.
 */
package mx.fenletor.sdk.enums;

public enum Proveedor {
    PROXY("proxy");

    private final String path;

    Proveedor(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
