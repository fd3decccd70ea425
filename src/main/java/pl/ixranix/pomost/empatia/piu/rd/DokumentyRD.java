package pl.ixranix.pomost.empatia.piu.rd;

import java.io.ByteArrayInputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads the body of a message as one of the RD documents, recognised by the namespace of its root
 * element (each RD form has its own schema).
 */
public final class DokumentyRD {

    private static final Logger log = LoggerFactory.getLogger(DokumentyRD.class);

    /**
     * Every RD form's ObjectFactory must be listed here. A root element from a namespace not
     * listed fails to unmarshal, and the method returns null.
     */
    private static final Class<?>[] FABRYKI = {
        pl.telbelia.piu.rd.ps_1._1.ObjectFactory.class,
        pl.telbelia.piu.rd.ps_1z._1.ObjectFactory.class,
        pl.telbelia.piu.rd.ps_2._1.ObjectFactory.class,
        pl.telbelia.piu.rd.ps_2z._1.ObjectFactory.class,
        pl.telbelia.piu.rd.ps_3._1.ObjectFactory.class,
        pl.telbelia.piu.rd.ps_3z._1.ObjectFactory.class,
        pl.telbelia.piu.rd.ps_u._1.ObjectFactory.class,
        pl.telbelia.piu.rd.zs_1._1.ObjectFactory.class,
        pl.telbelia.piu.rd.zs_2._1.ObjectFactory.class,
        pl.telbelia.piu.rd.zs_3._1.ObjectFactory.class,
        pl.telbelia.piu.rd.zs_4._1.ObjectFactory.class,
        pl.telbelia.piu.rd.zs_5._1.ObjectFactory.class,
        pl.telbelia.piu.rd.zs_6._1.ObjectFactory.class,
    };

    private static volatile JAXBContext kontekst;

    private DokumentyRD() {
    }

    /**
     * The document (the DokumentTyp of its form) the XML holds; null when it is none of the RD
     * documents or cannot be read.
     */
    public static Object dokument(byte[] xml) {
        try {
            // A new factory is made per call, so these settings affect only this read.
            XMLInputFactory fabryka = XMLInputFactory.newInstance();
            // DTDs and external entities are turned off, so the XML cannot load outside resources
            // or expand declared entities.
            fabryka.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
            fabryka.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
            Object wynik = kontekst().createUnmarshaller().unmarshal(fabryka.createXMLStreamReader(new ByteArrayInputStream(xml)));
            // Roots declared through an ObjectFactory come wrapped in a JAXBElement. They are
            // unwrapped so callers get the document itself.
            return wynik instanceof JAXBElement ? ((JAXBElement<?>) wynik).getValue() : wynik;
        } catch (JAXBException | XMLStreamException e) {
            log.warn("Tre\u015b\u0107 wiadomo\u015bci nie jest dokumentem RD: {}", e.toString());
            return null;
        }
    }

    private static JAXBContext kontekst() throws JAXBException {
        // JAXBContext is thread-safe, so one context is shared. Unmarshallers are not thread-safe,
        // which is why one is made per call.
        if (kontekst == null) {
            kontekst = JAXBContext.newInstance(FABRYKI);
        }
        return kontekst;
    }
}
