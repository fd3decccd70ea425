package pl.ixranix.pomost.telbelia.sprawozdania.mrips_06.v20210622;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;
import com.google.common.io.Resources;

import java.io.IOException;
import java.io.StringReader;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.Year;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.transform.stream.StreamSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.orm.hibernate5.HibernateTemplate;
import org.springframework.stereotype.Service;
import org.threeten.extra.Quarter;

import pl.gov.telbelia.slownikicentralne.Wymagania;
import pl.ixranix.common.base.ExtraObjects;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.telbelia.sprawozdania.mrips_06.Parametry;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Sprawozdanie06;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.Sprawozdanie06Service;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20210622.DaneAdresowe;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20210622.Dział1A;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20210622.Dział1B;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20210622.Dział2;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20210622.Gmina;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20210622.JOPSLokalne;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20210622.JOPSPonadgminne;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20210622.JednostkiOrg;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20210622.MRiPS06;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20210622.Metryczka;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20210622.Nadawca;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20210622.Nagłówek;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20210622.Odbiorca;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20210622.ZaOkres;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20210622.Zatrudnienie;
import pl.ixranix.pomost.system.wersjonowanie.Wersja;

@Service
public class GeneratorMRiPS06 {

    @Autowired
    private Wersja wersja;

    @Autowired
    private DaneUzytkownikaService daneUzytkownikaService;

    @Autowired
    private Sprawozdanie06Service sprawozdanie06Service;

    @Autowired
    @Qualifier("mrips06v20210622JaxbContext")
    private JAXBContext mripsJaxbContext;

    @Autowired
    private HibernateTemplate hibernateTemplate;

    /**
     * Fills an MRiPS-06 report in a fixed order: the template must be loaded first, and the
     * metryczka must be filled before the sections, because sections 1A, 1B and 2 read the period
     * end date from it.
     */
    public MRiPS06 generuj(Parametry parametry) throws Exception {
        DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika();
        Kontekst kontekst = new Kontekst().withDaneOPS(daneUzytkownika).withParametry(parametry);
        wczytajSzablon(kontekst);
        uzupelnijMetryczke(kontekst);
        uzupelnijNaglowek(kontekst);
        uzupelnijDzial1A(kontekst);
        uzupelnijDzial1B(kontekst);
        uzupelnijDzial2(kontekst);
        return kontekst.getMrips06();
    }

    /**
     * Section 1A is filled per position: the "g" queries write to the gmina-run part, and the "i"
     * queries write to the "inne" part of the same position. Rows whose position is not in the
     * template are skipped.
     */
    private void uzupelnijDzial1A(Kontekst kontekst) throws IOException {
        LocalDate dataKonca = kontekst.getMrips06().getMetryczka().getZaOkres().getDataKonca();
        Dział1A dzial1a = kontekst.getMrips06().getDzial1A();
        // The index is built once over the whole template tree, so each query row reaches its
        // position in one lookup, however deep it is nested.
        Map<String, JOPSLokalne> indeks = new HashMap<>(StrukturaDzialu1A.indeks(dzial1a));
        for (String sqlG : StrukturaDzialu1A.SQL_G) {
            List<Object[]> dane = dane(sqlG, dataKonca);
            uzupelnijDzial1AGminy(dane, indeks);
        }
        for (String sqlI : StrukturaDzialu1A.SQL_I) {
            List<Object[]> dane = dane(sqlI, dataKonca);
            uzupelnijDzial1AInne(dane, indeks);
        }
    }

    /**
     * Section 1B works like 1A, with the "P" queries writing to the powiat part and the "I"
     * queries to the "inne" part.
     */
    private void uzupelnijDzial1B(Kontekst kontekst) throws IOException {
        LocalDate dataKonca = kontekst.getMrips06().getMetryczka().getZaOkres().getDataKonca();
        Dział1B dzial1b = kontekst.getMrips06().getDzial1B();
        Map<String, JOPSPonadgminne> indeks = new HashMap<>(StrukturaDzialu1B.indeks(dzial1b));
        for (String sqlP : StrukturaDzialu1B.SQL_P) {
            List<Object[]> dane = dane(sqlP, dataKonca);
            uzupelnijDzial1BPonadgminne(dane, indeks);
        }
        for (String sqlI : StrukturaDzialu1B.SQL_I) {
            List<Object[]> dane = dane(sqlI, dataKonca);
            uzupelnijDzial1BInne(dane, indeks);
        }
    }

