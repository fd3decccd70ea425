package pl.ixranix.pomost.xml;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.w3c.dom.ls.LSInput;
import org.w3c.dom.ls.LSResourceResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Checks XML documents against XSD schemas read from the classpath and returns every error found,
 * not only the first one (an empty list means the document is valid). The schemas named in the
 * constructor make one schema; schemas they import or include are looked up in the resources
 * (schema location or system id to classpath path) and otherwise beside the importing schema.
 * The schema is compiled at the first validation, so a missing schema file shows up there, as an
 * IllegalStateException, and not when the validator is created.
 */
public class XsdValidator {

    private final List<String> xsd;
    private final Map<String, String> resources;
    private Schema schema;

    public XsdValidator(String[] xsd) {
        this(xsd, ImmutableMap.of());
    }

    public XsdValidator(String[] xsd, Map<String, String> resources) {
        this.xsd = ImmutableList.copyOf(xsd);
        this.resources = ImmutableMap.copyOf(resources);
    }

    public List<String> validate(Source message) throws SAXException, IOException {
        List<String> bledy = new ArrayList<>();
        // A Validator is not thread-safe, so each call gets its own, while the compiled Schema is
        // shared.
        Validator validator = schema().newValidator();
        // Resources the validator looks up during validation go through the same map as the
        // schema's imports.
        validator.setResourceResolver(new Resolver());
        validator.setErrorHandler(new ErrorHandler() {
            // Warnings are not counted, so a document with only warnings validates as valid.
            @Override
            public void warning(SAXParseException e) {
            }

            @Override
            public void error(SAXParseException e) {
                // The handler does not throw, so validation goes on and collects further errors.
                bledy.add(opis(e));
            }

            @Override
            public void fatalError(SAXParseException e) {
                bledy.add(opis(e));
            }
        });
        try {
            validator.validate(message);
        } catch (SAXParseException e) {
            // Reported already through fatalError; the document could not be read any further.
            if (bledy.isEmpty()) {
                bledy.add(opis(e));
            }
        }
        return bledy;
    }

    /**
     * Built once under the lock. If building fails, the field stays null and the next validation
     * tries again.
     */
    private synchronized Schema schema() throws SAXException {
        if (schema == null) {
            // The sources keep the constructor's order.
            Source[] zrodla = new Source[xsd.size()];
            for (int i = 0; i < zrodla.length; i++) {
                URL url = zasob(xsd.get(i));
                if (url == null) {
                    throw new IllegalStateException("Brak schematu " + xsd.get(i) + " w classpath");
                }
                // The URL is passed as the system id, so relative imports and includes resolve
                // against the schema's own location.
                zrodla[i] = new StreamSource(url.toExternalForm());
            }
            SchemaFactory factory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
            // Imports and includes met while compiling are first looked up in the resources map.
            factory.setResourceResolver(new Resolver());
            schema = factory.newSchema(zrodla);
        }
        return schema;
    }

    private static URL zasob(String sciezka) {
        // The path is relative to the classpath root, without a leading "/".
        return XsdValidator.class.getClassLoader().getResource(sciezka);
    }

    private static String opis(SAXParseException e) {
        // For example "Wiersz 3, kolumna 15: …". Line and column are -1 when the parser does not
        // know them.
        return "Wiersz " + e.getLineNumber() + ", kolumna " + e.getColumnNumber() + ": " + e.getMessage();
    }

    /** Finds imported schemas by their location or system id in the resources map. */
    private class Resolver implements LSResourceResolver {

        @Override
        public LSInput resolveResource(String type, String namespaceURI, String publicId, String systemId, String baseURI) {
            // The system id is looked up first, then the namespace, so one namespace entry covers
            // imports that have no location.
            String sciezka = systemId != null ? resources.get(systemId) : null;
            if (sciezka == null && namespaceURI != null) {
                sciezka = resources.get(namespaceURI);
            }
            // A path in the map that is not on the classpath also returns null, leaving resolution
            // to the parser.
            URL url = sciezka != null ? zasob(sciezka) : null;
            // null lets the parser resolve the location itself, relative to the importing schema
            return url != null ? new Wejscie(publicId, url.toExternalForm(), baseURI) : null;
        }
    }

    /**
     * Carries only the identifiers. With every stream and string null, the parser opens the system
     * id itself.
     */
    private static class Wejscie implements LSInput {

        private String publicId;
        private String systemId;
        private String baseURI;

        Wejscie(String publicId, String systemId, String baseURI) {
            this.publicId = publicId;
            this.systemId = systemId;
            this.baseURI = baseURI;
        }

        @Override
        public Reader getCharacterStream() {
            return null;
        }

        @Override
        public void setCharacterStream(Reader characterStream) {
        }

        @Override
        public InputStream getByteStream() {
            return null;
        }

        @Override
        public void setByteStream(InputStream byteStream) {
        }

        @Override
        public String getStringData() {
            return null;
        }

        @Override
        public void setStringData(String stringData) {
        }

        @Override
        public String getSystemId() {
            return systemId;
        }

        @Override
        public void setSystemId(String systemId) {
            this.systemId = systemId;
        }

        @Override
        public String getPublicId() {
            return publicId;
        }

        @Override
        public void setPublicId(String publicId) {
            this.publicId = publicId;
        }

        @Override
        public String getBaseURI() {
            return baseURI;
        }

        @Override
        public void setBaseURI(String baseURI) {
            this.baseURI = baseURI;
        }

        @Override
        public String getEncoding() {
            return null;
        }

        @Override
        public void setEncoding(String encoding) {
        }

        @Override
        public boolean getCertifiedText() {
            return false;
        }

        @Override
        public void setCertifiedText(boolean certifiedText) {
        }
    }
}
