package pl.ixranix.pomost.xml;

import java.beans.Introspector;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.StringReader;
import java.io.Writer;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.bind.DataBindingException;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * JAXB reading and writing of XML documents (UTF-8) and XSLT transformation. JAXB failures come
 * out as the unchecked {@link DataBindingException}.
 */
public final class Serializacja {

    /**
     * A JAXBContext is costly to build and may be shared between threads, so one is kept per
     * class. Marshallers and unmarshallers are not thread-safe and are created per call.
     */
    private static final Map<Class<?>, JAXBContext> KONTEKSTY = new ConcurrentHashMap<>();

    private Serializacja() {
    }

    public static <T> T unmarshal(byte[] xml, Class<T> klasa) {
        return unmarshal(new StreamSource(new ByteArrayInputStream(xml)), klasa);
    }

    public static <T> T unmarshal(String xml, Class<T> klasa) {
        return unmarshal(new StreamSource(new StringReader(xml)), klasa);
    }

    public static <T> T unmarshal(InputStream xml, Class<T> klasa) {
        return unmarshal(new StreamSource(xml), klasa);
    }

    public static <T> T unmarshal(Path plik, Class<T> klasa) {
        return unmarshal(new StreamSource(plik.toFile()), klasa);
    }

    private static <T> T unmarshal(Source zrodlo, Class<T> klasa) {
        try {
            // Unmarshalling with the expected class works even when the class is not a root
            // element. The wrapping JAXBElement is dropped.
            return kontekst(klasa).createUnmarshaller().unmarshal(zrodlo, klasa).getValue();
        } catch (JAXBException e) {
            throw new DataBindingException(e);
        }
    }

    /** The object as an XML document. */
    public static byte[] marshal(Object obiekt) {
        ByteArrayOutputStream wyjscie = new ByteArrayOutputStream();
        marshal(obiekt, new StreamResult(wyjscie));
        return wyjscie.toByteArray();
    }

    public static void marshal(Object obiekt, File plik) {
        marshal(obiekt, new StreamResult(plik));
    }

    public static void marshal(Object obiekt, Path plik) {
        marshal(obiekt, plik.toFile());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void marshal(Object obiekt, StreamResult wynik) {
        try {
            // A JAXBElement's context is built from its declared type, not from JAXBElement
            // itself.
            Class<?> klasa = obiekt instanceof JAXBElement ? ((JAXBElement<?>) obiekt).getDeclaredType() : obiekt.getClass();
            JAXBContext kontekst = kontekst(klasa);
            Marshaller marshaller = kontekst.createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            // A type that is no root element is written under its XML type's namespace and the
            // class name with a small first letter.
            if (!kontekst.createJAXBIntrospector().isElement(obiekt)) {
                XmlType typ = klasa.getAnnotation(XmlType.class);
                // "##default" is the annotation's value when no namespace is given, so the element
                // then has no namespace.
                String przestrzen = typ == null || "##default".equals(typ.namespace()) ? "" : typ.namespace();
                // Introspector.decapitalize makes DanePlatnika into danePlatnika, but leaves
                // URLTyp as URLTyp, since its first two letters are capitals.
                obiekt = new JAXBElement(new QName(przestrzen, Introspector.decapitalize(klasa.getSimpleName())), klasa, obiekt);
            }
            marshaller.marshal(obiekt, wynik);
        } catch (JAXBException e) {
            throw new DataBindingException(e);
        }
    }

    public static void transform(InputStream xml, InputStream xslt, Writer wynik) throws TransformerException {
        transform(xml, xslt, wynik, Collections.emptyMap());
    }

    /** Transforms the XML with the XSLT, giving the stylesheet the parameters. */
    public static void transform(InputStream xml, InputStream xslt, Writer wynik, Map<String, Object> parametry) throws TransformerException {
        // A new factory and a freshly compiled stylesheet on each call. A Transformer is not
        // thread-safe, so it is never shared.
        Transformer transformer = TransformerFactory.newInstance().newTransformer(new StreamSource(xslt));
        parametry.forEach(transformer::setParameter);
        transformer.transform(new StreamSource(xml), new StreamResult(wynik));
    }

    private static JAXBContext kontekst(Class<?> klasa) throws JAXBException {
        JAXBContext kontekst = KONTEKSTY.get(klasa);
        // Two threads may both build a context for the same class. Either one is kept, as both are
        // built from the same class.
        if (kontekst == null) {
            kontekst = JAXBContext.newInstance(klasa);
            KONTEKSTY.put(klasa, kontekst);
        }
        return kontekst;
    }
}