    private void uzupelnijDzial2(Kontekst kontekst) throws JAXBException {
        Dział2 dzial2 = kontekst.getMrips06().getDzial2();
        // The year comes from the period end date. For example, 2021-06-30 gives 2021, and the
        // fallback year is then 2020.
        Year zaRok = Year.from(kontekst.getMrips06().getMetryczka().getZaOkres().getDataKonca());
        // Zatrudnienie z bieżącego roku, w razie braku z poprzedniego, a w ostateczności z szablonu
        dzial2.setZatrudnienie(ExtraObjects.firstNonNull(zatrudnienieWRoku(zaRok), zatrudnienieWRoku(zaRok.minusYears(1L)), dzial2.getZatrudnienie()));
    }

    private void uzupelnijNaglowek(Kontekst kontekst) {
        DaneUzytkownika daneOps = kontekst.getDaneOPS();
        Nagłówek naglowek = kontekst.getMrips06().getNaglowek();
        // The preparation date is overwritten with today's date, replacing the one taken from the
        // parameters in wczytajSzablon.
        naglowek.getOsobaSporzadzajaca().withDataWykonania(LocalDate.now());
        // This replaces the gmina set in wczytajSzablon with one that has only the name, and with
        // both location codes set to null.
        naglowek.withGmina(new Gmina()
                .withKodLokalizacji(null)
                .withKodNTS(null)
                .withNazwa(daneOps.getNazwa())
        );

    }

    /**
     * Must run after wczytajSzablon, because it reads the dates and the period that the template
     * loading set.
     */
    private void uzupelnijMetryczke(Kontekst kontekst) {
        DaneUzytkownika daneOps = kontekst.getDaneOPS();
        Metryczka metryczka = kontekst.getMrips06().getMetryczka();
        metryczka
                .withDataUtworzenia(metryczka.getData().getWykonania())
                .withNumerSprawozdania(BigInteger.valueOf(MoreObjects.firstNonNull(daneOps.getNumerSprawozdania(), 0) + 1));
        metryczka.getData()
                .withWyslania(metryczka.getData().getZatwierdzenia());
        LocalDate dataOdniesienia = metryczka.getZaOkres().getDataKonca();
        metryczka.getZaOkres()
            .withKwartal(Quarter.from(dataOdniesienia)).withRok(Year.from(dataOdniesienia));

        metryczka.withNadawca(new Nadawca()
                .withAdresPocztowy(new DaneAdresowe.AdresPocztowy().withKodIPoczta(daneOps.getKodPocztowy() + " " + daneOps.getMiejscowosc()).withUlicaINumer(daneOps.getUlica() + " " + daneOps.getNrDomu() + (Strings.isNullOrEmpty(daneOps.getNrLokalu()) ? "" : ("/" + daneOps.getNrLokalu()))))
                .withFaks(MoreObjects.firstNonNull(daneOps.getFax(), ""))
                .withKodKESO(daneOps.getKeso())
                .withKodLokalizacji(null)
                .withKodNTS(null)
                .withKodREGON(MoreObjects.firstNonNull(daneOps.getRegon(), ""))
                .withPelnaNazwa(daneOps.getNazwa())
                .withTelefon(daneOps.getTelefon()))
        .withOdbiorca(new Odbiorca()
                .withAdresPocztowy(new DaneAdresowe.AdresPocztowy().withKodIPoczta(MoreObjects.firstNonNull(daneOps.getSprOdbiorcaKod(), "")).withUlicaINumer(MoreObjects.firstNonNull(daneOps.getSprOdbiorcaUlica(), "")))
                .withFaks("")
                .withKodKESO("10" + daneOps.getKeso().substring(2, 4) + "00000000")
                .withKodLokalizacji(null)
                .withKodNTS(null)
                .withKodREGON(null)
                .withPelnaNazwa(MoreObjects.firstNonNull(daneOps.getSprOdbiorcaNazwa(), ""))
                .withTelefon(""));
    }

    private void uzupelnijDzial1AGminy(List<Object[]> dane, Map<String, JOPSLokalne> indeks) {
        for (Object[] wiersz : dane) {
            String pozycja = pozycja(wiersz);
            JOPSLokalne jopsLokalne = indeks.get(pozycja);
            if (jopsLokalne != null) {
                JednostkiOrg wartosci = wartosci(wiersz);
                przepiszDlaGminy(jopsLokalne, wartosci);
            }
        }
    }

