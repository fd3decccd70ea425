package pl.ixranix.pomost.empatia.soap.envelopes;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.springframework.stereotype.Component;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads the SOAP envelopes stored as the messages of the CSIZS dispatches: the content of the
 * body (its first element, as XML bytes) and whether the body is a fault. DTDs and external
 * entities are refused.
 */
@Component
public class Envelopes {

    private static final String SOAP11 = "http://schemas.xmlsoap.org/soap/envelope/";
    private static final String SOAP12 = "http://www.w3.org/2003/05/soap-envelope";

    /**
     * The envelope of the stored message, or null when the bytes are no SOAP envelope.
     */
    public Envelope from(byte[] koperta) {
        try {
            DocumentBuilderFactory fabryka = DocumentBuilderFactory.newInstance();
            // Without namespace awareness, getLocalName and getNamespaceURI return null and no
            // envelope would be recognised.
            fabryka.setNamespaceAware(true);
            // A document with a DOCTYPE fails to parse, and from then returns null.
            fabryka.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            fabryka.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
            fabryka.setExpandEntityReferences(false);
            Document dokument = fabryka.newDocumentBuilder().parse(new ByteArrayInputStream(koperta));
            Element korzen = dokument.getDocumentElement();
            // Both SOAP 1.1 and SOAP 1.2 envelopes are accepted. Any other root element gives
            // null.
            if (!"Envelope".equals(korzen.getLocalName()) || !jestSoap(korzen)) {
                return null;
            }
            // A missing Body still gives an Envelope, with a null body and no fault, rather than
            // null.
            Element body = dziecko(korzen, "Body");
            Element tresc = body != null ? pierwszyElement(body) : null;
            // A Fault counts only as the first element of the Body and only in a SOAP namespace. A
            // Fault in another namespace is returned as ordinary content.
            boolean fault = tresc != null && "Fault".equals(tresc.getLocalName()) && jestSoap(tresc);
            return new Envelope(tresc != null ? bajty(tresc) : null, fault);
        } catch (Exception e) {
            return null;
        }
    }

    private static boolean jestSoap(Element element) {
        return SOAP11.equals(element.getNamespaceURI()) || SOAP12.equals(element.getNamespaceURI());
    }

    private static Element dziecko(Element rodzic, String nazwa) {
        for (Node n = rodzic.getFirstChild(); n != null; n = n.getNextSibling()) {
            // Matches by local name and SOAP namespace, so any prefix works. Text and comments in
            // between are skipped.
            if (n instanceof Element && nazwa.equals(n.getLocalName()) && jestSoap((Element) n)) {
                return (Element) n;
            }
        }
        return null;
    }

    private static Element pierwszyElement(Element rodzic) {
        // Whitespace text and comments before the first element are skipped.
        for (Node n = rodzic.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                return (Element) n;
            }
        }
        return null;
    }

    /**
     * The element as a document of its own; the namespaces it uses from the envelope are declared
     * on it.
     */
    private static byte[] bajty(Element element) throws Exception {
        // The default transformer copies the element as it is and writes an XML declaration naming
        // UTF-8.
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(OutputKeys.ENCODING, StandardCharsets.UTF_8.name());
        StringWriter wynik = new StringWriter();
        transformer.transform(new DOMSource(element), new StreamResult(wynik));
        // Encoded as UTF-8 to match the declared encoding.
        return wynik.toString().getBytes(StandardCharsets.UTF_8);
    }

    /**
     * The body of one envelope.
     */
    public static class Envelope {

        private final byte[] rawBody;
        private final boolean fault;

        /**
         * The byte array is kept as given, not copied.
         */
        Envelope(byte[] rawBody, boolean fault) {
            this.rawBody = rawBody;
            this.fault = fault;
        }

        /**
         * The first element of the body as XML bytes, or null when the body is empty.
         */
        public byte[] getRawBody() {
            return rawBody;
        }

        public boolean hasFault() {
            return fault;
        }
    }
}
