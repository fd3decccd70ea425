package pl.ixranix.piecza.telbelia.sprawozdania.wripzs;

import com.google.common.collect.ImmutableList;
import com.google.common.io.Resources;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate5.HibernateTemplate;
import org.springframework.stereotype.Component;
import org.threeten.extra.LocalDateRange;

import pl.ixranix.common.collect.ExtraIterables;
import pl.ixranix.common.time.Polrocze;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.RodzinaZastepcza;
import pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219.LiczbaDzieci;
import pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219.PieczaZastępcza;
import pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219.TabelaF;

@Component
public class GeneratorTabeliF {

    @Autowired
    private SessionFactory sessionFactory;
    private HibernateTemplate ht;

    /**
     * Builds the F table for one half-year from a fresh template. It counts children in foster
     * families and in facilities by how long the placement has lasted. It then adds each kind's
     * buckets into its row and that row's ancestors.
     */
    public TabelaF tabelaF(Polrocze polrocze) throws Exception {
        TabelaF tabela = SzablonWRIPZS.szablon().getTabelaF();
        // The copy lets values be added without touching the map that StrukturaTabeliF returns.
        Map<String, PieczaZastępcza> indeks = new HashMap<>(StrukturaTabeliF.indeks(tabela)); //Mutowalny indeks
        // Identity keys are needed because the nodes are linked as objects. Rows with equal
        // content must stay separate.
        Map<PieczaZastępcza, PieczaZastępcza> struktura = new IdentityHashMap<>(StrukturaTabeliF.struktura(tabela)); //Mutowalne powiązania struktury

        // F1R and F1P read this field, so it must be set before they run. It is replaced on every
        // call.
        ht = new HibernateTemplate(sessionFactory);

        LocalDateRange okres = LocalDateRange.of(polrocze.pierwszyDzien(), polrocze.ostatniDzien());

        // Results are collected per kind first. Several query rows for the same kind become one
        // value before anything touches the table.
        Map<RodzinaZastepcza.RodzajRodziny, PieczaZastępcza> F1R = F1R(okres);
        Map<PodmiotGosp.RodzajPlacowkiWychowawczej, PieczaZastępcza> F1P = F1P(okres);


        Map<RodzinaZastepcza.RodzajRodziny, String> mapaZRodzinyNaPozycje = mapaZRodzinyNaPozycje();
        Map<PodmiotGosp.RodzajPlacowkiWychowawczej, String> mapaZPlacowkiNaPozycje = mapaZPlacowkiNaPozycje();

        // Each family kind goes to the row named in mapaZRodzinyNaPozycje. Several kinds share a
        // row, and their values add up there.
        for (Map.Entry<RodzinaZastepcza.RodzajRodziny, PieczaZastępcza> e : F1R.entrySet()) {
            dodajWartosc(mapaZRodzinyNaPozycje.get(e.getKey()), e.getValue(), indeks, struktura);
        }

        for (Map.Entry<PodmiotGosp.RodzajPlacowkiWychowawczej, PieczaZastępcza> e : F1P.entrySet()) {
            dodajWartosc(mapaZPlacowkiNaPozycje.get(e.getKey()), e.getValue(), indeks, struktura);
        }

        return tabela;
    }

