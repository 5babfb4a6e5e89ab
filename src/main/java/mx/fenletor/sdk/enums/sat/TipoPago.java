/*
 * Payment types, each paired with the description text that busca matches against.
 */
package mx.fenletor.sdk.enums.sat;

public enum TipoPago implements Sat {
    EFECTIVO("Efectivo"),
    CHEQUE("Cheque nominativo"),
    TRANSFERENCIA("Transferencia electrónica de fondos"),
    TARJETA_CREDITO("Tarjeta de crédito"),
    MONEDERO("Monedero electrónico"),
    DINERO_ELECTRONICO("Dinero electrónico"),
    VALES("Vales de despensa"),
    TARJETA_DEBITO("Tarjeta de débito"),
    TARJETA_SERVICIO("Tarjeta de servicio"),
    OTROS("Otros");

    private final String descripcion;

    TipoPago(String descripcion) {
        this.descripcion = descripcion;
    }

    @Override
    public String getDescripcion() {
        return descripcion;
    }

    /**
     * Scans the constants in declaration order and returns the first whose description matches,
     * ignoring case, so "cheque nominativo" gives CHEQUE. An unmatched or null argument gives
     * null, because equalsIgnoreCase(null) is false.
     */
    public static TipoPago busca(String descripcion) {
        for (TipoPago tipo : values()) {
            if (tipo.descripcion.equalsIgnoreCase(descripcion)) {
                return tipo;
            }
        }
        return null;
    }
}
