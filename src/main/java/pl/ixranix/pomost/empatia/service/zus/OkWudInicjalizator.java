package pl.ixranix.pomost.empatia.service.zus;

import com.google.common.collect.Iterables;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import javax.annotation.Nonnull;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import pl.gov.telbelia.xsd.csizs.pi.zus.v6.KodpPobranieWynikuZleceniaDaneUbezpTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v6.KodpPobranieWynikuZleceniaSkladkiTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v6.KodpPobranieWynikuZleceniaSwiadczeniaTyp;
import pl.ixranix.pomost.empatia.dao.zadania.ZadanieDAO;
import pl.ixranix.pomost.empatia.orm.zadania.DaneZUS;
import pl.ixranix.pomost.empatia.orm.zadania.Komunikat;
import pl.ixranix.pomost.empatia.orm.zadania.Wysylka;
import pl.ixranix.pomost.empatia.orm.zadania.Zadanie;
import pl.ixranix.pomost.empatia.soap.envelopes.Envelopes;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumCSIZS;

/**
 * Fills in a missing order status by reading the stored reply to the last shipment of each order.
 */
@Service
public class OkWudInicjalizator {

    @Autowired
    @Qualifier(value = "csizsJaxbContext")
    private JAXBContext csizsJaxbContext;

    @Autowired
    private Envelopes envelopes;

    @Autowired
    private RepozytoriumCSIZS repozytoriumCSIZS;

    @Autowired
    private ZadanieDAO zadanieDAO;

    /**
     * Changes DAO state, so it needs a read-write transaction and joins the caller's one if
     * present.
     */
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void wczytaj(@Nonnull List<Zadanie> zlecenia) throws IOException, JAXBException {
        for (Zadanie z : zlecenia) {
            // Orders without ZUS data, or with a status already set, are skipped, so a known
            // status is never overwritten.
            if (z.getDaneZUS() != null) {
                if (z.getDaneZUS().getStatusZlecenia() == null) {
                    DaneZUS.StatusZlecenia status = statusZleceniaWg(z.getWysylka());
                    // When no status can be found, the order is left untouched and nothing is
                    // saved for it.
                    if (status != null) {
                        z.getDaneZUS().setStatusZlecenia(status);
                        zadanieDAO.uaktualnij(z);
                    }
                }
            }
        }
    }

    /**
     * Returns null when there is no shipment, no reply, no parsable envelope, a fault, an empty
     * body or an unknown body type.
     */
    private DaneZUS.StatusZlecenia statusZleceniaWg(List<Wysylka> listaWysylek) throws IOException, JAXBException {
        DaneZUS.StatusZlecenia status = null;
        // Only the last shipment counts; an empty list yields null and no exception.
        Wysylka ostatnia = Iterables.getLast(listaWysylek, null);
        Komunikat odpowiedz = ostatnia != null ? ostatnia.getOdpowiedz() : null;
        if (odpowiedz != null) {
            Envelopes.Envelope envelope = envelopes.from(zawartoscOdpowiedzi(ostatnia));
            if (envelope != null) {
                // A fault or missing body is never unmarshalled, so tresc stays null.
                Object tresc = envelope.getRawBody() != null && !envelope.hasFault()
                        ? csizsJaxbContext.createUnmarshaller().unmarshal(bezpiecznyCzytnik(envelope.getRawBody())) : null;
                // Unwraps JAXBElement so the instanceof checks below see the bound type.
                if (tresc instanceof JAXBElement) {
                    tresc = ((JAXBElement<?>) tresc).getValue();
                }
                // Handles both v6 and v5 schema replies. The name mapping throws
                // IllegalArgumentException if the reply status has no constant with the same name
                // in DaneZUS.StatusZlecenia.
                if (tresc instanceof KodpPobranieWynikuZleceniaDaneUbezpTyp) {
                    status = Enum.valueOf(DaneZUS.StatusZlecenia.class,
                            ((KodpPobranieWynikuZleceniaDaneUbezpTyp) tresc).getStatusZlecenia().name());
                } else if (tresc instanceof KodpPobranieWynikuZleceniaSkladkiTyp) {
                    status = Enum.valueOf(DaneZUS.StatusZlecenia.class,
                            ((KodpPobranieWynikuZleceniaSkladkiTyp) tresc).getStatusZlecenia().name());
                } else if (tresc instanceof KodpPobranieWynikuZleceniaSwiadczeniaTyp) {
                    status = Enum.valueOf(DaneZUS.StatusZlecenia.class,
                            ((KodpPobranieWynikuZleceniaSwiadczeniaTyp) tresc).getStatusZlecenia().name());
                } else if (tresc instanceof pl.gov.telbelia.xsd.csizs.pi.zus.v5.KodpPobranieWynikuZleceniaDaneUbezpTyp) {
                    status = Enum.valueOf(DaneZUS.StatusZlecenia.class,
                            ((pl.gov.telbelia.xsd.csizs.pi.zus.v5.KodpPobranieWynikuZleceniaDaneUbezpTyp) tresc).getStatusZlecenia().name());
                } else if (tresc instanceof pl.gov.telbelia.xsd.csizs.pi.zus.v5.KodpPobranieWynikuZleceniaSkladkiTyp) {
                    status = Enum.valueOf(DaneZUS.StatusZlecenia.class,
                            ((pl.gov.telbelia.xsd.csizs.pi.zus.v5.KodpPobranieWynikuZleceniaSkladkiTyp) tresc).getStatusZlecenia().name());
                } else if (tresc instanceof pl.gov.telbelia.xsd.csizs.pi.zus.v5.KodpPobranieWynikuZleceniaSwiadczeniaTyp) {
                    status = Enum.valueOf(DaneZUS.StatusZlecenia.class,
                            ((pl.gov.telbelia.xsd.csizs.pi.zus.v5.KodpPobranieWynikuZleceniaSwiadczeniaTyp) tresc).getStatusZlecenia().name());
                }
            }
        }
        return status;
    }

    // Czytnik XML bez obsługi DTD i encji zewnętrznych
    private XMLStreamReader bezpiecznyCzytnik(byte[] xml) throws IOException {
        // A new factory is made on each call, so the settings below never leak into other readers.
        XMLInputFactory factory = XMLInputFactory.newFactory();
        // Turning off DTD and external entities stops the reply from pulling in outside content or
        // expanding entities.
        factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
        factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
        try {
            return factory.createXMLStreamReader(new ByteArrayInputStream(xml));
        } catch (XMLStreamException e) {
            // Wrapped so callers deal only with IOException.
            throw new IOException(e);
        }
    }

    /**
     * Resolves the reply path against the shipment folder of the repository and reads the whole
     * file into memory.
     */
    private byte[] zawartoscOdpowiedzi(Wysylka wysylka) throws IOException {
        return Files.readAllBytes(repozytoriumCSIZS.katalogWysylka().resolve(wysylka.getOdpowiedz().getSciezka()));
    }

}
