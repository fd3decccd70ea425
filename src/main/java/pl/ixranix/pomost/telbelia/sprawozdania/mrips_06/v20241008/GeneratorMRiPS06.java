/*
 * Builds a filled MRiPS-06 report object for the current user and the requested period. A Kontekst
 * carries the user's data, the request parameters and the report between steps: the XML template
 * is loaded through JAXB first, then the metadata and header are filled from user data, sections
 * 1A and 1B from native SQL queries bound to the period end date, and section 2 from employment
 * data saved for the report year. Each step reads the report object that template loading stores
 * in the context, so that step must run first. Dates copied from the parameters are partly
 * recomputed or replaced in later steps.
 */
package pl.ixranix.pomost.telbelia.sprawozdania.mrips_06.v20241008;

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
import pl.ixranix.pomost.sprawozdania.mrips_06.v20241008.DaneAdresowe;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20241008.Dział1A;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20241008.Dział1B;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20241008.Dział2;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20241008.JOPSLokalne;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20241008.JOPSPonadgminne;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20241008.JednostkiOrg;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20241008.MRiPS06;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20241008.Metryczka;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20241008.Nagłówek;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20241008.ZaOkres;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20241008.Zatrudnienie;
import pl.ixranix.pomost.system.wersjonowanie.Wersja;

/**
 * Spring singleton; all per-report state lives in a Kontekst created for each generuj call, not in
 * fields.
 */
@Service
public class GeneratorMRiPS06 {

    /**
     * Supplies the application version number written into the report.
     */
    @Autowired
    private Wersja wersja;

    @Autowired
    private DaneUzytkownikaService daneUzytkownikaService;

    @Autowired
    private Sprawozdanie06Service sprawozdanie06Service;

    /**
     * Context for the full report template; it must know the MRiPS06 root type for the cast in
     * wczytajSzablon.
     */
    @Autowired
    @Qualifier("mrips06v20241008JaxbContext")
    private JAXBContext mripsJaxbContext;

    /**
     * Separate context for the saved employment XML, which is unmarshalled as
     * MRiPSConfiguration.Zatrudnienie.
     */
    @Autowired
    @Qualifier("mrips06ZatrudnienieJaxbContext")
    private JAXBContext mripsZatrudnienieJaxbContext;

    /**
     * Runs the native SQL queries that fill sections 1A and 1B.
     */
    @Autowired
    private HibernateTemplate hibernateTemplate;

    /**
     * Mutable holder passed between the fill steps of one generuj call; Lombok supplies the
     * getters, setters and builder.
     */
    @lombok.Data
    @lombok.Builder
    @lombok.NoArgsConstructor
    @lombok.AllArgsConstructor
    private static class Kontekst {

        private DaneUzytkownika daneOPS;

        private Parametry parametry;

        /**
         * Null until wczytajSzablon sets it.
         */
        private MRiPS06 mrips06;

    }

    /**
     * Each call unmarshals a fresh template, so two calls never share a report object.
     */
    public MRiPS06 generuj(Parametry parametry) throws Exception {
        // Fetched once and reused by template loading, metadata and header steps.
        final DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika();
        // mrips06 is left unset by the builder.
        final Kontekst kontekst = Kontekst.builder()
                .daneOPS(daneUzytkownika)
                .parametry(parametry)
                .build();
        // The template must be loaded first: every later step reads or fills the MRiPS06 object
        // this call stores in the context.
        wczytajSzablon(kontekst);
        // Runs before the sections because they read the reporting period from the metadata, and
        // this step sets its quarter and year from the end date.
        uzupelnijMetryczke(kontekst);
        // Sections 1A, 1B and 2 each read only the period end date and write to their own part of
        // the report.
        uzupelnijNaglowek(kontekst);
        uzupelnijDzial1A(kontekst);
        uzupelnijDzial1B(kontekst);
        uzupelnijDzial2(kontekst);
        return kontekst.getMrips06();
    }

    /**
     * Public entry point for the section 2 conversion that needs no template or Kontekst.
     */
    public List<MRiPSConfiguration.Zatrudnienie> zatrudnienie(Dział2 dzial2) {
        return StrukturaDzialu2.zatrudnienie(dzial2);
    }

