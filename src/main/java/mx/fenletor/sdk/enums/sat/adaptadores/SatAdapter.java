/*
 * Base JAXB adapter for Sat values: subclasses parse text into values, and marshalling emits each
 * value's description.
 */
package mx.fenletor.sdk.enums.sat.adaptadores;

import javax.xml.bind.annotation.adapters.XmlAdapter;

import mx.fenletor.sdk.enums.sat.Sat;

public abstract class SatAdapter<S, T extends Sat> extends XmlAdapter<S, T> {

	@Override
	public abstract T unmarshal(S valor) throws Exception;

	@Override
	public S marshal(T metodo) throws Exception {
		// A null value marshals to null rather than failing.
		if (metodo == null) {
			return null;
		}
		return (S) metodo.getDescripcion();
	}

}