    /**
     * Runs the family query. Each row holds a family kind code, a duration bucket code and a child
     * count. Rows with the same kind are summed bucket by bucket.
     */
    private Map<RodzinaZastepcza.RodzajRodziny, PieczaZastępcza> F1R(LocalDateRange okres) throws IOException {
        URL f1RResource = Resources.getResource("pl/ixranix/piecza/wrispz/tabela_f/LICZBA_DZIECI_BY_CZAS_RODZINY.sql");
        String f1RSql = Resources.toString(f1RResource, StandardCharsets.UTF_8);

        List<Object[]> wierszeF1R = (List<Object[]>) ht.execute(session ->
                session.createSQLQuery(f1RSql)
                        .setParameter("POZIOM", PodmiotGosp.Poziom.POWIAT.name())
                        .setParameter("DATA_OD", okres.getStart())
                        .setParameter("DATA_DO", okres.getEnd())
                        .list()
        );

        Map<RodzinaZastepcza.RodzajRodziny, PieczaZastępcza> mapaPozycjiR = new HashMap<>();
        for (Object[] wiersz : wierszeF1R) {
            // The kind code is trimmed before lookup, so padding in the query result does not
            // affect the match.
            RodzinaZastepcza.RodzajRodziny rodzajRodziny = RodzinaZastepcza.RodzajRodziny.getByKod(((String) wiersz[0]).trim());
            String kod = (String)wiersz[1];
            Integer wartosc = (Integer)wiersz[2];
            // A kind that has not been seen yet starts from a fresh all-zero value. dodaj returns
            // a new object, so stored values are never changed in place.
            PieczaZastępcza value = mapaPozycjiR.getOrDefault(rodzajRodziny, zero());
            PieczaZastępcza nowaWartosc = skladnikByKod(kod, wartosc);
            mapaPozycjiR.put(rodzajRodziny, dodaj(value, nowaWartosc));
        }
        return mapaPozycjiR;
    }

    /**
     * Runs the facility query. It works like F1R, except the kind comes from the enum name and is
     * not trimmed.
     */
    private Map<PodmiotGosp.RodzajPlacowkiWychowawczej, PieczaZastępcza> F1P(LocalDateRange okres) throws IOException {
        URL f1PResource = Resources.getResource("pl/ixranix/piecza/wrispz/tabela_f/LICZBA_DZIECI_BY_CZAS_INSTYTUCJE.sql");
        String f1PSql = Resources.toString(f1PResource, StandardCharsets.UTF_8);

        List<Object[]> wierszeF1P = (List<Object[]>) ht.execute(session ->
                session.createSQLQuery(f1PSql)
                        .setParameter("TYP_INSTYTUCJI", PodmiotGosp.TypInstytucji.PLACOWKA_OPIEKUNCZO_WYCHOWAWCZA.name())
                        .setParameter("POZIOM", PodmiotGosp.Poziom.POWIAT.name())
                        .setParameter("DATA_OD", okres.getStart())
                        .setParameter("DATA_DO", okres.getEnd())
                        .list()
        );

        Map<PodmiotGosp.RodzajPlacowkiWychowawczej, PieczaZastępcza> mapaPozycjiP = new HashMap<>();
        for (Object[] wiersz : wierszeF1P) {
            PodmiotGosp.RodzajPlacowkiWychowawczej rodzajPlacowki = PodmiotGosp.RodzajPlacowkiWychowawczej.valueOf((String)wiersz[0]);
            String kod = (String)wiersz[1];
            Integer wartosc = (Integer)wiersz[2];
            PieczaZastępcza value = mapaPozycjiP.getOrDefault(rodzajPlacowki, zero());
            PieczaZastępcza nowaWartosc = skladnikByKod(kod, wartosc);
            mapaPozycjiP.put(rodzajPlacowki, dodaj(value, nowaWartosc));
        }
        return mapaPozycjiP;
    }

    /**
     * Several family kinds share one row: _F_03 takes three kinds and _F_05 takes the three
     * specialist kinds. Every kind mapped to the same row is added into it.
     */
    private Map<RodzinaZastepcza.RodzajRodziny, String> mapaZRodzinyNaPozycje() {
        Map<RodzinaZastepcza.RodzajRodziny, String> mapa = new HashMap<>();
        mapa.put(RodzinaZastepcza.RodzajRodziny.RODZINA_SPOKREWNIONA_Z_DZIECKIEM, "_F_01");
        mapa.put(RodzinaZastepcza.RodzajRodziny.RODZINA_NIEZAWODOWA, "_F_02");
        mapa.put(RodzinaZastepcza.RodzajRodziny.ZAWODOWA_ZASTPECZA, "_F_03");
        mapa.put(RodzinaZastepcza.RodzajRodziny.ZAWODOWA, "_F_03");
        mapa.put(RodzinaZastepcza.RodzajRodziny.RODZINA_POMOCOWA, "_F_03");
        mapa.put(RodzinaZastepcza.RodzajRodziny.ZAWODOWA_O_CHARAKTERZE_POGOTOWIA_RODZINNEGO, "_F_04");
        mapa.put(RodzinaZastepcza.RodzajRodziny.ZAWODOWA_SPEC_DZ_NIEDOSTOSOWANE_SPOLECZNIE, "_F_05");
        mapa.put(RodzinaZastepcza.RodzajRodziny.ZAWODOWA_SPEC_DZ_PROBLEMY_LUB_DYSFUNKCJE, "_F_05");
        mapa.put(RodzinaZastepcza.RodzajRodziny.ZAWODOWA_SPECJALISTYCZNA, "_F_05");
        mapa.put(RodzinaZastepcza.RodzajRodziny.RODZINNY_DOM_DZIECKA, "_F_06");
        return mapa;
    }

