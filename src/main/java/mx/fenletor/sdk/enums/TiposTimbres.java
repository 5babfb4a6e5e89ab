/*
 * Declares six constants naming kinds of timbres, with no other state.
 */
package mx.fenletor.sdk.enums;

public enum TiposTimbres {
    TODOS,
    CFDI,
    NOMINA,
    RETENCIONES,
    PSRDD,
    CONTABILIDAD
}
