// Stand-in for the municipal PIUP2 web service (piup.adres; PIUP2WebService.asmx, namespace
// http://um.talderel.pl/piup/web/services/), the personal data check that KlientAction calls: it
// answers weryfikujDaneOsobowe, in SOAP 1.1 or 1.2 as asked, from its own data of residents
// (WEB-INF/piup/osoby.json).
package pl.ixranix.serwery.piup;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * POST a SOAP envelope whose body holds {@code <weryfikuj>} (imie, nazwisko, PESEL, ulica, nrDomu,
 * nrLokalu, kod): the residents whose every field given equals theirs (letter case and surrounding
 * spaces aside) are counted; the answer {@code <weryfikujDaneOsoboweResponse><PIUP_WynikWeryfikacji>}
 * holds their number (liczbaRekordow) and, for exactly one, their data (daneSzczegolowe, of the type
 * PIUP_DaneOsobowe). A request without any field matches everyone. Any other operation is answered
 * with a fault.
 */
public class Piup2Servlet extends HttpServlet {

    private static final long serialVersionUID = 1L;

    static final String NS = "http://um.talderel.pl/piup/web/services/";
    private static final String SOAP11 = "http://schemas.xmlsoap.org/soap/envelope/";
    private static final String SOAP12 = "http://www.w3.org/2003/05/soap-envelope";
    private static final String[] KRYTERIA = {"imie", "nazwisko", "PESEL", "ulica", "nrDomu", "nrLokalu", "kod"};
    private static final String[] POLA = {"imie", "nazwisko", "PESEL", "miejscowosc", "ulica", "nrDomu", "nrLokalu", "kod"};

    private final List<Map<String, String>> osoby = new ArrayList<>();

    @Override
    public void init() throws ServletException {
        try (InputStream dane = getServletContext().getResourceAsStream("/WEB-INF/piup/osoby.json")) {
            for (JsonNode osoba : new ObjectMapper().readTree(dane).get("osoby")) {
                Map<String, String> pola = new LinkedHashMap<>();
                for (String pole : POLA) {
                    pola.put(pole, osoba.path(pole).asText(""));
                }
                osoby.add(pola);
            }
        } catch (IOException e) {
            throw new ServletException("Nie można wczytać danych osób PIUP2", e);
        }
    }

    @Override
    protected void doPost(HttpServletRequest zadanie, HttpServletResponse odpowiedz) throws IOException {
        Document koperta;
        try {
            DocumentBuilderFactory fabryka = DocumentBuilderFactory.newInstance();
            fabryka.setNamespaceAware(true);
            fabryka.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            koperta = fabryka.newDocumentBuilder().parse(zadanie.getInputStream());
        } catch (Exception e) {
            odpisz(odpowiedz, SOAP11, 500, blad(SOAP11, "Niepoprawna koperta SOAP: " + e.getMessage()));
            return;
        }
        String soap = koperta.getDocumentElement().getNamespaceURI();
        if (!SOAP11.equals(soap) && !SOAP12.equals(soap)) {
            odpisz(odpowiedz, SOAP11, 500, blad(SOAP11, "Nieznana wersja SOAP: " + soap));
            return;
        }
        Element operacja = pierwszyElement(pierwszyElement(koperta.getDocumentElement(), "Body"), null);
        if (operacja == null || !"weryfikuj".equals(operacja.getLocalName())) {
            odpisz(odpowiedz, soap, 500, blad(soap, "Usługa nie obsługuje operacji "
                    + (operacja == null ? "(brak)" : operacja.getLocalName())));
            return;
        }
        List<Map<String, String>> znalezione = new ArrayList<>();
        for (Map<String, String> osoba : osoby) {
            if (pasuje(operacja, osoba)) {
                znalezione.add(osoba);
            }
        }
        StringBuilder wynik = new StringBuilder("<weryfikujDaneOsoboweResponse xmlns=\"").append(NS).append("\">")
                .append("<PIUP_WynikWeryfikacji><liczbaRekordow>").append(znalezione.size()).append("</liczbaRekordow>");
        if (znalezione.size() == 1) {
            wynik.append("<daneSzczegolowe xsi:type=\"PIUP_DaneOsobowe\">");
            for (Map.Entry<String, String> pole : znalezione.get(0).entrySet()) {
                wynik.append('<').append(pole.getKey()).append('>').append(xml(pole.getValue()))
                        .append("</").append(pole.getKey()).append('>');
            }
            wynik.append("</daneSzczegolowe>");
        }
        wynik.append("</PIUP_WynikWeryfikacji></weryfikujDaneOsoboweResponse>");
        odpisz(odpowiedz, soap, 200, wynik.toString());
    }

    /** Every field of the request that is given equals the person's. */
    private static boolean pasuje(Element zadanie, Map<String, String> osoba) {
        for (String kryterium : KRYTERIA) {
            Element pole = pierwszyElement(zadanie, kryterium);
            String wartosc = pole == null ? "" : pole.getTextContent().trim();
            if (!wartosc.isEmpty() && !wartosc.toUpperCase(Locale.ROOT).equals(osoba.get(kryterium).trim().toUpperCase(Locale.ROOT))) {
                return false;
            }
        }
        return true;
    }

    /** The first child element with the local name, or the first child element at all for null. */
    private static Element pierwszyElement(Element rodzic, String nazwa) {
        if (rodzic == null) {
            return null;
        }
        NodeList dzieci = rodzic.getChildNodes();
        for (int i = 0; i < dzieci.getLength(); i++) {
            Node dziecko = dzieci.item(i);
            if (dziecko.getNodeType() == Node.ELEMENT_NODE && (nazwa == null || nazwa.equals(dziecko.getLocalName()))) {
                return (Element) dziecko;
            }
        }
        return null;
    }

    private static String blad(String soap, String komunikat) {
        if (SOAP12.equals(soap)) {
            return "<soap:Fault><soap:Code><soap:Value>soap:Receiver</soap:Value></soap:Code><soap:Reason><soap:Text xml:lang=\"pl\">"
                    + xml(komunikat) + "</soap:Text></soap:Reason></soap:Fault>";
        }
        return "<soap:Fault><faultcode>soap:Server</faultcode><faultstring>" + xml(komunikat) + "</faultstring></soap:Fault>";
    }

    private static void odpisz(HttpServletResponse odpowiedz, String soap, int status, String tresc) throws IOException {
        String koperta = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><soap:Envelope xmlns:soap=\"" + soap
                + "\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">"
                + "<soap:Body>" + tresc + "</soap:Body></soap:Envelope>";
        odpowiedz.setStatus(status);
        odpowiedz.setContentType((SOAP12.equals(soap) ? "application/soap+xml" : "text/xml") + ";charset=UTF-8");
        odpowiedz.getOutputStream().write(koperta.getBytes(StandardCharsets.UTF_8));
    }

    private static String xml(String tekst) {
        return tekst.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
