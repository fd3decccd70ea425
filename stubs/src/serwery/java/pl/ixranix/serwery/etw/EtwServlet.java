/*
 * Stand-in for the e-TW server (electronic execution titles, etw.url): the documents resource that
 * pl.ixranix.pomost.service.tytulWykonawczy.ElektronicznyTytulWykonawczyv15Service and v16Service
 * call. It has its own key pair (WEB-INF/etw/etw.p12, made once with keytool); its certificate
 * ships with the program as etw/etw-test.cer and etw/etw-prod.cer, so what the program sends is
 * encrypted for this stand-in, which decrypts it (the AES key with its RSA private key, then the
 * AES-CBC content, then gunzip). Each title sent is kept in memory under its API key, and its state
 * is answered from what was sent: the document must be a TW-1 "Dokument" of the version the request
 * names, with a signature number, and carry an XML signature that verifies with the certificate it
 * names; then it is accepted with an official receipt (UPO) naming the document's digest, otherwise
 * rejected with the reasons.
 */
package pl.ixranix.serwery.etw;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPInputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.crypto.AlgorithmMethod;
import javax.xml.crypto.KeySelector;
import javax.xml.crypto.KeySelectorException;
import javax.xml.crypto.KeySelectorResult;
import javax.xml.crypto.XMLCryptoContext;
import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMValidateContext;
import javax.xml.crypto.dsig.keyinfo.KeyInfo;
import javax.xml.crypto.dsig.keyinfo.X509Data;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Mapped at /etw/*; the resource is /etw/ai/api/v1/etw-documents: POST sends a title (201 with its
 * reference number), GET /{referenceNumber} reads its state. Every call needs the header X-API-Key
 * (401 without it); a key sees only the titles sent with it (404 otherwise).
 */
public class EtwServlet extends HttpServlet {

    private static final long serialVersionUID = 1L;

    private static final String ZASOB = "/ai/api/v1/etw-documents";
    private static final String DSIG_NS = "http://www.w3.org/2000/09/xmldsig#";

    private final ObjectMapper json = new ObjectMapper();
    private final Map<String, Tytul> tytuly = new HashMap<>();
    private final AtomicInteger licznik = new AtomicInteger();
    private PrivateKey kluczPrywatny;

    @Override
    public void init() throws ServletException {
        String haslo = getInitParameter("haslo");
        try (InputStream strumien = getServletContext().getResourceAsStream(getInitParameter("magazyn"))) {
            KeyStore magazyn = KeyStore.getInstance("PKCS12");
            magazyn.load(strumien, haslo.toCharArray());
            Key klucz = magazyn.getKey(getInitParameter("alias"), haslo.toCharArray());
            kluczPrywatny = (PrivateKey) klucz;
        } catch (Exception e) {
            throw new ServletException("Nie wczytano klucza e-TW", e);
        }
    }

    @Override
    protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException {
        String klucz = kluczApi(req);
        if (klucz == null) {
            resp.sendError(HttpServletResponse.SC_UNAUTHORIZED, "Brak X-API-Key");
            return;
        }
        if (!ZASOB.equals(req.getPathInfo())) {
            resp.sendError(ZASOB.equals(sciezkaZasobu(req.getPathInfo())) ? HttpServletResponse.SC_METHOD_NOT_ALLOWED
                    : HttpServletResponse.SC_NOT_FOUND);
            return;
        }
        if (req.getContentType() == null || !req.getContentType().startsWith("application/json")) {
            resp.sendError(HttpServletResponse.SC_UNSUPPORTED_MEDIA_TYPE, "Oczekiwano application/json");
            return;
        }
        byte[] dokument;
        String wersja;
        try {
            JsonNode etwDocument = json.readTree(req.getInputStream()).path("etwDocument");
            wersja = etwDocument.path("document").path("version").asText();
            Base64.Decoder b64 = Base64.getDecoder();
            byte[] tresc = b64.decode(etwDocument.path("document").path("formContent").path("content").asText());
            byte[] wektor = b64.decode(etwDocument.path("encryption").path("encryptionDetails").path("aes").path("aesIV").path("iv").asText());
            byte[] kluczAes = b64.decode(etwDocument.path("encryption").path("encryptionKey").path("key").asText());
            dokument = odszyfruj(tresc, wektor, kluczAes);
        } catch (Exception e) {
            log("e-TW: nie odczytano wysłanego dokumentu", e);
            resp.sendError(HttpServletResponse.SC_BAD_REQUEST, "Nie odczytano dokumentu: " + e.getMessage());
            return;
        }
        Tytul tytul = new Tytul();
        tytul.kluczApi = klucz;
        tytul.numer = "ETW-" + LocalDateTime.now().format(DateTimeFormatter.BASIC_ISO_DATE) + "-" + String.format("%06d", licznik.incrementAndGet());
        tytul.przyjety = LocalDateTime.now();
        tytul.dokument = dokument;
        weryfikuj(tytul, dokument, wersja);
        synchronized (tytuly) {
            tytuly.put(tytul.numer, tytul);
        }
        log("e-TW: tytuł " + tytul.numer + " (" + tytul.sygnatura + "): " + tytul.stan + " " + tytul.szczegoly);
        ObjectNode odpowiedz = json.createObjectNode();
        odpowiedz.put("referenceNumber", tytul.numer);
        odpowiedz.put("etwDocStatus", "RECEIVED");
        odpowiedz.put("description", "Dokument przyjęty do weryfikacji");
        odpowiedz.put("details", "Tytuł " + tytul.sygnatura + ", " + dokument.length + " bajtów");
        wyslij(resp, HttpServletResponse.SC_CREATED, odpowiedz);
    }