    /**
     * The index values are the live nodes of the template, so writing through the map fills the
     * report itself.
     */
    private void uzupelnijDzial1A(Kontekst kontekst) throws IOException {
        final LocalDate dataKonca = kontekst.getMrips06().getMetryczka().getZaOkres().getDataKonca();
        final Dział1A dzial1a = kontekst.getMrips06().getDzial1A();
        // Copied into a HashMap so lookups work on a plain map; positions missing from the index
        // are skipped by the fill loops.
        final Map<String, JOPSLokalne> indeks = new HashMap<>(StrukturaDzialu1A.indeks(dzial1a));
        // The municipal queries and the other-operator queries write to different sub-nodes
        // (getGmina versus getInne) of the same position, so the order of the two loops does not
        // matter.
        for (String sqlG : StrukturaDzialu1A.SQL_G) {
            // Each query reads its SQL file and makes its own database call; if two rows carry the
            // same position for the same sub-node, the later row's values win.
            final List<Object[]> dane = dane(sqlG, dataKonca);
            uzupelnijDzial1AGminy(dane, indeks);
        }
        for (String sqlI : StrukturaDzialu1A.SQL_I) {
            final List<Object[]> dane = dane(sqlI, dataKonca);
            uzupelnijDzial1AInne(dane, indeks);
        }
    }

    /**
     * Same pattern as section 1A, but one query set writes the powiat sub-node and the other the
     * inne sub-node of each position.
     */
    private void uzupelnijDzial1B(Kontekst kontekst) throws IOException {
        final LocalDate dataKonca = kontekst.getMrips06().getMetryczka().getZaOkres().getDataKonca();
        final Dział1B dzial1b = kontekst.getMrips06().getDzial1B();
        final Map<String, JOPSPonadgminne> indeks = new HashMap<>(StrukturaDzialu1B.indeks(dzial1b));
        for (String sqlP : StrukturaDzialu1B.SQL_P) {
            final List<Object[]> dane = dane(sqlP, dataKonca);
            uzupelnijDzial1BPonadgminne(dane, indeks);
        }
        for (String sqlI : StrukturaDzialu1B.SQL_I) {
            final List<Object[]> dane = dane(sqlI, dataKonca);
            uzupelnijDzial1BInne(dane, indeks);
        }
    }


    /**
     * Copies employment counts saved for the report year into section 2, falling back one year.
     */
    private void uzupelnijDzial2(Kontekst kontekst) throws JAXBException {
        final Dział2 dzial2 = kontekst.getMrips06().getDzial2();
        // The year comes from the period end date, so a period ending on 31 December 2024 looks up
        // employment saved for 2024.
        final Year zaRok = Year.from(kontekst.getMrips06().getMetryczka().getZaOkres().getDataKonca());
        // Brak zapisanego zatrudnienia za dany rok - bierzemy dane z roku poprzedniego
        if (!uzupelnijZatrudnienie(dzial2, zaRok)) {
            // The fallback goes back only one year; if neither year has a saved record, section 2
            // keeps the template values.
            uzupelnijZatrudnienie(dzial2, zaRok.minusYears(1));
        }
    }

    private void uzupelnijNaglowek(Kontekst kontekst) {
        final DaneUzytkownika daneOps = kontekst.getDaneOPS();
        final Nagłówek naglowek = kontekst.getMrips06().getNaglowek();
        // Replaces the execution date copied from the parameters in wczytajSzablon with today's
        // date.
        naglowek.getOsobaSporzadzajaca().withDataWykonania(LocalDate.now());
        naglowek.withGmina(daneOps.getNazwa());
    }

