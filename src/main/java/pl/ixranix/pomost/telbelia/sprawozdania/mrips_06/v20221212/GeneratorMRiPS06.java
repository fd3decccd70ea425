package pl.ixranix.pomost.telbelia.sprawozdania.mrips_06.v20221212;

import com.google.common.base.MoreObjects;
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
import lombok.ToString;

import org.hibernate.Session;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.orm.hibernate5.HibernateTemplate;
import org.springframework.stereotype.Service;
import org.threeten.extra.Quarter;

import pl.gov.telbelia.slownikicentralne.Wymagania;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.telbelia.sprawozdania.mrips_06.Parametry;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Sprawozdanie06;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.Sprawozdanie06Service;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20221212.DaneAdresowe;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20221212.Dział1A;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20221212.Dział1B;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20221212.Dział2;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20221212.Gmina;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20221212.JOPSLokalne;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20221212.JOPSPonadgminne;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20221212.JednostkiOrg;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20221212.MRiPS06;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20221212.Metryczka;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20221212.Nadawca;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20221212.Nagłówek;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20221212.Odbiorca;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20221212.ZaOkres;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20221212.Zatrudnienie;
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
    @Qualifier("mrips06v20221212JaxbContext")
    private JAXBContext mripsJaxbContext;
    @Autowired
    private HibernateTemplate hibernateTemplate;

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @Builder
    @ToString
    private static class Kontekst {
        private DaneUzytkownika daneOPS;
        private Parametry parametry;
        private MRiPS06 mrips06;
    }

    public MRiPS06 generuj(Parametry parametry) throws Exception {
        DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika();
        Kontekst kontekst = Kontekst.builder()
                .daneOPS(daneUzytkownika)
                .parametry(parametry)
                .build();
        // The template must be loaded first: every later step reads or writes the MRiPS06 object
        // it creates, and the metryczka step reads the dates it sets.
        wczytajSzablon(kontekst);
        uzupelnijMetryczke(kontekst);
        uzupelnijNaglowek(kontekst);
        uzupelnijDzial1A(kontekst);
        uzupelnijDzial1B(kontekst);
        uzupelnijDzial2(kontekst);
        return kontekst.getMrips06();
    }

    private void uzupelnijDzial1A(Kontekst kontekst) throws IOException {
        LocalDate dataKonca = kontekst.getMrips06().getMetryczka().getZaOkres().getDataKonca();
        Dział1A dzial1a = kontekst.getMrips06().getDzial1A();
        // The index is copied into a mutable map, but the entries still point at the nodes inside
        // dzial1a, so writing to them fills in the report itself.
        Map<String, JOPSLokalne> indeks = new HashMap<>(StrukturaDzialu1A.indeks(dzial1a));
        // The "g" queries fill the columns for units run by the gmina, and the "i" queries fill
        // the columns for units run by other bodies. Both groups write into the same indexed
        // positions.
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
        // The index entries are the nodes inside dzial1b, so changes made through them land in the
        // report.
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
        Year zaRok = Year.from(kontekst.getMrips06().getMetryczka().getZaOkres().getDataKonca());
        // Employment figures are copied from the saved report for the year of the period end date;
        // if none is stored for that year, the previous year's report is used instead. If neither
        // exists, Dział 2 keeps the template values.
        if (!uzupelnijZatrudnienie(dzial2, zaRok)) {
            uzupelnijZatrudnienie(dzial2, zaRok.minusYears(1));
        }
        
    }

    private void uzupelnijNaglowek(Kontekst kontekst) {
        DaneUzytkownika daneOps = kontekst.getDaneOPS();
        Nagłówek naglowek = kontekst.getMrips06().getNaglowek();
        // The preparer's date is set to today, overriding the date given in the parameters.
        naglowek.getOsobaSporzadzajaca()
                .withDataWykonania(LocalDate.now());

        naglowek.withGmina(
                new Gmina()
                .withKodLokalizacji(null)
                .withKodNTS(null)
                .withNazwa(daneOps.getNazwa()));
    }

    private void uzupelnijMetryczke(Kontekst kontekst) {
        DaneUzytkownika daneOps = kontekst.getDaneOPS();
        Metryczka metryczka = kontekst.getMrips06().getMetryczka();
        metryczka
                .withDataUtworzenia(metryczka.getData().getWykonania())
                .withNumerSprawozdania(BigInteger.valueOf(MoreObjects.<Integer>firstNonNull(daneOps.getNumerSprawozdania(), 0) + 1));
        // The send date is overwritten with the approval date, whatever send date came in with the
        // parameters.
        metryczka.getData().withWyslania(metryczka.getData().getZatwierdzenia());
        // The quarter and year are worked out again from the period end date, so a quarter or year
        // passed in with the parameters is replaced. For example, an end date of 2023-06-30 gives
        // Q2 and 2023.
        LocalDate dataOdniesienia = metryczka.getZaOkres().getDataKonca();
        metryczka.getZaOkres()
                .withKwartal(Quarter.from(dataOdniesienia))
                .withRok(Year.from(dataOdniesienia));
        metryczka.withNadawca(new Nadawca()
                .withAdresPocztowy(new DaneAdresowe.AdresPocztowy()
                        .withKodIPoczta(daneOps.getKodPocztowy() + " " + daneOps.getMiejscowosc())
                        .withUlicaINumer(daneOps.getUlica() + " " + daneOps.getNrDomu() + (!Strings.isNullOrEmpty(daneOps.getNrLokalu()) ? "/" + daneOps.getNrLokalu() : "")))
                .withFaks(MoreObjects.firstNonNull(daneOps.getFax(), ""))
                .withKodKESO(daneOps.getKeso())
                .withKodLokalizacji(null)
                .withKodNTS(null)
                .withKodREGON(MoreObjects.firstNonNull(daneOps.getRegon(), ""))
                .withPelnaNazwa(daneOps.getNazwa())
                .withTelefon(daneOps.getTelefon())
        );
        metryczka.withOdbiorca(new Odbiorca()
                .withAdresPocztowy(new DaneAdresowe.AdresPocztowy()
                        .withKodIPoczta(MoreObjects.firstNonNull(daneOps.getSprOdbiorcaKod(), ""))
                        .withUlicaINumer(MoreObjects.firstNonNull(daneOps.getSprOdbiorcaUlica(), "")))
                .withFaks("")
                .withKodKESO("10" + daneOps.getKeso().substring(2, 4) + "00000000")
                .withKodLokalizacji(null)
                .withKodNTS(null)
                .withKodREGON(null)
                .withPelnaNazwa(MoreObjects.firstNonNull(daneOps.getSprOdbiorcaNazwa(), ""))
                .withTelefon(""));
    }

    /**
     * Result rows whose position code has no matching node in the template are skipped without any
     * error.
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
     * Every query must return rows with these columns: 0 is the position code as a String, 1 is
     * the number of units, 2 is the number of places, and 3 is the number of users.
     */
    private String pozycja(Object[] dane) {
        return (String) dane[0];
    }

    /**
     * Column order in a row is units, places, users; this differs from the order of the setters
     * below. A null SQL value stays null rather than becoming 0.
     */
    private JednostkiOrg wartosci(Object[] dane) {
        Number lJednostek = (Number) dane[1];
        Number lMiejsc = (Number) dane[2];
        Number lKorzystajacych = (Number) dane[3];
        return new JednostkiOrg()
                .withLiczbaJednostek(
                        lJednostek != null ? lJednostek.intValue() : null)
                .withLiczbaKorzystajacych(
                        lKorzystajacych != null ? lKorzystajacych.intValue() : null)
                .withLiczbaMiejsc(
                        lMiejsc != null ? lMiejsc.intValue() : null);
    }

    /**
     * The SQL text is read from the classpath next to this class. Each query must declare the
     * named parameter :dataDo, which receives the period end date.
     */
    private List<Object[]> dane(String naZasobie, LocalDate dataKonca) throws IOException {
        String naZasobieMrips = "pl/ixranix/pomost/telbelia/sprawozdania/mrips_06/v20221212/" + naZasobie;
        String sql = Resources.toString(Resources.getResource(naZasobieMrips), StandardCharsets.UTF_8);
        return hibernateTemplate.execute((Session session) -> {
            return session
                    .createSQLQuery(sql)
                    .setParameter("dataDo", Dates.from(dataKonca))
                    .list();
        });
    }
    
    /**
     * Returns whether a saved report existed for wgRoku. Only positions found in both the template
     * and the saved data are copied; all other positions keep their template values.
     */
    private boolean uzupelnijZatrudnienie(Dział2 dzial2, Year wgRoku) throws JAXBException {
        Sprawozdanie06 dane = sprawozdanie06Service.zaRok(wgRoku);
        if (dane != null) {
            Zatrudnienie daneZatrudnienia = mripsJaxbContext
                    .createUnmarshaller()
                    .unmarshal(new StreamSource(new StringReader(dane.getZatrudnienie())), Zatrudnienie.class)
                    .getValue();
            
            Map<String, Zatrudnienie> pozycjeNowe = StrukturaDzialu2.indeks(dzial2);
            Map<String, Zatrudnienie> pozycjeZapamietane = StrukturaDzialu2.indeks(new Dział2().withZatrudnienie(daneZatrudnienia));
            
            Sets.intersection(pozycjeNowe.keySet(), pozycjeZapamietane.keySet())
                    .forEach(p -> {
                        Zatrudnienie zn = pozycjeNowe.get(p);
                        Zatrudnienie zz = pozycjeZapamietane.get(p);
                        // Only the total and full-time-equivalent values are copied; every other
                        // field of the position stays as it was in the template.
                        zn.setOgolem(zz.getOgolem());
                        zn.setPelneEtaty(zz.getPelneEtaty());
                    });
            
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Builds the report from the bundled XML template and replaces its header. The header's person
     * date is overwritten later in uzupelnijNaglowek.
     */
    private void wczytajSzablon(Kontekst kontekst) throws IOException, JAXBException {
        DaneUzytkownika daneOps = kontekst.getDaneOPS();
        Parametry parametry = kontekst.getParametry();
        MRiPS06 mrips06 = (MRiPS06) mripsJaxbContext.createUnmarshaller().unmarshal(MRiPS06.class.getResource("/META-INF/resources/sprawozdania/xml/MRiPS-06_20221212.xml"));
        mrips06.getMetryczka()
                .withData(data(parametry.getDaty()))
                .withZaOkres(zaOkres(parametry.getZaOkres()));
        mrips06
                .withDostawcaAplikacji("www.dostawca.example")
                .withNazwaAplikacji("TT-Pomoc")
                .withKodAplikacji(Wymagania.kodAplikacji(mrips06.getMetryczka().getData().getWykonania()))
                .withWersjaAplikacji(wersja.get().getNumer())
                .withNaglowek(new Nagłówek()
                        .withOsobaSporzadzajaca(osobaSporzadzajaca(parametry.getOsobaSporzadzajaca()))
                        .withGmina(new Gmina().withNazwa(daneOps.getNazwa()))
                        .withPowiat(null)
                        .withWojewództwo(null)
                        .withMinisterstwo(null));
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
}