    private void uzupelnijDzial1AInne(List<Object[]> dane, Map<String, JOPSLokalne> indeks) {
        for (Object[] wiersz : dane) {
            String pozycja = pozycja(wiersz);
            JOPSLokalne jopsLokalne = indeks.get(pozycja);
            if (jopsLokalne != null) {
                JednostkiOrg wartosci = wartosci(wiersz);
                przepiszDlaInny(jopsLokalne, wartosci);
            }
        }
    }

    private void uzupelnijDzial1BPonadgminne(List<Object[]> dane, Map<String, JOPSPonadgminne> indeks) {
        for (Object[] wiersz : dane) {
            String pozycja = pozycja(wiersz);
            JOPSPonadgminne jopsPonagminne = indeks.get(pozycja);
            if (jopsPonagminne != null) {
                JednostkiOrg wartosci = wartosci(wiersz);
                przepiszDlaPonadgminnych(jopsPonagminne, wartosci);
            }
        }
    }

    private void uzupelnijDzial1BInne(List<Object[]> dane, Map<String, JOPSPonadgminne> indeks) {
        for (Object[] wiersz : dane) {
            String pozycja = pozycja(wiersz);
            JOPSPonadgminne objJopsPonagminne = indeks.get(pozycja);
            if (objJopsPonagminne != null) {
                JednostkiOrg wartosci = wartosci(wiersz);
                przepiszDlaInny(objJopsPonagminne, wartosci);
            }
        }
    }

    private void przepiszDlaGminy(JOPSLokalne jopsLokalne, JednostkiOrg wartosci) {
        jopsLokalne.getPodmiotProwadzacy().getGmina()
                .withLiczbaJednostek(wartosci.getLiczbaJednostek())
                .withLiczbaKorzystajacych(wartosci.getLiczbaKorzystajacych())
                .withLiczbaMiejsc(wartosci.getLiczbaMiejsc());
    }

    private void przepiszDlaInny(JOPSLokalne jopsLokalne, JednostkiOrg wartosci) {
        jopsLokalne.getPodmiotProwadzacy().getInne()
                .withLiczbaJednostek(wartosci.getLiczbaJednostek())
                .withLiczbaKorzystajacych(wartosci.getLiczbaKorzystajacych())
                .withLiczbaMiejsc(wartosci.getLiczbaMiejsc());
    }

    private void przepiszDlaPonadgminnych(JOPSPonadgminne jopsPonagminne, JednostkiOrg wartosci) {
        jopsPonagminne.getPodmiotProwadzacy().getPowiat()
                .withLiczbaJednostek(wartosci.getLiczbaJednostek())
                .withLiczbaKorzystajacych(wartosci.getLiczbaKorzystajacych())
                .withLiczbaMiejsc(wartosci.getLiczbaMiejsc());
    }

    private void przepiszDlaInny(JOPSPonadgminne jopsPonagminne, JednostkiOrg wartosci) {
        jopsPonagminne.getPodmiotProwadzacy().getInne()
                .withLiczbaJednostek(wartosci.getLiczbaJednostek())
                .withLiczbaKorzystajacych(wartosci.getLiczbaKorzystajacych())
                .withLiczbaMiejsc(wartosci.getLiczbaMiejsc());
    }

    /**
     * Every query must return the position code as a String in column 0.
     */
    private String pozycja(Object[] dane) {
        return (String) dane[0];
    }

    /**
     * Columns 1 to 3 must be Integers in the order units, places, beneficiaries. Any other numeric
     * type makes the cast fail. Note that the builder calls set them in a different order than the
     * columns.
     */
    private JednostkiOrg wartosci(Object[] dane) {
        Integer lJednostek = (Integer) dane[1];
        Integer lMiejsc = (Integer) dane[2];
        Integer lKorzystajacych = (Integer) dane[3];
        return new JednostkiOrg()
                .withLiczbaJednostek(lJednostek)
                .withLiczbaKorzystajacych(lKorzystajacych)
                .withLiczbaMiejsc(lMiejsc);
    }

