/*
 * Runs a JDK HttpServer on localhost whose /proxy/ context sends each request to atiende. The JSON
 * body is parsed into Peticion, with a null result replaced by an empty one, and the path after
 * /proxy/ selects a case in responde. The map that comes back is written as JSON with status 200.
 * Any exception, such as a missing field, an unknown UUID or an unknown route, becomes status 400
 * with the exception message as a plain body. Stamped XML and acknowledgments live in two
 * in-memory maps keyed by UUID, so acuse and pdfacuse succeed only after cancelar32 for a UUID
 * that was stamped earlier.
 */
package mx.fenletor.stubs;

import java.io.*;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.util.*;
import java.util.zip.*;

import org.apache.pdfbox.pdmodel.*;
import org.apache.pdfbox.pdmodel.font.PDType1Font;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Sustituto (stand-in) del servicio de timbrado para pruebas y ejemplos: atiende las rutas PROXY en
 * localhost, guarda en memoria lo que timbra, no valida contra el SAT y no envía correos.
 */
public class ServidorProxy {

    private final Gson gson = new Gson();
    private final HttpServer servidor;
    private final List<String> servicios;
    private final Map<String, String> timbrados = new HashMap<>();
    private final Map<String, String> acuses = new HashMap<>();

    public ServidorProxy(int puerto, String... servicios) throws IOException {
        this.servicios = Arrays.asList(servicios);
        servidor = HttpServer.create(new InetSocketAddress("localhost", puerto), 0);
        servidor.createContext("/proxy/", this::atiende);
        servidor.start();
    }

    public int getPuerto() {
        return servidor.getAddress().getPort();
    }

    public void detiene() {
        servidor.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ServidorProxy proxy = new ServidorProxy(Integer.parseInt(args[0]), Arrays.copyOfRange(args, 1, args.length));
        System.out.println("ServidorProxy en http://localhost:" + proxy.getPuerto());
    }

    private static class Peticion {
        String xml;
        String uuid;
        List<String> uuids;
        List<String> correos;
    }

    private void atiende(HttpExchange intercambio) throws IOException {
        int codigo = 200;
        String texto;
        try {
            Peticion p = gson.fromJson(new InputStreamReader(intercambio.getRequestBody(), StandardCharsets.UTF_8),
                    Peticion.class);
            String ruta = intercambio.getRequestURI().getPath().substring(intercambio.getHttpContext().getPath().length());
            texto = gson.toJson(responde(ruta, p == null ? new Peticion() : p));
        } catch (Exception e) {
            codigo = 400;
            texto = e.getMessage();
        }
        byte[] cuerpo = texto.getBytes(StandardCharsets.UTF_8);
        intercambio.sendResponseHeaders(codigo, cuerpo.length);
        try (OutputStream salida = intercambio.getResponseBody()) {
            salida.write(cuerpo);
        }
    }

    private Map<String, Object> responde(String ruta, Peticion p) throws Exception {
        switch (ruta) {
            case "timbrar32":
                return timbra(texto(p.xml, "xml"));
            case "sellarytimbrar32":
                byte[] resumen = MessageDigest.getInstance("SHA-256").digest(texto(p.xml, "xml").getBytes(StandardCharsets.UTF_8));
                String sello = Base64.getEncoder().encodeToString(resumen);
                return timbra(p.xml.replaceFirst("<cfdi:Comprobante", "<cfdi:Comprobante sello=\"" + sello + "\""));
            case "cancelar32":
                xmlDe(p.uuid);
                acuses.put(p.uuid, "<Acuse Fecha=\"" + ahora() + "\"><Folios><UUID>" + p.uuid
                        + "</UUID><EstatusUUID>201</EstatusUUID></Folios></Acuse>");
                return respuesta("uuid", p.uuid, "estatus", "Cancelado");
            case "xml":
                return respuesta("xml", xmlDe(p.uuid));
            case "acuse":
                return respuesta("xml", acuseDe(p.uuid));
            case "pdfacuse":
                return respuesta("pdf", pdf(acuseDe(p.uuid)));
            case "descarga":
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                    for (String uuid : lista(p.uuids, "uuids")) {
                        zip.putNextEntry(new ZipEntry(uuid + ".xml"));
                        zip.write(xmlDe(uuid).getBytes(StandardCharsets.UTF_8));
                    }
                }
                return respuesta("zip", Base64.getEncoder().encodeToString(bytes.toByteArray()));
            case "correo":
                xmlDe(p.uuid);
                return respuesta("mensaje", "Correo de " + p.uuid + " para " + lista(p.correos, "correos") + " (no enviado)");
            case "servicios":
                return respuesta("servicios", servicios);
            default:
                throw new IllegalArgumentException("Ruta desconocida: " + ruta);
        }
    }

    private Map<String, Object> timbra(String xml) {
        int fin = xml.indexOf("</cfdi:Comprobante>");
        if (fin < 0) {
            throw new IllegalArgumentException("Falta </cfdi:Comprobante>");
        }
        String uuid = UUID.randomUUID().toString();
        String timbrado = xml.substring(0, fin) + "<cfdi:Complemento><tfd:TimbreFiscalDigital"
                + " xmlns:tfd=\"http://www.sat.gob.mx/TimbreFiscalDigital\" version=\"1.0\" UUID=\"" + uuid
                + "\" FechaTimbrado=\"" + ahora() + "\"/></cfdi:Complemento>" + xml.substring(fin);
        timbrados.put(uuid, timbrado);
        return respuesta("uuid", uuid, "xml", timbrado);
    }

    private String xmlDe(String uuid) {
        String xml = timbrados.get(texto(uuid, "uuid"));
        if (xml == null) {
            throw new IllegalArgumentException("UUID desconocido: " + uuid);
        }
        return xml;
    }

    private String acuseDe(String uuid) {
        xmlDe(uuid);
        String acuse = acuses.get(uuid);
        if (acuse == null) {
            throw new IllegalArgumentException("UUID no cancelado: " + uuid);
        }
        return acuse;
    }

    private static String pdf(String texto) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (PDDocument documento = new PDDocument()) {
            PDPage pagina = new PDPage();
            documento.addPage(pagina);
            try (PDPageContentStream contenido = new PDPageContentStream(documento, pagina)) {
                contenido.beginText();
                contenido.setFont(PDType1Font.HELVETICA, 7);
                contenido.newLineAtOffset(30, 700);
                contenido.showText(texto);
                contenido.endText();
            }
            documento.save(bytes);
        }
        return Base64.getEncoder().encodeToString(bytes.toByteArray());
    }

    private static String texto(String valor, String nombre) {
        if (valor == null || valor.trim().isEmpty()) {
            throw new IllegalArgumentException("Falta " + nombre);
        }
        return valor;
    }

    private static List<String> lista(List<String> valor, String nombre) {
        if (valor == null || valor.isEmpty()) {
            throw new IllegalArgumentException("Falta " + nombre);
        }
        return valor;
    }

    private static String ahora() {
        return LocalDateTime.now().withNano(0).toString();
    }

    private static Map<String, Object> respuesta(Object... pares) {
        Map<String, Object> mapa = new HashMap<>();
        for (int i = 0; i < pares.length; i += 2) {
            mapa.put((String) pares[i], pares[i + 1]);
        }
        return mapa;
    }
}
