package pl.ixranix.pomost.empatia.csizs.pi.zus.sprawozdanie;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.empatia.orm.pi.ug.raporty.Decyzja;
import pl.ixranix.pomost.empatia.orm.pi.ug.raporty.Osoba;
import pl.ixranix.pomost.empatia.orm.pi.ug.raporty.Raport;
import pl.ixranix.pomost.empatia.orm.pi.ug.sprawozdania.Sprawozdanie;
import pl.ixranix.pomost.orm.Pracownik;

/**
 * Builds the report (z1CBBPS20171220 Sprawozdanie) on how the positions of a ZUS group-services
 * report were handled. The document copies the report's header (type, number, month, period, date
 * made available), the employee from the parameters as the person who prepared it, the people and
 * their decisions with the handling status and remarks of each, and a summary counted from those
 * positions. The result is a new, unsaved entity holding the marshalled XML (UTF-8), linked to the
 * report and stamped with the generation time.
 */
@Component
public class GeneratorSprawozdania {

    private final JAXBContext csizsJaxbContext;
    private final Clock clock;
    private final DatatypeFactory datatypeFactory;

    /**
     * Production uses the system clock in the default zone; the package-private constructor takes
     * a fixed Clock instead.
     */
    @Autowired
    public GeneratorSprawozdania(@Qualifier("csizsJaxbContext") JAXBContext csizsJaxbContext) {
        this(csizsJaxbContext, Clock.systemDefaultZone());
    }

