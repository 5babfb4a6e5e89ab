/*
 * Makes one blocking JSON POST per call. Gson serializes the request object into the body, the
 * reply body is read as UTF-8 text, and a 2xx reply is parsed into the requested class. Non-2xx
 * replies and I/O failures both come out as ApiException, with the HTTP code or 0, so callers
 * handle one checked type.
 */
package mx.fenletor.sdk.clientes;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.google.gson.Gson;

import mx.fenletor.sdk.errores.ApiException;

/**
 * Cliente HTTP que envía las peticiones como JSON al servicio de timbrado.
 */
public class ClienteJson {

    private final Gson gson = new Gson();
    private final String url;

    public ClienteJson(String url) {
        this.url = url;
    }

    public <T> T post(String ruta, Object peticion, Class<T> tipo) throws ApiException {
        try {
            HttpURLConnection conexion = (HttpURLConnection) new URL(url + ruta).openConnection();
            conexion.setRequestMethod("POST");
            conexion.setDoOutput(true);
            conexion.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            try (OutputStream salida = conexion.getOutputStream()) {
                salida.write(gson.toJson(peticion).getBytes(StandardCharsets.UTF_8));
            }
            int codigo = conexion.getResponseCode();
            boolean exito = codigo >= 200 && codigo < 300;
            // Only 200–299 counts as success. Otherwise the body comes from the error stream,
            // which HttpURLConnection may return as null; lee turns that into an empty message.
            String texto = lee(exito ? conexion.getInputStream() : conexion.getErrorStream());
            if (!exito) {
                throw new ApiException(codigo, texto);
            }
            // Gson gives null for an empty body, so callers can receive null here.
            return gson.fromJson(texto, tipo);
        } catch (IOException e) {
            // A refused connection, unknown host or malformed URL ends here with code 0. The
            // ApiException thrown above is not an IOException, so it passes through with its HTTP
            // code intact.
            throw new ApiException(0, e.getMessage());
        }
    }

    private static String lee(InputStream entrada) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (entrada != null) {
            try (InputStream in = entrada) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0;) {
                    bytes.write(buffer, 0, n);
                }
            }
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }
}
