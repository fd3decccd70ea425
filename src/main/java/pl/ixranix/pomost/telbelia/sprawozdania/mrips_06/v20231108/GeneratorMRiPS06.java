package pl.ixranix.pomost.telbelia.sprawozdania.mrips_06.v20231108;

import static com.google.common.base.MoreObjects.firstNonNull;

import com.google.common.base.Strings;
import com.google.common.collect.Sets;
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

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.orm.hibernate5.HibernateTemplate;
import org.springframework.stereotype.Service;
import org.threeten.extra.Quarter;

import pl.gov.telbelia.slownikicentralne.Wymagania;
import pl.ixranix.common.time.Dates;
import pl.ixranix.common.web.config.MRiPSConfiguration;
import pl.ixranix.pomost.telbelia.sprawozdania.mrips_06.Parametry;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Sprawozdanie06;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.Sprawozdanie06Service;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20231108.DaneAdresowe;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20231108.Dział1A;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20231108.Dział1B;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20231108.Dział2;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20231108.JOPSLokalne;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20231108.JOPSPonadgminne;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20231108.JednostkiOrg;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20231108.MRiPS06;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20231108.Metryczka;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20231108.Nagłówek;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20231108.ZaOkres;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20231108.Zatrudnienie;
import pl.ixranix.pomost.system.wersjonowanie.Wersja;

/**
 * Builds the MRiPS-06 report from an XML template, filling it from the user's institution data,
 * the report parameters and SQL query results. Holds no per-call state, so concurrent calls share
 * only the injected beans.
 */
@Service
public class GeneratorMRiPS06 {

    @Autowired
    private Wersja wersja;

    @Autowired
    private DaneUzytkownikaService daneUzytkownikaService;

    @Autowired
    private Sprawozdanie06Service sprawozdanie06Service;

    @Autowired
    @Qualifier("mrips06v20231108JaxbContext")
    private JAXBContext mripsJaxbContext;

    @Autowired
    @Qualifier("mrips06ZatrudnienieJaxbContext")
    private JAXBContext mripsZatrudnienieJaxbContext;

    @Autowired
    private HibernateTemplate hibernateTemplate;

    /**
     * The steps must run in this order: the template load creates the report object and its
     * period, the metadata step derives quarter and year from that period, and the 1A and 1B
     * sections need its end date for their queries.
     */
    public MRiPS06 generuj(Parametry parametry) throws Exception {
        DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika();
        Kontekst kontekst = Kontekst.builder()
                .daneOPS(daneUzytkownika)
                .parametry(parametry)
                .build();
        wczytajSzablon(kontekst);
        uzupelnijMetryczke(kontekst);
        uzupelnijNaglowek(kontekst);
        uzupelnijDzial1A(kontekst);
        uzupelnijDzial1B(kontekst);
        uzupelnijDzial2(kontekst);
        return kontekst.getMrips06();
    }

    public List<MRiPSConfiguration.Zatrudnienie> zatrudnienie(Dział2 dzial2) {
        return StrukturaDzialu2.zatrudnienie(dzial2);
    }

    private void uzupelnijDzial1A(Kontekst kontekst) throws IOException {
        LocalDate dataKonca = kontekst.getMrips06().getMetryczka().getZaOkres().getDataKonca();
        Dział1A dzial1a = kontekst.getMrips06().getDzial1A();
        // Copied into a HashMap because the index from uniqueIndex is immutable, though this code
        // only reads from it.
        Map<String, JOPSLokalne> indeks = new HashMap<>(StrukturaDzialu1A.indeks(dzial1a));
        // All "g" queries run before the "i" queries, but each family writes a separate subtree
        // (the gmina totals versus the other totals), so running both leaves an item with both
        // sets filled.
        for (String sqlG : StrukturaDzialu1A.SQL_G) {
            List<Object[]> dane = dane(sqlG, dataKonca);
            uzupelnijDzial1AGminy(dane, indeks);
        }
        for (String sqlI : StrukturaDzialu1A.SQL_I) {
            List<Object[]> dane = dane(sqlI, dataKonca);
            uzupelnijDzial1AInne(dane, indeks);
        }
    }

    private void uzupelnijDzial1B(Kontekst kontekst) throws IOException {
        LocalDate dataKonca = kontekst.getMrips06().getMetryczka().getZaOkres().getDataKonca();
        Dział1B dzial1b = kontekst.getMrips06().getDzial1B();
        Map<String, JOPSPonadgminne> indeks = new HashMap<>(StrukturaDzialu1B.indeks(dzial1b));
        // "P" rows go to the powiat totals and "I" rows to the other totals of the same item, as
        // in section 1A.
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
        // Only the year of the period end date counts, so any quarter of a year reads the same
        // stored staffing data.
        Year zaRok = Year.from(kontekst.getMrips06().getMetryczka().getZaOkres().getDataKonca());
        // Brak danych za bieżący rok - bierzemy zatrudnienie z roku poprzedniego
        if (!uzupelnijZatrudnienie(dzial2, zaRok)) {
            // The return value of this second call is ignored; if neither year has stored data,
            // section 2 keeps the template's values.
            uzupelnijZatrudnienie(dzial2, zaRok.minusYears(1));
        }
    }

