/*
 * Final path segments of the operations. Operacion.creaRuta appends getPath() after the provider
 * segment, so each string must match a server route name exactly.
 */
package mx.fenletor.sdk.enums;

public enum Rutas {
    TIMBRAR32("timbrar32"),
    SELLARYTIMBRAR32("sellarytimbrar32"),
    CANCELAR32("cancelar32"),
    XML("xml"),
    ACUSE("acuse"),
    PDFACUSE("pdfacuse"),
    DESCARGA("descarga"),
    CORREO("correo"),
    SERVICIOS("servicios");

    private final String path;

    Rutas(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