    /**
     * Each query is read from the classpath as UTF-8 and runs with a single parameter, dataDo, set
     * to the period end date.
     */
    @SuppressWarnings("unchecked")
    private List<Object[]> dane(String zPliku, LocalDate dataKonca) throws IOException {
        String sql = Resources.toString(Resources.getResource("pl/ixranix/pomost/telbelia/sprawozdania/mrips_06/v20210622/" + zPliku), StandardCharsets.UTF_8);
        return (List<Object[]>) hibernateTemplate.execute(session -> session
                .createSQLQuery(sql)
                .setParameter("dataDo", Dates.from(dataKonca))
                .list());
    }

    /**
     * Returns null when there is no report for the year, so the caller can fall back. Stored XML
     * that cannot be parsed throws JAXBException.
     */
    private Zatrudnienie zatrudnienieWRoku(Year rok) throws JAXBException {
        Sprawozdanie06 dane = sprawozdanie06Service.zaRok(rok);
        return dane != null ? mripsJaxbContext.createUnmarshaller().unmarshal(new StreamSource(new StringReader((dane.getZatrudnienie()))), Zatrudnienie.class).getValue() : null;
    }

    private void wczytajSzablon(Kontekst kontekst) throws IOException, JAXBException {
        DaneUzytkownika daneOps = kontekst.getDaneOPS();
        Parametry parametry = kontekst.getParametry();
        // Each call parses a fresh template, so filling it never changes state shared between
        // calls.
        MRiPS06 mrips06 = (MRiPS06) mripsJaxbContext.createUnmarshaller().unmarshal(MRiPS06.class.getResource("/META-INF/resources/sprawozdania/xml/MRiPS-06_20210622.xml"));
        mrips06.getMetryczka()
                .withData(data(parametry.getDaty()))
                .withZaOkres(zaOkres(parametry.getZaOkres()))
        ;
        mrips06.withDostawcaAplikacji("www.dostawca.example")
                .withNazwaAplikacji("TT-Pomoc")
                .withKodAplikacji(Wymagania.kodAplikacji(mrips06.getMetryczka().getData().getWykonania()))
                .withWersjaAplikacji(wersja.get().getNumer())
                .withNaglowek(new Nagłówek()
                .withOsobaSporzadzajaca(osobaSporzadzajaca(parametry.getOsobaSporzadzajaca()))
                .withGmina(new Gmina()
                        .withNazwa(daneOps.getNazwa()))
                .withPowiat(null)
                .withWojewództwo(null)
                .withMinisterstwo(null)
        );
        kontekst.setMrips06(mrips06);
    }

    public Metryczka.Data data(Parametry.Daty daty) {
        return new Metryczka.Data()
                .withWykonania(daty.getWykonania())
                .withWyslania(daty.getWyslania())
                .withZatwierdzenia(daty.getZatwierdzenia());
    }

    public ZaOkres zaOkres(Parametry.ZaOkres zaOkres) {
        return new ZaOkres()
                .withDataKonca(zaOkres.getDataKonca())
                .withDataPoczatku(zaOkres.getDataPoczatku())
                .withKwartal(zaOkres.getKwartal())
                .withRok(zaOkres.getRok());
    }

    public Nagłówek.OsobaSporządzająca osobaSporzadzajaca(Parametry.OsobaSporzadzajaca osobaSporzadzajaca) {
        return new Nagłówek.OsobaSporządzająca()
                .withDataWykonania(osobaSporzadzajaca.getDataWykonania())
                .withEmail(osobaSporzadzajaca.getEmail())
                .withImieINazwisko(osobaSporzadzajaca.getImieINazwisko())
                .withTelefon(osobaSporzadzajaca.getTelefon());
    }
    /**
     * Holds the state shared by the fill steps during one call of generuj. It is created anew for
     * each call.
     */
    private static class Kontekst {

        private DaneUzytkownika daneOPS;
        private Parametry parametry;
        private MRiPS06 mrips06;

        public DaneUzytkownika getDaneOPS() {
            return daneOPS;
        }

        public void setDaneOPS(DaneUzytkownika daneOPS) {
            this.daneOPS = daneOPS;
        }

        public Kontekst withDaneOPS(DaneUzytkownika daneOPS) {
            setDaneOPS(daneOPS);
            return this;
        }

        public Parametry getParametry() {
            return parametry;
        }

        public void setParametry(Parametry parametry) {
            this.parametry = parametry;
        }

        public Kontekst withParametry(Parametry parametry) {
            setParametry(parametry);
            return this;
        }

        public MRiPS06 getMrips06() {
            return mrips06;
        }

        public void setMrips06(MRiPS06 mrips06) {
            this.mrips06 = mrips06;
        }
    }
}