    /**
     * Derives metadata from the template dates and the user data; it must run before anything that
     * reads the quarter or year.
     */
    private void uzupelnijMetryczke(Kontekst kontekst) {
        final DaneUzytkownika daneOps = kontekst.getDaneOPS();
        final Metryczka metryczka = kontekst.getMrips06().getMetryczka();
        // The report number is the stored number plus one, with null counted as 0: a stored 5
        // gives 6, no stored number gives 1.
        metryczka
                .withDataUtworzenia(metryczka.getData().getWykonania())
                .withNumerSprawozdania(BigInteger.valueOf(MoreObjects.firstNonNull(daneOps.getNumerSprawozdania(), 0) + 1));
        // Overwrites the sending date copied from the parameters with the approval date.
        metryczka.getData()
                .withWyslania(metryczka.getData().getZatwierdzenia());
        // Kwartal and rok are recomputed here, so the values copied from the parameters by zaOkres
        // do not survive: an end date of 2024-11-15 gives Q4 and 2024.
        final LocalDate dataOdniesienia = metryczka.getZaOkres().getDataKonca();
        metryczka.getZaOkres()
                .withKwartal(Quarter.from(dataOdniesienia))
                .withRok(Year.from(dataOdniesienia));
        // Flat number is appended after a slash only when non-empty, so house 12 with flat 3 gives
        // "12/3" and house 12 alone gives "12". Fax and REGON default to empty strings; KESO, name
        // and phone are passed unchanged.
        metryczka.withNadawca(new DaneAdresowe()
                .withAdresPocztowy(
                        new DaneAdresowe.AdresPocztowy()
                                .withKodIPoczta(daneOps.getKodPocztowy() + " " + daneOps.getMiejscowosc())
                                .withUlicaINumer(
                                        daneOps.getUlica() + " " + daneOps.getNrDomu() + (!Strings.isNullOrEmpty(daneOps.getNrLokalu()) ? "/" + daneOps.getNrLokalu() : "")
                                )
                )
                .withFaks(MoreObjects.firstNonNull(daneOps.getFax(), ""))
                .withKodKESO(daneOps.getKeso())
                .withKodREGON(MoreObjects.firstNonNull(daneOps.getRegon(), ""))
                .withPelnaNazwa(daneOps.getNazwa())
                .withTelefon(daneOps.getTelefon())
        );
        // Recipient fields default to empty strings when the user data has none; REGON is set to
        // null. The KESO code needs at least four characters, or substring throws; a sender KESO
        // beginning "1234" yields "103400000000", twelve characters.
        metryczka.withOdbiorca(
                new DaneAdresowe()
                        .withAdresPocztowy(new DaneAdresowe.AdresPocztowy()
                                .withKodIPoczta(MoreObjects.firstNonNull(daneOps.getSprOdbiorcaKod(), ""))
                                .withUlicaINumer(
                                        MoreObjects.firstNonNull(daneOps.getSprOdbiorcaUlica(), "")
                                )
                        )
                        .withFaks("")
                        // Kod KESO odbiorcy budowany z cyfr 3-4 kodu KESO nadawcy
                        .withKodKESO("10" + daneOps.getKeso().substring(2, 4) + "00000000")
                        .withKodREGON(null)
                        .withPelnaNazwa(MoreObjects.firstNonNull(daneOps.getSprOdbiorcaNazwa(), ""))
                        .withTelefon(""));
    }

    private void uzupelnijDzial1AGminy(List<Object[]> dane, Map<String, JOPSLokalne> indeks) {
        for (Object[] wiersz : dane) {
            final String pozycja = pozycja(wiersz);
            // A null position code finds nothing, because the index holds no null keys, so such
            // rows are skipped too.
            final JOPSLokalne jopsLokalne = indeks.get(pozycja);
            // Rows whose position code is not in the template are ignored.
            if (jopsLokalne != null) {
                final JednostkiOrg wartosci = wartosci(wiersz);
                // Expects the template to hold podmiotProwadzacy and gmina nodes for every indexed
                // position; a missing node throws NullPointerException.
                przepiszDlaGminy(jopsLokalne, wartosci);
            }
        }
    }

    private void uzupelnijDzial1AInne(List<Object[]> dane, Map<String, JOPSLokalne> indeks) {
        for (Object[] wiersz : dane) {
            final String pozycja = pozycja(wiersz);
            final JOPSLokalne jopsLokalne = indeks.get(pozycja);
            // Rows whose position code is not in the template are ignored, as in the gmina loop.
            if (jopsLokalne != null) {
                final JednostkiOrg wartosci = wartosci(wiersz);
                przepiszDlaInny(jopsLokalne, wartosci);
            }
        }
    }

    private void uzupelnijDzial1BPonadgminne(List<Object[]> dane, Map<String, JOPSPonadgminne> indeks) {
        for (Object[] wiersz : dane) {
            final String pozycja = pozycja(wiersz);
            final JOPSPonadgminne jopsPonadgminne = indeks.get(pozycja);
            // Unknown positions are skipped, as in section 1A.
            if (jopsPonadgminne != null) {
                final JednostkiOrg wartosci = wartosci(wiersz);
                przepiszDlaPonadgminnych(jopsPonadgminne, wartosci);
            }
        }
    }

    private void uzupelnijDzial1BInne(List<Object[]> dane, Map<String, JOPSPonadgminne> indeks) {
        for (Object[] wiersz : dane) {
            final String pozycja = pozycja(wiersz);
            final JOPSPonadgminne jopsPonadgminne = indeks.get(pozycja);
            if (jopsPonadgminne != null) {
                final JednostkiOrg wartosci = wartosci(wiersz);
                przepiszDlaInny(jopsPonadgminne, wartosci);
            }
        }
    }

