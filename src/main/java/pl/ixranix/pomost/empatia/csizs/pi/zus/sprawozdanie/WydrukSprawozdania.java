package pl.ixranix.pomost.empatia.csizs.pi.zus.sprawozdanie;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;

import javax.xml.XMLConstants;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stax.StAXSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.springframework.stereotype.Component;

import pl.ixranix.pomost.empatia.orm.pi.ug.sprawozdania.Sprawozdanie;

/**
 * Printable view of a stored report: the XML kept on the entity is run through an XSLT template
 * (sprawozdanie.xslt beside this class, as WydrukiWywiadow prints interviews) that gives an HTML
 * fragment, which sprawozdanie.jsp shows as the request attribute wydruk. Every value is
 * written as text by XSLT, so the document cannot inject markup.
 */
@Component
public class WydrukSprawozdania {

    /** Compiled once; Templates are thread-safe, a Transformer is made per call. */
    private final Templates szablon;

    public WydrukSprawozdania() throws TransformerConfigurationException {
        TransformerFactory transformerFactory = TransformerFactory.newInstance();
        // Set before the template is compiled, so it applies to the stylesheet and to every
        // Transformer made from it.
        transformerFactory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
        // sprawozdanie.xslt must sit in this class's package on the classpath; otherwise
        // getResource returns null and construction fails.
        this.szablon = transformerFactory.newTemplates(new StreamSource(
                WydrukSprawozdania.class.getResource("sprawozdanie.xslt").toExternalForm()));
    }

    /**
     * The stored XML is read the way SprawozdanieAction reads it (no DTDs, no external entities)
     * and transformed as it stands.
     */
    public String wydruk(Sprawozdanie sprawozdanie) throws Exception {
        XMLInputFactory xif = XMLInputFactory.newFactory();
        // A new factory per call, with DTDs and external entities switched off before the reader
        // is created.
        xif.setProperty(XMLInputFactory.SUPPORT_DTD, false);
        xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
        // The reader takes the encoding from the XML declaration of the stored bytes.
        XMLStreamReader reader = xif.createXMLStreamReader(new ByteArrayInputStream(sprawozdanie.getXml()));
        StringWriter wydruk = new StringWriter();
        // A new Transformer per call because one must not be shared between threads, while this
        // bean is shared.
        Transformer transformer = szablon.newTransformer();
        // No indentation, so the transform adds no whitespace to the HTML fragment.
        transformer.setOutputProperty(OutputKeys.INDENT, "no");
        transformer.transform(new StAXSource(reader), new StreamResult(wydruk));
        return wydruk.toString();
    }
}
