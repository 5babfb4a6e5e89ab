/*
 * A subclass implements ejecuta by sending its P parameters through getCliente to the path that
 * creaRuta builds, and returns an R.
 */
package mx.fenletor.sdk.clientes.operaciones;

import mx.fenletor.sdk.clientes.ClienteJson;
import mx.fenletor.sdk.enums.Proveedor;
import mx.fenletor.sdk.enums.Rutas;
import mx.fenletor.sdk.errores.ApiException;

/**
 * Base de las operaciones: cada una envía sus parámetros a una ruta del proveedor.
 */
public abstract class Operacion<P, R> {

    private final ClienteJson cliente;
    private final Proveedor proveedor;
    private final Rutas ruta;

    protected Operacion(ClienteJson cliente, Proveedor proveedor, Rutas ruta) {
        this.cliente = cliente;
        this.proveedor = proveedor;
        this.ruta = ruta;
    }

    public abstract R ejecuta(P parametros) throws ApiException;

    /**
     * PROXY with TIMBRAR32 gives /proxy/timbrar32.
     */
    protected String creaRuta() {
        return "/" + proveedor.getPath() + "/" + ruta.getPath();
    }

    protected ClienteJson getCliente() {
        return cliente;
    }
}
