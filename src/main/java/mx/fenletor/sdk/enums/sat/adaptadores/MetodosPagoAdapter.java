/*
 * Turns XML payment-method text into a TipoPago via TipoPago.busca; null stays null, and
 * marshalling is inherited.
 */
package mx.fenletor.sdk.enums.sat.adaptadores;

import mx.fenletor.sdk.enums.sat.TipoPago;

public class MetodosPagoAdapter extends SatAdapter<String, TipoPago> {

    @Override
    public TipoPago unmarshal(String metodo) throws Exception {
        if (metodo == null) {
            return null;
        }
        return TipoPago.busca(metodo);
    }

}
