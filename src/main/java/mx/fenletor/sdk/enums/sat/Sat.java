/*
 * Catalogue enums expose their readable description through this interface.
 */
package mx.fenletor.sdk.enums.sat;

public interface Sat {

    String getDescripcion();
}