    @Override
    protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
        String klucz = kluczApi(req);
        if (klucz == null) {
            resp.sendError(HttpServletResponse.SC_UNAUTHORIZED, "Brak X-API-Key");
            return;
        }
        String sciezka = req.getPathInfo();
        if (sciezka == null || !sciezka.startsWith(ZASOB + "/") || sciezka.indexOf('/', ZASOB.length() + 1) >= 0) {
            resp.sendError(ZASOB.equals(sciezka) ? HttpServletResponse.SC_METHOD_NOT_ALLOWED : HttpServletResponse.SC_NOT_FOUND);
            return;
        }
        Tytul tytul;
        synchronized (tytuly) {
            tytul = tytuly.get(sciezka.substring(ZASOB.length() + 1));
        }
        if (tytul == null || !tytul.kluczApi.equals(klucz)) {
            resp.sendError(HttpServletResponse.SC_NOT_FOUND, "Brak dokumentu o tym numerze");
            return;
        }
        ObjectNode odpowiedz = json.createObjectNode();
        odpowiedz.put("referenceNumber", tytul.numer);
        odpowiedz.put("etwDocStatus", tytul.stan);
        odpowiedz.put("description", "ACCEPTED".equals(tytul.stan) ? "Tytuł wykonawczy przyjęty" : "Tytuł wykonawczy odrzucony");
        odpowiedz.put("details", tytul.szczegoly);
        odpowiedz.put("upo", tytul.upo);
        wyslij(resp, HttpServletResponse.SC_OK, odpowiedz);
    }

    private void wyslij(HttpServletResponse resp, int status, ObjectNode tresc) throws IOException {
        resp.setStatus(status);
        resp.setContentType("application/json");
        resp.setCharacterEncoding("UTF-8");
        json.writeValue(resp.getOutputStream(), tresc);
    }

    private static String kluczApi(HttpServletRequest req) {
        String klucz = req.getHeader("X-API-Key");
        return klucz == null || klucz.trim().isEmpty() ? null : klucz.trim();
    }

    /** The path without its last segment. */
    private static String sciezkaZasobu(String sciezka) {
        return sciezka == null || sciezka.lastIndexOf('/') <= 0 ? sciezka : sciezka.substring(0, sciezka.lastIndexOf('/'));
    }

    private byte[] odszyfruj(byte[] tresc, byte[] wektor, byte[] zaszyfrowanyKlucz) throws Exception {
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, kluczPrywatny);
        byte[] klucz = rsa.doFinal(zaszyfrowanyKlucz);
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(klucz, "AES"), new IvParameterSpec(wektor));
        try (InputStream gzip = new GZIPInputStream(new ByteArrayInputStream(aes.doFinal(tresc)))) {
            return gzip.readAllBytes();
        }
    }

    /** Sets the title's state, reasons and receipt from its document. */
    private void weryfikuj(Tytul tytul, byte[] dokument, String wersja) {
        List<String> bledy = new ArrayList<>();
        Document xml = null;
        try {
            DocumentBuilderFactory fabryka = DocumentBuilderFactory.newInstance();
            fabryka.setNamespaceAware(true);
            fabryka.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            xml = fabryka.newDocumentBuilder().parse(new ByteArrayInputStream(dokument));
        } catch (Exception e) {
            bledy.add("Dokument nie jest poprawnym XML: " + e.getMessage());
        }
        X509Certificate podpisujacy = null;
        if (xml != null) {
            Element korzen = xml.getDocumentElement();
            String przestrzen = String.valueOf(korzen.getNamespaceURI());
            if (!"Dokument".equals(korzen.getLocalName()) || !przestrzen.contains("/TW-1(")) {
                bledy.add("Dokument nie jest tytułem wykonawczym TW-1");
            } else if (wersja == null || !przestrzen.contains(wersja.replace('_', '-'))) {
                bledy.add("Wersja zapytania '" + wersja + "' nie odpowiada wzorowi dokumentu " + przestrzen);
            }
            NodeList sygnatury = xml.getElementsByTagNameNS("*", "Sygnatura");
            tytul.sygnatura = sygnatury.getLength() > 0 ? sygnatury.item(0).getTextContent().trim() : null;
            if (tytul.sygnatura == null || tytul.sygnatura.isEmpty()) {
                bledy.add("Brak sygnatury tytułu");
            }
            NodeList podpisy = xml.getElementsByTagNameNS(DSIG_NS, "Signature");
            if (podpisy.getLength() == 0) {
                bledy.add("Dokument nie jest podpisany");
            } else {
                try {
                    podpisujacy = sprawdzPodpis(xml, (Element) podpisy.item(0), bledy);
                } catch (Exception e) {
                    bledy.add("Nie sprawdzono podpisu: " + e.getMessage());
                }
            }
        }
        if (bledy.isEmpty()) {
            tytul.stan = "ACCEPTED";
            tytul.szczegoly = "Podpis zweryfikowany: " + podpisujacy.getSubjectX500Principal().getName();
            tytul.upo = upo(tytul, podpisujacy);
        } else {
            tytul.stan = "REJECTED";
            tytul.szczegoly = String.join("; ", bledy);
        }
    }

    /** The signer's certificate when the signature verifies; null with the reason added otherwise. */
    private static X509Certificate sprawdzPodpis(Document xml, Element podpis, List<String> bledy) throws Exception {
        X509Certificate[] certyfikat = new X509Certificate[1];
        DOMValidateContext kontekst = new DOMValidateContext(new KeySelector() {
            @Override
            public KeySelectorResult select(KeyInfo keyInfo, Purpose purpose, AlgorithmMethod method, XMLCryptoContext context)
                    throws KeySelectorException {
                if (keyInfo != null) {
                    for (Object element : keyInfo.getContent()) {
                        if (element instanceof X509Data) {
                            for (Object dana : ((X509Data) element).getContent()) {
                                if (dana instanceof X509Certificate) {
                                    certyfikat[0] = (X509Certificate) dana;
                                    return () -> certyfikat[0].getPublicKey();
                                }
                            }
                        }
                    }
                }
                throw new KeySelectorException("Podpis nie zawiera certyfikatu");
            }
        }, podpis);
        // The XAdES references point at elements by their Id attribute.
        NodeList wszystkie = xml.getElementsByTagNameNS("*", "*");
        for (int i = 0; i < wszystkie.getLength(); i++) {
            Element e = (Element) wszystkie.item(i);
            if (e.hasAttributeNS(null, "Id")) {
                kontekst.setIdAttributeNS(e, null, "Id");
            }
        }
        XMLSignature sygnatura = XMLSignatureFactory.getInstance("DOM").unmarshalXMLSignature(kontekst);
        if (!sygnatura.validate(kontekst)) {
            bledy.add(sygnatura.getSignatureValue().validate(kontekst) ? "Podpisany dokument został zmieniony"
                    : "Podpis jest nieważny");
            return null;
        }
        return certyfikat[0];
    }

    private static String upo(Tytul tytul, X509Certificate podpisujacy) {
        try {
            String skrot = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(tytul.dokument));
            return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                    + "<UPO><NumerReferencyjny>" + tytul.numer + "</NumerReferencyjny>"
                    + "<DataPrzyjecia>" + tytul.przyjety.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME) + "</DataPrzyjecia>"
                    + "<Sygnatura>" + xml(tytul.sygnatura) + "</Sygnatura>"
                    + "<SkrotDokumentu algorytm=\"SHA-256\">" + skrot + "</SkrotDokumentu>"
                    + "<Podpisujacy>" + xml(podpisujacy.getSubjectX500Principal().getName()) + "</Podpisujacy></UPO>";
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String xml(String tekst) {
        return tekst.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static final class Tytul {
        String kluczApi;
        String numer;
        LocalDateTime przyjety;
        byte[] dokument;
        String sygnatura;
        String stan;
        String szczegoly;
        String upo;
    }
}
