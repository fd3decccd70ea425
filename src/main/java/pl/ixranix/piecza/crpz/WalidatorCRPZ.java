package pl.ixranix.piecza.crpz;

import com.google.common.collect.Lists;

import java.io.IOException;
import java.net.URL;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.util.JAXBSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.springframework.stereotype.Component;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

import pl.gov.mrpips.crpz.crpz.ws.sd.zasilenie.v1.ZasilenieCrpz;

/**
 * Sprawdza zasilenie CRPZ ze schematem ZasilenieCRPZ_v1_0.xsd (z classpath) i zwraca wszystkie
 * znalezione błędy, nie tylko pierwszy.
 */
@Component
public class WalidatorCRPZ {

    /**
     * ClassLoader.getResource takes a name without a leading slash, relative to the classpath
     * root.
     */
    static final String SCHEMAT = "pl/gov/mrpips/crpz/ZasilenieCRPZ_v1_0.xsd";

    public List<String> walidujZXSD(ZasilenieCrpz zasilenie) throws SAXException, IOException, JAXBException {
        List<String> bledy = Lists.newArrayList();
        URL xsd = WalidatorCRPZ.class.getClassLoader().getResource(SCHEMAT);
        // A missing schema comes back as one message in the list, not as an exception, so an empty
        // list means the schema was found and applied.
        if (xsd == null) {
            bledy.add("Brak schematu " + SCHEMAT + ": zasilenia nie sprawdzono.");
            return bledy;
        }
        // The schema and the JAXB context are built again on every call.
        Schema schema = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(xsd);
        Validator validator = schema.newValidator();
        validator.setErrorHandler(new ErrorHandler() {
            @Override
            public void warning(SAXParseException e) {
            }

            // Recording the error instead of throwing lets validation continue, so every error is
            // reported. The default handler would throw on the first one.
            @Override
            public void error(SAXParseException e) {
                bledy.add(opis(e));
            }

            @Override
            public void fatalError(SAXParseException e) {
                bledy.add(opis(e));
            }
        });
        validator.validate(new JAXBSource(JAXBContext.newInstance(ZasilenieCrpz.class), zasilenie));
        return bledy;
    }

    /**
     * Line and column refer to the XML produced from the JAXB object, and are -1 when unknown.
     */
    private static String opis(SAXParseException e) {
        return "Wiersz " + e.getLineNumber() + ", kolumna " + e.getColumnNumber() + ": " + e.getMessage();
    }

}