    GeneratorSprawozdania(JAXBContext csizsJaxbContext, Clock clock) {
        this.csizsJaxbContext = csizsJaxbContext;
        this.clock = clock;
        // Created once and reused. A factory that cannot be created is a configuration error, so
        // the bean fails at construction.
        try {
            this.datatypeFactory = DatatypeFactory.newInstance();
        } catch (DatatypeConfigurationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * raport must not be null; parametry may be, which leaves Sporzadzajacy empty.
     */
    public Sprawozdanie generuj(Raport raport, ParametrySprawozdania parametry) throws JAXBException {
        Objects.requireNonNull(raport, "raport");
        // One moment serves as both the document's preparation date and chwilaWysylki, so the two
        // always agree.
        LocalDateTime teraz = LocalDateTime.now(clock);

        pl.gov.telbelia.xsd.csizs.pi.zus.raport.sprawozdanie.z1CBBPS20171220.Sprawozdanie dokument = dokument(raport, parametry, teraz);

        Sprawozdanie sprawozdanie = new Sprawozdanie();
        sprawozdanie.setRaport(raport);
        sprawozdanie.setChwilaWysylki(teraz);
        sprawozdanie.setXml(marshall(dokument));
        return sprawozdanie;
    }

    pl.gov.telbelia.xsd.csizs.pi.zus.raport.sprawozdanie.z1CBBPS20171220.Sprawozdanie dokument(Raport raport, ParametrySprawozdania parametry, LocalDateTime teraz) {
        pl.gov.telbelia.xsd.csizs.pi.zus.raport.sprawozdanie.z1CBBPS20171220.Sprawozdanie dokument =
                new pl.gov.telbelia.xsd.csizs.pi.zus.raport.sprawozdanie.z1CBBPS20171220.Sprawozdanie();
        // A report without a type gives no type element rather than failing.
        dokument.setTypRaportu(raport.getTyp() != null ? raport.getTyp().name() : null);
        dokument.setNumerRaportu(raport.getNumer());
        dokument.setMiesiac(miesiac(raport.getMiesiac()));
        dokument.setZaOkresOd(data(raport.getZaOkresOd()));
        dokument.setZaOkresDo(data(raport.getZaOkresDo()));
        dokument.setDataUdostepnienia(data(raport.getDataUdostepnienia()));
        // Nanoseconds are dropped so the date-time is written to whole seconds (10:15:30.123
        // becomes 10:15:30). A LocalDateTime carries no offset, so the calendar has no timezone.
        dokument.setDataSporzadzenia(datatypeFactory.newXMLGregorianCalendar(teraz.withNano(0).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)));
        dokument.setSporzadzajacy(sporzadzajacy(parametry != null ? parametry.getObslugujacy() : null));

        // Positions are counted per handling status; TreeMap keeps the codes in a stable order.
        Map<String, Integer> liczbyWgStatusu = new TreeMap<>();
        int liczbaPozycji = 0;
        // A null list counts as empty, so liczbaOsob is then 0.
        List<Osoba> osoby = raport.getOsoby() != null ? raport.getOsoby() : List.of();
        for (Osoba osoba : osoby) {
            pl.gov.telbelia.xsd.csizs.pi.zus.raport.sprawozdanie.z1CBBPS20171220.Sprawozdanie.Osoba osobaXml =
                    new pl.gov.telbelia.xsd.csizs.pi.zus.raport.sprawozdanie.z1CBBPS20171220.Sprawozdanie.Osoba();
            osobaXml.setImie(osoba.getImie());
            osobaXml.setNazwisko(osoba.getNazwisko());
            osobaXml.setPesel(osoba.getPesel());
            osobaXml.setSeriaNumerDokumentu(osoba.getSeriaNumerDokumentu());
            // A person without decisions is still written, with no decyzja elements, and still
            // counted in liczbaOsob.
            if (osoba.getDecyzje() != null) {
                for (Decyzja decyzja : osoba.getDecyzje()) {
                    pl.gov.telbelia.xsd.csizs.pi.zus.raport.sprawozdanie.z1CBBPS20171220.Sprawozdanie.Decyzja decyzjaXml =
                            new pl.gov.telbelia.xsd.csizs.pi.zus.raport.sprawozdanie.z1CBBPS20171220.Sprawozdanie.Decyzja();
                    decyzjaXml.setNumer(decyzja.getNumer());
                    decyzjaXml.setKodStatusuObslugi(decyzja.getKodStatusuObslugi());
                    decyzjaXml.setUwagi(decyzja.getUwagi());
                    osobaXml.getDecyzja().add(decyzjaXml);
                    // String.valueOf turns a null status into the key "null", counted on its own.
                    // Statuses 1, 1, 2 give "1"→2 and "2"→1. The keys sort as text, so "10" comes
                    // before "2".
                    liczbyWgStatusu.merge(String.valueOf(decyzja.getKodStatusuObslugi()), 1, Integer::sum);
                    liczbaPozycji++;
                }
            }
            dokument.getOsoba().add(osobaXml);
        }

        pl.gov.telbelia.xsd.csizs.pi.zus.raport.sprawozdanie.z1CBBPS20171220.Sprawozdanie.Podsumowanie podsumowanie =
                new pl.gov.telbelia.xsd.csizs.pi.zus.raport.sprawozdanie.z1CBBPS20171220.Sprawozdanie.Podsumowanie();
        // liczbaDecyzji is taken from the report, not counted; liczbaPozycji is the number of
        // decisions written, so the two can differ.
        podsumowanie.setLiczbaDecyzji(raport.getLiczbaDecyzji());
        podsumowanie.setLiczbaOsob(osoby.size());
        podsumowanie.setLiczbaPozycji(liczbaPozycji);
        liczbyWgStatusu.forEach((kod, liczba) -> {
            pl.gov.telbelia.xsd.csizs.pi.zus.raport.sprawozdanie.z1CBBPS20171220.Sprawozdanie.StatusObslugi status =
                    new pl.gov.telbelia.xsd.csizs.pi.zus.raport.sprawozdanie.z1CBBPS20171220.Sprawozdanie.StatusObslugi();
            status.setKod(kod);
            status.setLiczba(liczba);
            podsumowanie.getStatusObslugi().add(status);
        });
        dokument.setPodsumowanie(podsumowanie);
        return dokument;
    }

    private pl.gov.telbelia.xsd.csizs.pi.zus.raport.sprawozdanie.z1CBBPS20171220.Sprawozdanie.Sporzadzajacy sporzadzajacy(Pracownik pracownik) {
        pl.gov.telbelia.xsd.csizs.pi.zus.raport.sprawozdanie.z1CBBPS20171220.Sprawozdanie.Sporzadzajacy sporzadzajacy =
                new pl.gov.telbelia.xsd.csizs.pi.zus.raport.sprawozdanie.z1CBBPS20171220.Sprawozdanie.Sporzadzajacy();
        if (pracownik != null) {
            sporzadzajacy.setImie(pracownik.getImie());
            sporzadzajacy.setNazwisko(pracownik.getNazwisko());
            sporzadzajacy.setTelefon(pracownik.getTelefon());
            sporzadzajacy.setEmail(pracownik.getEmail());
        }
        return sporzadzajacy;
    }

    /**
     * LocalDate.toString gives the ISO yyyy-MM-dd form that newXMLGregorianCalendar(String)
     * parses; null stays null.
     */
    private XMLGregorianCalendar data(LocalDate data) {
        return data != null ? datatypeFactory.newXMLGregorianCalendar(data.toString()) : null;
    }

    /**
     * Day and timezone are left undefined, so only the year and month are written.
     */
    private XMLGregorianCalendar miesiac(YearMonth miesiac) {
        return miesiac != null
                ? datatypeFactory.newXMLGregorianCalendarDate(miesiac.getYear(), miesiac.getMonthValue(),
                        DatatypeConstants.FIELD_UNDEFINED, DatatypeConstants.FIELD_UNDEFINED)
                : null;
    }

    private byte[] marshall(pl.gov.telbelia.xsd.csizs.pi.zus.raport.sprawozdanie.z1CBBPS20171220.Sprawozdanie dokument) throws JAXBException {
        ByteArrayOutputStream xml = new ByteArrayOutputStream();
        // A marshaller per call: the context is shared, marshallers are not thread-safe.
        Marshaller marshaller = csizsJaxbContext.createMarshaller();
        // The declared encoding must match the bytes stored on the entity, which
        // WydrukSprawozdania parses later.
        marshaller.setProperty(Marshaller.JAXB_ENCODING, StandardCharsets.UTF_8.name());
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        marshaller.marshal(dokument, xml);
        return xml.toByteArray();
    }
}