    /**
     * All three counts are overwritten, so a null SQL value replaces any template value with null.
     */
    private void przepiszDlaGminy(JOPSLokalne jopsLokalne, JednostkiOrg wartosci) {
        jopsLokalne
                .getPodmiotProwadzacy()
                .getGmina()
                .withLiczbaJednostek(wartosci.getLiczbaJednostek())
                .withLiczbaKorzystajacych(wartosci.getLiczbaKorzystajacych())
                .withLiczbaMiejsc(wartosci.getLiczbaMiejsc());
    }

    /**
     * Overloaded with the JOPSPonadgminne version below; which one is called depends on the
     * argument type.
     */
    private void przepiszDlaInny(JOPSLokalne jopsLokalne, JednostkiOrg wartosci) {
        // Writes the inne sub-node; the gmina sub-node of the same position stays as the gmina
        // queries left it.
        jopsLokalne
                .getPodmiotProwadzacy()
                .getInne()
                .withLiczbaJednostek(wartosci.getLiczbaJednostek())
                .withLiczbaKorzystajacych(wartosci.getLiczbaKorzystajacych())
                .withLiczbaMiejsc(wartosci.getLiczbaMiejsc());
    }

    private void przepiszDlaPonadgminnych(JOPSPonadgminne jopsPonadgminne, JednostkiOrg wartosci) {
        // Writes the powiat sub-node for JOPSPonadgminne positions.
        jopsPonadgminne
                .getPodmiotProwadzacy()
                .getPowiat()
                .withLiczbaJednostek(wartosci.getLiczbaJednostek())
                .withLiczbaKorzystajacych(wartosci.getLiczbaKorzystajacych())
                .withLiczbaMiejsc(wartosci.getLiczbaMiejsc());
    }

    private void przepiszDlaInny(JOPSPonadgminne jopsPonadgminne, JednostkiOrg wartosci) {
        // Writes the inne sub-node of a JOPSPonadgminne position.
        jopsPonadgminne
                .getPodmiotProwadzacy()
                .getInne()
                .withLiczbaJednostek(wartosci.getLiczbaJednostek())
                .withLiczbaKorzystajacych(wartosci.getLiczbaKorzystajacych())
                .withLiczbaMiejsc(wartosci.getLiczbaMiejsc());
    }

    /**
     * Every query must return the position code as a String in column 0, or the cast throws.
     */
    private String pozycja(Object[] dane) {
        // A null in column 0 yields null, which matches no index entry.
        return (String) dane[0];
    }

    /**
     * Column order is count of units, places, then users; this differs from the builder order, so
     * columns 2 and 3 must not be swapped. SQL nulls stay null, and values are narrowed with
     * intValue.
     */
    private JednostkiOrg wartosci(Object[] dane) {
        // Casting to Number accepts whatever numeric type the driver returns; intValue truncates,
        // so 2.5 becomes 2.
        final Number lJednostek = (Number) dane[1];
        final Number lMiejsc = (Number) dane[2];
        final Number lKorzystajacych = (Number) dane[3];
        return new JednostkiOrg()
                .withLiczbaJednostek(lJednostek != null ? lJednostek.intValue() : null)
                .withLiczbaKorzystajacych(lKorzystajacych != null ? lKorzystajacych.intValue() : null)
                .withLiczbaMiejsc(lMiejsc != null ? lMiejsc.intValue() : null);
    }

    /**
     * The SQL text is read from the classpath on every call, not cached.
     */
    private List<Object[]> dane(String zPliku, LocalDate dataKonca) throws IOException {
        // The file name is resolved against this package on the classpath; a missing file throws
        // IllegalArgumentException from Resources.getResource.
        final String sql = Resources.toString(Resources.getResource("pl/ixranix/pomost/telbelia/sprawozdania/mrips_06/v20241008/" + zPliku), StandardCharsets.UTF_8);
        // Each SQL file receives the period end date as the named parameter dataDo; each returned
        // row must have at least four columns because wartosci reads indexes 1 to 3.
        return hibernateTemplate.execute(session -> session
                .createSQLQuery(sql)
                .setParameter("dataDo", Dates.from(dataKonca))
                .list());
    }