    private void uzupelnijNaglowek(Kontekst kontekst) {
        DaneUzytkownika daneOps = kontekst.getDaneOPS();
        Nagłówek naglowek = kontekst.getMrips06().getNaglowek();
        naglowek.getOsobaSporzadzajaca()
                .withDataWykonania(LocalDate.now());
        naglowek.withGmina(daneOps.getNazwa());
    }

    private void uzupelnijMetryczke(Kontekst kontekst) {
        DaneUzytkownika daneOps = kontekst.getDaneOPS();
        Metryczka metryczka = kontekst.getMrips06().getMetryczka();
        // The creation date is taken from the execution date set while loading the template, and
        // the report number is one more than the stored number, with null counted as 0, so the
        // first report gets number 1.
        metryczka.withDataUtworzenia(metryczka.getData().getWykonania())
                .withNumerSprawozdania(BigInteger.valueOf(firstNonNull(daneOps.getNumerSprawozdania(), 0) + 1));
        // The sent date is overwritten with the approval date, replacing the sent date from the
        // parameters.
        metryczka.getData()
                .withWyslania(metryczka.getData().getZatwierdzenia());
        LocalDate dataOdniesienia = metryczka.getZaOkres().getDataKonca();
        // Quarter and year always come from the end date, overriding any values given in the
        // parameters.
        metryczka.getZaOkres()
                .withKwartal(Quarter.from(dataOdniesienia))
                .withRok(Year.from(dataOdniesienia));
        metryczka
                .withNadawca(new DaneAdresowe()
                        .withAdresPocztowy(new DaneAdresowe.AdresPocztowy()
                                .withKodIPoczta(daneOps.getKodPocztowy() + ' ' + daneOps.getMiejscowosc())
                                .withUlicaINumer(daneOps.getUlica() + ' ' + daneOps.getNrDomu() + (!Strings.isNullOrEmpty(daneOps.getNrLokalu()) ? "/" + daneOps.getNrLokalu() : "")))
                        .withFaks(firstNonNull(daneOps.getFax(), ""))
                        .withKodKESO(daneOps.getKeso())
                        .withKodREGON(firstNonNull(daneOps.getRegon(), ""))
                        .withPelnaNazwa(daneOps.getNazwa())
                        .withTelefon(daneOps.getTelefon())
                )
                .withOdbiorca(new DaneAdresowe()
                        .withAdresPocztowy(new DaneAdresowe.AdresPocztowy()
                                .withKodIPoczta(firstNonNull(daneOps.getSprOdbiorcaKod(), ""))
                                .withUlicaINumer(firstNonNull(daneOps.getSprOdbiorcaUlica(), ""))
                        )
                        .withFaks("")
                        .withKodKESO("10" + daneOps.getKeso().substring(2,4) + "00000000")
                        .withKodREGON(null)
                        .withPelnaNazwa(firstNonNull(daneOps.getSprOdbiorcaNazwa(), ""))
                        .withTelefon("")
                );
    }

