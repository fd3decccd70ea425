package pl.ixranix.serwery.csizs;

import java.io.ByteArrayOutputStream;
import java.time.LocalDateTime;
import java.util.Optional;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.jws.WebService;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

import pl.gov.telbelia.wsdl.csizs.pi.sg.v1.UslugiSGPort;
import pl.gov.telbelia.xsd.csizs.pi.sg.v1.KierunekTyp;
import pl.gov.telbelia.xsd.csizs.pi.sg.v1.KodpUdostepnienieDanychOsobyTyp;
import pl.gov.telbelia.xsd.csizs.pi.sg.v1.KryteriaWyszukaniaTyp;
import pl.gov.telbelia.xsd.csizs.pi.sg.v1.KzadUdostepnianieDanychOsobyTyp;
import pl.gov.telbelia.xsd.csizs.pi.sg.v1.Przekroczenia;
import pl.gov.telbelia.xsd.csizs.pi.sg.v1.Raport;
import pl.gov.telbelia.xsd.csizs.pi.v2.RaportType;
import pl.gov.telbelia.xsd.csizs.pi.v2.StatusZleceniaType;
import pl.gov.telbelia.xsd.csizs.pi.v2.ZlecenieKontekstType;
import pl.gov.telbelia.xsd.csizs.pi.v2.ZlecenieNaglowekType;
import pl.gov.telbelia.xsd.csizs.pi.v2.ZlecenieType;
import pl.gov.telbelia.xsd.csizs.pi.v2.ZlecenieWynikType;

/**
 * Stand-in for the CSiZS Border Guard query (ZapytSGSoapService, /csizs/pi/sg/v1/ZapytSG): a foreigner's stay of
 * the stand-in's data, by PESEL, document or name (a person without a stay gives a fault); and the border-crossing
 * reports: an order for a period is taken and answered with its identifier, and fetching it gives the report (a
 * zipped XML document) of the foreigners who entered in that period. Reports are kept for a week, then expire.
 */
@WebService(endpointInterface = "pl.gov.telbelia.wsdl.csizs.pi.sg.v1.UslugiSGPort",
        targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/sg/v1", serviceName = "ZapytSGSoapService", portName = "UslugiSGPortPort")
public class ZapytSG implements UslugiSGPort {

    @Override
    public KodpUdostepnienieDanychOsobyTyp udostepnijDaneOsoby(KzadUdostepnianieDanychOsobyTyp zadanie) {
        Bledy.wymagajKontekstu(zadanie.getKontekst());
        KryteriaWyszukaniaTyp kryteria = zadanie.getKryteriaWyszukania();
        Bledy.wymagaj(kryteria != null, "Nie podano kryteriów wyszukiwania");
        Dane dane = SerwerCSiZS.dane();
        Optional<Dane.Osoba> osoba;
        if (kryteria.getPesel() != null) {
            osoba = dane.osoba(kryteria.getPesel());
        } else if (kryteria.getSeriaNrDokumentu() != null) {
            osoba = dane.osobaPoDokumencie(kryteria.getSeriaNrDokumentu());
        } else if (kryteria.getKryteriaNazwiskoDataUrodzenia() != null) {
            osoba = dane.osoby(kryteria.getKryteriaNazwiskoDataUrodzenia().getNazwisko(), null,
                    java.time.LocalDate.parse(kryteria.getKryteriaNazwiskoDataUrodzenia().getDataUrodzenia())).stream().findFirst();
        } else if (kryteria.getKryteriaImieNazwisko() != null) {
            osoba = dane.osoby(kryteria.getKryteriaImieNazwisko().getNazwisko(), kryteria.getKryteriaImieNazwisko().getImie(), null).stream().findFirst();
        } else {
            throw new IllegalArgumentException("Nie podano kryteriów wyszukiwania");
        }
        Bledy.wymagaj(osoba.isPresent() && osoba.get().pobyt != null, "Straż Graniczna nie ma danych o pobycie tej osoby");
        return new KodpUdostepnienieDanychOsobyTyp();
    }

    @Override
    public ZlecenieNaglowekType przygotujRaport(ZlecenieType zlecenie) {
        ZlecenieKontekstType kontekst = zlecenie.getKontekst();
        Bledy.wymagaj(kontekst != null && kontekst.getJednostkaTerenowaKod() != null && kontekst.getObszarZSkod() > 0, "Nie podano jednostki zlecającej");
        Bledy.wymagaj(zlecenie.getKryteria() != null && zlecenie.getKryteria().getDataOd() != null && zlecenie.getKryteria().getDataDo() != null
                && !zlecenie.getKryteria().getDataOd().isAfter(zlecenie.getKryteria().getDataDo()), "Niepoprawny okres raportu");
        Stan.Zlecenie przyjete = SerwerCSiZS.stan().przyjmijZlecenie("SG", kontekst.getJednostkaTerenowaKod(), zlecenie);
        return new ZlecenieNaglowekType().withIdentyfikator(przyjete.identyfikator).withKontekst(kontekst);
    }

    @Override
    public ZlecenieWynikType pobierzRaport(ZlecenieNaglowekType naglowek) {
        Stan.Zlecenie przyjete = SerwerCSiZS.stan().zlecenie(naglowek.getIdentyfikator())
                .filter(z -> z.tresc instanceof ZlecenieType)
                .filter(z -> naglowek.getKontekst() != null && z.jednostka.equals(naglowek.getKontekst().getJednostkaTerenowaKod()))
                .orElseThrow(() -> new IllegalArgumentException("Jednostka nie zleciła raportu " + naglowek.getIdentyfikator()));
        if (przyjete.przyjete.isBefore(LocalDateTime.now().minusDays(7))) {
            return new ZlecenieWynikType().withStatus(StatusZleceniaType.PRZETERMINOWANE);
        }
        ZlecenieType.Kryteria okres = ((ZlecenieType) przyjete.tresc).getKryteria();
        Raport raport = new Raport();
        for (Dane.Osoba o : SerwerCSiZS.dane().osoby) {
            if (o.pobyt != null && !o.pobyt.dataWjazdu.isBefore(okres.getDataOd()) && !o.pobyt.dataWjazdu.isAfter(okres.getDataDo())) {
                raport.getOsoba().add(new Raport.Osoba().withPesel(o.pesel).withImie(o.imie).withNazwisko(o.nazwisko)
                        .withDataUrodzenia(o.dataUrodzenia.toString())
                        .withPrzekroczenia(new Przekroczenia().withPrzekroczenie(new Przekroczenia.Przekroczenie()
                                .withData(o.pobyt.dataWjazdu).withKierunek(KierunekTyp.P).withCzyEwakuacja("UKR".equals(o.pobyt.status)))));
            }
        }
        return new ZlecenieWynikType().withStatus(StatusZleceniaType.ZREALIZOWANE).withRaport(new RaportType()
                .withKod("SG").withWersja("1.5").withDataWygenerowania(LocalDateTime.now()).withZawartosc(spakuj(raport)));
    }

    private static byte[] spakuj(Raport raport) {
        try (ByteArrayOutputStream bajty = new ByteArrayOutputStream()) {
            try (ZipOutputStream zip = new ZipOutputStream(bajty)) {
                zip.putNextEntry(new ZipEntry("raport.xml"));
                Marshaller marshaller = JAXBContext.newInstance(Raport.class).createMarshaller();
                marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
                marshaller.marshal(raport, zip);
                zip.closeEntry();
            }
            return bajty.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException("Nie spakowano raportu", e);
        }
    }
}