    /**
     * Returns whether a saved record exists for the year; the caller uses false to try the
     * previous year.
     */
    private boolean uzupelnijZatrudnienie(Dział2 dzial2, Year wgRoku) throws JAXBException {
        Sprawozdanie06 dane = sprawozdanie06Service.zaRok(wgRoku);
        if (dane != null) {
            // Unmarshalling with an explicit type yields a JAXBElement, so getValue unwraps the
            // root entry.
            final MRiPSConfiguration.Zatrudnienie daneZatrudnienia = mripsZatrudnienieJaxbContext
                    .createUnmarshaller()
                    .unmarshal(new StreamSource(new StringReader(dane.getZatrudnienie())), MRiPSConfiguration.Zatrudnienie.class)
                    .getValue();
            // Keyed by position code on both sides, so the two trees are matched by code and not
            // by their shape.
            final Map<String, Zatrudnienie> pozycjeNowe = StrukturaDzialu2.indeks(dzial2);
            final Map<String, MRiPSConfiguration.Zatrudnienie> pozycjeZapamietane = StrukturaDzialu2.indeks(daneZatrudnienia);
            // Only positions present both in the current template and in the saved data are
            // copied, so positions added or removed between years are left untouched.
            Sets.intersection(pozycjeNowe.keySet(), pozycjeZapamietane.keySet())
                    .forEach(p -> {
                        final Zatrudnienie zn = pozycjeNowe.get(p);
                        final MRiPSConfiguration.Zatrudnienie zz = pozycjeZapamietane.get(p);
                        // The saved values replace the template values even when they are null.
                        zn.setOgolem(zz.getOgolem());
                        zn.setPelneEtaty(zz.getPelneEtaty());
                    });
            // Returns true whenever a record exists for the year, even if no positions matched.
            return true;
        }
        return false;
    }

    /**
     * Builds the report skeleton from the bundled template and the request parameters.
     */
    private void wczytajSzablon(Kontekst kontekst) throws IOException, JAXBException {
        final DaneUzytkownika daneOps = kontekst.getDaneOPS();
        final Parametry parametry = kontekst.getParametry();
        // A missing template resource gives a null URL, for which unmarshal throws
        // IllegalArgumentException.
        final MRiPS06 mrips06 = (MRiPS06) mripsJaxbContext
                .createUnmarshaller()
                .unmarshal(MRiPS06.class.getResource("/META-INF/resources/sprawozdania/xml/MRiPS-06_20241008.xml"));
        // The dates and period are set before the application code is computed, because that
        // computation reads the execution date.
        mrips06.getMetryczka()
                .withData(data(parametry.getDaty()))
                .withZaOkres(zaOkres(parametry.getZaOkres()));
        // The application code is computed from the execution date set just above. The header is
        // replaced with a new one, clearing powiat, województwo and ministerstwo.
        mrips06.withDostawcaAplikacji("www.dostawca.example")
                .withNazwaAplikacji("TT-Pomoc")
                .withKodAplikacji(Wymagania.kodAplikacji(mrips06.getMetryczka().getData().getWykonania()))
                .withWersjaAplikacji(wersja.get().getNumer())
                .withNaglowek(
                        new Nagłówek()
                                .withOsobaSporzadzajaca(osobaSporzadzajaca(parametry.getOsobaSporzadzajaca()))
                                .withGmina(daneOps.getNazwa())
                                .withPowiat(null)
                                .withWojewództwo(null)
                                .withMinisterstwo(null));
        // Stored last, so later steps see the fully prepared template.
        kontekst.setMrips06(mrips06);
    }

    /**
     * Copies the three dates one to one; the sending date is later replaced by the approval date
     * in uzupelnijMetryczke.
     */
    public Metryczka.Data data(Parametry.Daty daty) {
        return new Metryczka.Data()
                .withWykonania(daty.getWykonania())
                .withWyslania(daty.getWyslania())
                .withZatwierdzenia(daty.getZatwierdzenia());
    }

    /**
     * The quarter and year copied here are later recomputed from the end date in
     * uzupelnijMetryczke.
     */
    public ZaOkres zaOkres(Parametry.ZaOkres zaOkres) {
        return new ZaOkres()
                .withDataKonca(zaOkres.getDataKonca())
                .withDataPoczatku(zaOkres.getDataPoczatku())
                .withKwartal(zaOkres.getKwartal())
                .withRok(zaOkres.getRok());
    }

    /**
     * The execution date copied here is later replaced by today's date in uzupelnijNaglowek.
     */
    public Nagłówek.OsobaSporządzająca osobaSporzadzajaca(Parametry.OsobaSporzadzajaca osobaSporzadzajaca) {
        return new Nagłówek.OsobaSporządzająca()
                .withDataWykonania(osobaSporzadzajaca.getDataWykonania())
                .withEmail(osobaSporzadzajaca.getEmail())
                .withImieINazwisko(osobaSporzadzajaca.getImieINazwisko())
                .withTelefon(osobaSporzadzajaca.getTelefon());
    }

}