    /**
     * Every day-support kind goes to _F_07. The remaining kinds not listed separately go to _F_10.
     */
    private Map<PodmiotGosp.RodzajPlacowkiWychowawczej, String> mapaZPlacowkiNaPozycje() {
        Map<PodmiotGosp.RodzajPlacowkiWychowawczej, String> mapa = new HashMap<>();
        mapa.put(PodmiotGosp.RodzajPlacowkiWychowawczej.PLACOWKA_INNEGO_RODZAJU, "_F_10");
        mapa.put(PodmiotGosp.RodzajPlacowkiWychowawczej.PLACOWKA_INTERWENCYJNA, "_F_09");
        mapa.put(PodmiotGosp.RodzajPlacowkiWychowawczej.PLACOWKA_INTERWENCYJNO_REWALIDACYJNA, "_F_10");
        mapa.put(PodmiotGosp.RodzajPlacowkiWychowawczej.PLACOWKA_RESOCJALIZACYJNA, "_F_10");
        mapa.put(PodmiotGosp.RodzajPlacowkiWychowawczej.PLACOWKA_RESOCJALIZACYJNO_DIAGNOSTYCZNA, "_F_10");
        mapa.put(PodmiotGosp.RodzajPlacowkiWychowawczej.PLACOWKA_RESOCJALIZACYJNO_WYCHOWAWCZA, "_F_10");
        mapa.put(PodmiotGosp.RodzajPlacowkiWychowawczej.PLACOWKA_RODZINNA, "_F_11");
        mapa.put(PodmiotGosp.RodzajPlacowkiWychowawczej.PLACOWKA_SOCJALIZACYJNA, "_F_08");
        mapa.put(PodmiotGosp.RodzajPlacowkiWychowawczej.PLACOWKA_WIELOFUNKCYJNA, "_F_10");
        mapa.put(PodmiotGosp.RodzajPlacowkiWychowawczej.PLACOWKA_WSPARCIA_DZIENNEGO, "_F_07");
        mapa.put(PodmiotGosp.RodzajPlacowkiWychowawczej.PLACOWKA_WSPARCIA_DZIENNEGO_INNY_TYP, "_F_07");
        mapa.put(PodmiotGosp.RodzajPlacowkiWychowawczej.PLACOWKA_WSPARCIA_DZIENNEGO_OPIEKUNCZA, "_F_07");
        mapa.put(PodmiotGosp.RodzajPlacowkiWychowawczej.PLACOWKA_WSPARCIA_DZIENNEGO_SPECJALISTYCZNA, "_F_07");
        return mapa;
    }

    /**
     * Puts one count into the duration bucket named by kod. For example, "6-12" with 4 sets only
     * the 6 to 12 months field to 4. Any other code leaves all fields at zero. The total field is
     * set to the sum of the buckets.
     */
    private PieczaZastępcza skladnikByKod(String kod, Integer wartosc) {
        PieczaZastępcza pz = zero();
        switch (kod.trim()) {
            case "0-3": pz.getLiczbaDzieci().setLiczbaDo3Mc(wartosc); break;
            case "3-6": pz.getLiczbaDzieci().setLiczba36Mc(wartosc); break;
            case "6-12": pz.getLiczbaDzieci().setLiczba612Mc(wartosc); break;
            case "12-24": pz.getLiczbaDzieci().setLiczba12Lat(wartosc); break;
            case "24-36": pz.getLiczbaDzieci().setLiczba23Lat(wartosc); break;
            case "36-x": pz.getLiczbaDzieci().setLiczba3WiecejLat(wartosc); break;
        }
        LiczbaDzieci ld = pz.getLiczbaDzieci();
        ld.setLiczbaOgółem(ld.getLiczbaDo3Mc() + ld.getLiczba36Mc() + ld.getLiczba612Mc() + ld.getLiczba12Lat() + ld.getLiczba23Lat() + ld.getLiczba3WiecejLat());
        return pz;
    }

