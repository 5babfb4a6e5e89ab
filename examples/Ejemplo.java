/*
 * Runs the client against the service base URL given as the first argument. It prints the service
 * list, reads the XML file as UTF-8 and stamps it, prints the stamped XML, then cancels it by the
 * UUID the stamp returned and prints the status. Any ApiException propagates out of main.
 */
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import mx.fenletor.sdk.clientes.ClienteJson;
import mx.fenletor.sdk.clientes.operaciones.Cancelador32;
import mx.fenletor.sdk.clientes.operaciones.Servicios;
import mx.fenletor.sdk.clientes.operaciones.Timbrador32;
import mx.fenletor.sdk.proxy.request.CancelarRequest;
import mx.fenletor.sdk.proxy.request.TimbrarRequest;
import mx.fenletor.sdk.proxy.response.TimbrarResponse;

/**
 * Uso: Ejemplo &lt;url del servicio&gt; &lt;comprobante.xml&gt;
 */
public class Ejemplo {

    public static void main(String[] args) throws Exception {
        ClienteJson cliente = new ClienteJson(args[0]);
        System.out.println("Servicios: " + new Servicios(cliente).ejecuta().getServicios());
        String xml = new String(Files.readAllBytes(Paths.get(args[1])), StandardCharsets.UTF_8);
        TimbrarResponse timbrado = new Timbrador32(cliente).ejecuta(new TimbrarRequest(xml));
        System.out.println(timbrado.getXml());
        String estatus = new Cancelador32(cliente).ejecuta(new CancelarRequest(timbrado.getUuid())).getEstatus();
        System.out.println("Estatus: " + estatus);
    }
}