    /**
     * Rows whose item key is not in the template index are skipped without an error, and a later
     * row with the same key overwrites an earlier one.
     */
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
            JOPSPonadgminne jopsPonadgminne = indeks.get(pozycja);
            if (jopsPonadgminne != null) {
                JednostkiOrg wartosci = wartosci(wiersz);
                przepiszDlaPonadgminnych(jopsPonadgminne, wartosci);
            }
        }
    }

    private void uzupelnijDzial1BInne(List<Object[]> dane, Map<String, JOPSPonadgminne> indeks) {
        for (Object[] wiersz : dane) {
            String pozycja = pozycja(wiersz);
            JOPSPonadgminne jopsPonadgminne = indeks.get(pozycja);
            if (jopsPonadgminne != null) {
                JednostkiOrg wartosci = wartosci(wiersz);
                przepiszDlaInny(jopsPonadgminne, wartosci);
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

    private void przepiszDlaPonadgminnych(JOPSPonadgminne jopsPonadgminne, JednostkiOrg wartosci) {
        jopsPonadgminne.getPodmiotProwadzacy().getPowiat()
                .withLiczbaJednostek(wartosci.getLiczbaJednostek())
                .withLiczbaKorzystajacych(wartosci.getLiczbaKorzystajacych())
                .withLiczbaMiejsc(wartosci.getLiczbaMiejsc());
    }

    private void przepiszDlaInny(JOPSPonadgminne jopsPonadgminne, JednostkiOrg wartosci) {
        jopsPonadgminne.getPodmiotProwadzacy().getInne()
                .withLiczbaJednostek(wartosci.getLiczbaJednostek())
                .withLiczbaKorzystajacych(wartosci.getLiczbaKorzystajacych())
                .withLiczbaMiejsc(wartosci.getLiczbaMiejsc());
    }

    /**
     * The row layout is fixed by the SQL files: item key, then number of units, number of places,
     * and number of beneficiaries.
     */
    private String pozycja(Object[] dane) {
        return (String) dane[0];
    }

    /**
     * Takes Number because the JDBC driver may return Integer, Long or BigDecimal. SQL NULL stays
     * null rather than becoming 0, and intValue truncates any value above the int range.
     */
    private JednostkiOrg wartosci(Object[] dane) {
        Number lJednostek = (Number) dane[1];
        Number lMiejsc = (Number) dane[2];
        Number lKorzystajacych = (Number) dane[3];
        return new JednostkiOrg()
                .withLiczbaJednostek(lJednostek != null ? lJednostek.intValue() : null)
                .withLiczbaKorzystajacych(lKorzystajacych != null ? lKorzystajacych.intValue() : null)
                .withLiczbaMiejsc(lMiejsc != null ? lMiejsc.intValue() : null);
    }

    /**
     * The SQL file is read from the classpath under this package on every call. Each query must
     * declare the named parameter "dataDo".
     */
    private List<Object[]> dane(String zPliku, LocalDate dataKonca) throws IOException {
        String sql = Resources.toString(Resources.getResource("pl/ixranix/pomost/telbelia/sprawozdania/mrips_06/v20231108/" + zPliku), StandardCharsets.UTF_8);
        return hibernateTemplate.execute(session ->
                (List<Object[]>) session.createSQLQuery(sql)
                        .setParameter("dataDo", Dates.from(dataKonca))
                        .list()
        );
    }

    /**
     * Returns true when the year has stored data, even if no item matched. Only items present in
     * both the template and the stored data are copied; the rest keep their template values.
     */
    private boolean uzupelnijZatrudnienie(Dział2 dzial2, Year wgRoku) throws JAXBException {
        Sprawozdanie06 dane = sprawozdanie06Service.zaRok(wgRoku);
        if (dane != null) {
            MRiPSConfiguration.Zatrudnienie daneZatrudnienia = mripsZatrudnienieJaxbContext.createUnmarshaller()
                    .unmarshal(new StreamSource(new StringReader(dane.getZatrudnienie())), MRiPSConfiguration.Zatrudnienie.class)
                    .getValue();
            Map<String, Zatrudnienie> pozycjeNowe = StrukturaDzialu2.indeks(dzial2);
            Map<String, MRiPSConfiguration.Zatrudnienie> pozycjeZapamietane = StrukturaDzialu2.indeks(daneZatrudnienia);
            Sets.intersection(pozycjeNowe.keySet(), pozycjeZapamietane.keySet())
                    .forEach(p -> {
                        Zatrudnienie zn = pozycjeNowe.get(p);
                        MRiPSConfiguration.Zatrudnienie zz = pozycjeZapamietane.get(p);
                        zn.setOgolem(zz.getOgolem());
                        zn.setPelneEtaty(zz.getPelneEtaty());
                    });
            return true;
        }
        return false;
    }

    /**
     * Loads a fresh template on every call, so changes to one report never reach the next.
     */
    private void wczytajSzablon(Kontekst kontekst) throws IOException, JAXBException {
        DaneUzytkownika daneOps = kontekst.getDaneOPS();
        Parametry parametry = kontekst.getParametry();
        MRiPS06 mrips06 = (MRiPS06) mripsJaxbContext.createUnmarshaller()
                .unmarshal(MRiPS06.class.getResource("/META-INF/resources/sprawozdania/xml/MRiPS-06_20231108.xml"));
        mrips06.getMetryczka()
                .withData(data(parametry.getDaty()))
                .withZaOkres(zaOkres(parametry.getZaOkres()));
        // The application code is derived from the execution date, so Metryczka.Data must be set
        // before this line.
        mrips06.withDostawcaAplikacji("www.dostawca.example")
                .withNazwaAplikacji("TT-Pomoc")
                .withKodAplikacji(Wymagania.kodAplikacji(mrips06.getMetryczka().getData().getWykonania()))
                .withWersjaAplikacji(wersja.get().getNumer())
                .withNaglowek(new Nagłówek()
                        .withOsobaSporzadzajaca(osobaSporzadzajaca(parametry.getOsobaSporzadzajaca()))
                        .withGmina(daneOps.getNazwa())
                        .withPowiat(null)
                        .withWojewództwo(null)
                        .withMinisterstwo(null)
                );
        kontekst.setMrips06(mrips06);
    }

    public Metryczka.Data data(Parametry.Daty daty) {
        return new Metryczka.Data().withWykonania(daty.getWykonania())
                .withWyslania(daty.getWyslania())
                .withZatwierdzenia(daty.getZatwierdzenia());
    }

    public ZaOkres zaOkres(Parametry.ZaOkres zaOkres) {
        return new ZaOkres().withDataKonca(zaOkres.getDataKonca())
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
     * Per-call state passed between the generation steps; the report is null until the template is
     * loaded.
     */
    @Data
    @Builder
    @NoArgsConstructor
    @AllArgsConstructor
    private static class Kontekst {
        private DaneUzytkownika daneOPS;
        private Parametry parametry;
        private MRiPS06 mrips06;
    }
}
