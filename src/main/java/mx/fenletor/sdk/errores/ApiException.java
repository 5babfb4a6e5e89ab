package mx.fenletor.sdk.errores;

/**
 * Error que regresa el servicio, con su código HTTP (0 si no hubo conexión).
 */
public class ApiException extends Exception {

    private final int codigo;

    public ApiException(int codigo, String mensaje) {
        super(mensaje);
        this.codigo = codigo;
    }

    public int getCodigo() {
        return codigo;
    }
}