    /**
     * Adds two values field by field into a new object, including the total. Neither argument is
     * changed.
     */
    private PieczaZastępcza dodaj(PieczaZastępcza sk1, PieczaZastępcza sk2) {
        LiczbaDzieci _sk1 = sk1.getLiczbaDzieci();
        LiczbaDzieci _sk2 = sk2.getLiczbaDzieci();
        return new PieczaZastępcza().withLiczbaDzieci(new LiczbaDzieci()
                .withLiczbaDo3Mc(_sk1.getLiczbaDo3Mc() + _sk2.getLiczbaDo3Mc())
                .withLiczba36Mc(_sk1.getLiczba36Mc() + _sk2.getLiczba36Mc())
                .withLiczba612Mc(_sk1.getLiczba612Mc() + _sk2.getLiczba612Mc())
                .withLiczba12Lat(_sk1.getLiczba12Lat() + _sk2.getLiczba12Lat())
                .withLiczba23Lat(_sk1.getLiczba23Lat() + _sk2.getLiczba23Lat())
                .withLiczba3WiecejLat(_sk1.getLiczba3WiecejLat() + _sk2.getLiczba3WiecejLat())
                .withLiczbaOgółem(_sk1.getLiczbaOgółem() + _sk2.getLiczbaOgółem())
        );
    }

    /**
     * Every field starts at 0, so later additions never meet a null Integer.
     */
    private PieczaZastępcza zero() {
        return new PieczaZastępcza()
                .withLiczbaDzieci(new LiczbaDzieci()
                        .withLiczbaDo3Mc(0)
                        .withLiczba36Mc(0)
                        .withLiczba612Mc(0)
                        .withLiczba12Lat(0)
                        .withLiczba23Lat(0)
                        .withLiczba3WiecejLat(0)
                        .withLiczbaOgółem(0)
                );
    }

    /**
     * Adds every bucket and the total into the row for pozycja, then into each ancestor up the
     * struktura chain. Parent rows therefore hold the sums of their children.
     */
    private void dodajWartosc(String pozycja, PieczaZastępcza wartosc, Map<String, PieczaZastępcza> indeks, Map<PieczaZastępcza, PieczaZastępcza> struktura) {
        PieczaZastępcza placowka = indeks.get(pozycja);
        Iterable<PieczaZastępcza> sciezka = ExtraIterables.iterate(placowka, Objects::nonNull, j -> struktura.get(j));
        // The path is copied into a list before any row is changed. This makes the set of rows to
        // update fixed first.
        for (PieczaZastępcza dzieci : ImmutableList.copyOf(sciezka)) {
            LiczbaDzieci _sk1 = dzieci.getLiczbaDzieci();
            LiczbaDzieci _sk2 = wartosc.getLiczbaDzieci();

            _sk1.setLiczbaDo3Mc(_sk1.getLiczbaDo3Mc() + _sk2.getLiczbaDo3Mc());
            _sk1.setLiczba36Mc(_sk1.getLiczba36Mc() + _sk2.getLiczba36Mc());
            _sk1.setLiczba612Mc(_sk1.getLiczba612Mc() + _sk2.getLiczba612Mc());
            _sk1.setLiczba12Lat(_sk1.getLiczba12Lat() + _sk2.getLiczba12Lat());
            _sk1.setLiczba23Lat(_sk1.getLiczba23Lat() + _sk2.getLiczba23Lat());
            _sk1.setLiczba3WiecejLat(_sk1.getLiczba3WiecejLat() + _sk2.getLiczba3WiecejLat());
            _sk1.setLiczbaOgółem(_sk1.getLiczbaOgółem() + _sk2.getLiczbaOgółem());
        }
    }
}
