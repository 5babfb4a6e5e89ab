/*
 * Runs each operation class over real HTTP against a ServidorProxy on a local port. The server and
 * client are static and shared, so stamped UUIDs and cancellations persist from test to test. For
 * that reason each test stamps its own documents instead of relying on another test's. Error paths
 * are checked through the ApiException code: 400 for requests the server rejects, and 0 when
 * nothing is listening.
 */
package mx.fenletor.sdk;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.zip.*;

import org.junit.*;

import mx.fenletor.sdk.clientes.ClienteJson;
import mx.fenletor.sdk.clientes.operaciones.*;
import mx.fenletor.sdk.enums.TiposTimbres;
import mx.fenletor.sdk.enums.sat.TipoPago;
import mx.fenletor.sdk.enums.sat.adaptadores.MetodosPagoAdapter;
import mx.fenletor.sdk.errores.ApiException;
import mx.fenletor.sdk.proxy.request.*;
import mx.fenletor.sdk.proxy.response.*;
import mx.fenletor.stubs.ServidorProxy;

public class OperacionesTest {

    private static final String CFDI = "<cfdi:Comprobante Version=\"3.2\"></cfdi:Comprobante>";
    private static ServidorProxy proxy;
    private static ClienteJson cliente;

    @BeforeClass
    public static void inicia() throws Exception {
        // Port 0 lets the OS choose a port, and getPuerto reads the bound port back. The two names
        // become the list that the servicios test expects.
        proxy = new ServidorProxy(0, "CFDI", "NOMINA");
        cliente = new ClienteJson("http://localhost:" + proxy.getPuerto());
    }

    @AfterClass
    public static void detiene() {
        proxy.detiene();
    }

    /**
     * Stamps the fixed CFDI and returns only the new UUID, so each caller gets its own document on
     * the shared server.
     */
    private static String timbra() throws ApiException {
        return new Timbrador32(cliente).ejecuta(new TimbrarRequest(CFDI)).getUuid();
    }

    @Test
    public void timbraYDescargaXml() throws Exception {
        TimbrarResponse timbrado = new Timbrador32(cliente).ejecuta(new TimbrarRequest(CFDI));
        String xml = timbrado.getXml();
        assertTrue(xml.contains("<tfd:TimbreFiscalDigital ") && xml.contains(" UUID=\"" + timbrado.getUuid() + "\""));
        assertEquals(xml, new DescargaXml(cliente).ejecuta(new XmlRequest(timbrado.getUuid())).getXml());
        // The server rejects an empty XML with status 400, and ClienteJson carries that code into
        // the ApiException.
        assertEquals(400, assertThrows(ApiException.class,
                () -> new Timbrador32(cliente).ejecuta(new TimbrarRequest(""))).getCodigo());
    }

    @Test
    public void sellaYTimbra() throws Exception {
        String xml = new SelladorYTimbrador32(cliente).ejecuta(new SellarYTimbrarRequest(CFDI)).getXml();
        assertTrue(xml.contains(" sello=\"") && xml.contains("<tfd:TimbreFiscalDigital"));
    }

    @Test
    public void cancelaYDescargaAcuses() throws Exception {
        String uuid = timbra();
        XmlRequest peticion = new XmlRequest(uuid);
        // The acknowledgment does not exist before cancellation, so this call must fail. The same
        // request is reused after cancelling to show that the result depends only on server state.
        assertThrows(ApiException.class, () -> new DescargaAcuseXml(cliente).ejecuta(peticion));
        assertEquals("Cancelado", new Cancelador32(cliente).ejecuta(new CancelarRequest(uuid)).getEstatus());
        assertTrue(new DescargaAcuseXml(cliente).ejecuta(peticion).getXml().contains("<UUID>" + uuid + "</UUID>"));
        // The PDF arrives as Base64 text, and the first four decoded bytes must be the %PDF
        // signature.
        byte[] pdf = Base64.getDecoder().decode(new PdfAcuse(cliente).ejecuta(new PdfRequest(uuid)).getPdf());
        assertEquals("%PDF", new String(pdf, 0, 4, StandardCharsets.US_ASCII));
    }

    @Test
    public void descargaMasiva() throws Exception {
        String primero = timbra(), segundo = timbra();
        ZipResponse respuesta = new DescargaMasiva(cliente).ejecuta(new ZipRequest(Arrays.asList(primero, segundo)));
        Set<String> nombres = new HashSet<>();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(respuesta.getZip())))) {
            for (ZipEntry entrada; (entrada = zip.getNextEntry()) != null;) {
                nombres.add(entrada.getName());
            }
        }
        // Entries are compared as a set, so their order in the ZIP does not matter; each is named
        // with its UUID plus .xml.
        assertEquals(new HashSet<>(Arrays.asList(primero + ".xml", segundo + ".xml")), nombres);
    }

    @Test
    public void correos() throws Exception {
        String uuid = timbra();
        CorreoRequest peticion = new CorreoRequest(uuid, Collections.singletonList("ana@correo.mx"));
        assertTrue(new Correos(cliente).ejecuta(peticion).getMensaje().contains("ana@correo.mx"));
        // An empty address list must be rejected.
        assertThrows(ApiException.class,
                () -> new Correos(cliente).ejecuta(new CorreoRequest(uuid, Collections.emptyList())));
    }

    @Test
    public void servicios() throws Exception {
        assertEquals(Arrays.asList(TiposTimbres.CFDI, TiposTimbres.NOMINA), new Servicios(cliente).ejecuta().getServicios());
    }

    @Test
    public void metodosPagoAdapter() throws Exception {
        MetodosPagoAdapter adaptador = new MetodosPagoAdapter();
        // The input is upper-case, so this expects a case-insensitive match on the description.
        // Null must map to null in both directions.
        assertEquals(TipoPago.TARJETA_CREDITO, adaptador.unmarshal("TARJETA DE CRÉDITO"));
        assertEquals("Tarjeta de crédito", adaptador.marshal(TipoPago.TARJETA_CREDITO));
        assertNull(adaptador.unmarshal(null));
        assertNull(adaptador.marshal(null));
    }

    @Test
    public void sinServidor() throws Exception {
        int puerto;
        // Binding port 0 and closing the socket leaves a port with nothing listening. The
        // connection then fails with an IOException, which ClienteJson reports as code 0.
        try (ServerSocket libre = new ServerSocket(0)) {
            puerto = libre.getLocalPort();
        }
        ClienteJson sinServicio = new ClienteJson("http://localhost:" + puerto);
        assertEquals(0, assertThrows(ApiException.class, () -> new Servicios(sinServicio).ejecuta()).getCodigo());
    }
}
