package pl.ixranix.piecza.telbelia.sprawozdania.wripzs;

import com.google.common.base.Strings;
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
import pl.ixranix.piecza.orm.UmieszczenieRz;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.RodzinaZastepcza;
import pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219.DzieciG;
import pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219.LiczbaDzieciG;
import pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219.TabelaG;

@Component
public class GeneratorTabeliG {

    @Autowired
    private SessionFactory sessionFactory;

    private HibernateTemplate ht;

    public TabelaG tabelaG(Polrocze polrocze) throws Exception {

        // The table template is filled in place. indeks and struktura point at objects inside this
        // instance, so they must be built from the same tabela that is returned.
        TabelaG tabela = SzablonWRIPZS.szablon().getTabelaG();
        Map<String, DzieciG> indeks = new HashMap<>(StrukturaTabeliG.indeks(tabela));
        // IdentityHashMap matches rows by object reference, not by equals. Two template rows with
        // identical counts would be equal as values, but they are still different places in the
        // table.
        Map<DzieciG, DzieciG> struktura = new IdentityHashMap<>(StrukturaTabeliG.struktura(tabela));

        // ht is rebuilt from sessionFactory on every call and then read by all the query methods
        // below. Those methods must run only after this line.
        ht = new HibernateTemplate(sessionFactory);
        // The half-year is a closed range from its first to its last day. Its start and end become
        // DATA_OD and DATA_DO in every query.
        LocalDateRange okres = LocalDateRange.of(polrocze.pierwszyDzien(), polrocze.ostatniDzien());

        // 1. UMIESZCZENIA PRE WIEK RODZINY ZASTĘPCZE I PLAĆÓWKI
        final Map<String, DzieciG> G1R = G1R(okres);
        final Map<String, String> mapaZGrupyWiekowejNaPozycje = mapaZGrupyWiekowejNaPozycje();
        final Map<String, DzieciG> G1P = G1P(okres);

        for (Map.Entry<String, DzieciG> e : G1R.entrySet()) {
            // An age code missing from the map gives a null position, and those counts are
            // dropped.
            dodajWartosc(mapaZGrupyWiekowejNaPozycje.get(e.getKey()), e.getValue(), indeks, struktura);
        }

        for (Map.Entry<String, DzieciG> e : G1P.entrySet()) {
            dodajWartosc(mapaZGrupyWiekowejNaPozycje.get(e.getKey()), e.getValue(), indeks, struktura);
        }

        // 2. UMIESZCZENIA PRE POWÓD RODZINY ZASTĘPCZE I PLAĆÓWKI
        final Map<UmieszczenieRz.PowodUmieszczeniaWPieczy, String> mapaZPowoduNaPozycje = mapaZPowoduNaPozycje();
        final Map<UmieszczenieRz.PowodUmieszczeniaWPieczy, DzieciG> G2R = G2R(okres);
        final Map<UmieszczenieRz.PowodUmieszczeniaWPieczy, DzieciG> G2P = G2P(okres);

        for (Map.Entry<UmieszczenieRz.PowodUmieszczeniaWPieczy, DzieciG> e : G2R.entrySet()) {
            // The family and institution totals for the same reason add into one position.
            dodajWartosc(mapaZPowoduNaPozycje.get(e.getKey()), e.getValue(), indeks, struktura);
        }

        for (Map.Entry<UmieszczenieRz.PowodUmieszczeniaWPieczy, DzieciG> e : G2P.entrySet()) {
            dodajWartosc(mapaZPowoduNaPozycje.get(e.getKey()), e.getValue(), indeks, struktura);
        }

        // 3. DZIECI SAMOTNYCH MATEK
        // 3.1. Placówki
        dodajWartosc("_G_23", G3P(okres), indeks, struktura);

        // 3.2. RZ
        dodajWartosc("_G_23", G3R(okres), indeks, struktura);
        // 4. DZIECI CUDZOZIEMCÓW
        // 4.1. Placówki
        dodajWartosc("_G_22", G4P(okres), indeks, struktura);
        // 4.2. RZ
        dodajWartosc("_G_22", G4R(okres), indeks, struktura);
        return tabela;
    }

    private Map<UmieszczenieRz.PowodUmieszczeniaWPieczy, DzieciG> G2R(LocalDateRange okres) throws IOException {
        final URL G2RResource = Resources.getResource("pl/ixranix/piecza/wrispz/tabela_g/UMIESZCZENIA_BY_POWOD_RODZINA.sql");
        final String G2RSql = Resources.toString(G2RResource, StandardCharsets.UTF_8);

        List<Object[]> wierszeF1R = ht.execute(session -> session
                .createSQLQuery(G2RSql)
                .setParameter("POZIOM", PodmiotGosp.Poziom.POWIAT.name())
                .setParameter("DATA_OD", okres.getStart())
                .setParameter("DATA_DO", okres.getEnd())
                .list()
        );
        // Keyed by reason, and each value holds the counts split by column. Reasons with no rows
        // are absent rather than zero.
        Map<UmieszczenieRz.PowodUmieszczeniaWPieczy, DzieciG> mapaPozycjiR = new HashMap<>();

        for (Object[] wiersz : wierszeF1R) {
            // Column 0 is the family-type code, trimmed before lookup. Column 1 is the reason enum
            // name, taken as is, so valueOf throws on any name that is not an enum constant. A SQL
            // NULL maps to the NULL constant.
            RodzinaZastepcza.RodzajRodziny rodzajRodziny = RodzinaZastepcza.RodzajRodziny.getByKod(
                    ((String) wiersz[0]).trim());
            UmieszczenieRz.PowodUmieszczeniaWPieczy powod = null;
            String _powod = (String) wiersz[1];
            if (_powod == null) {
                powod = UmieszczenieRz.PowodUmieszczeniaWPieczy.NULL;
            } else {
                powod = UmieszczenieRz.PowodUmieszczeniaWPieczy.valueOf(_powod);
            }
            // The count column is cast straight to Integer, so the query must return an integer
            // type for it.
            Integer wartosc = (Integer)wiersz[2];

            // Rows with the same reason but a different family type are summed into one DzieciG
            // per reason.
            DzieciG value = mapaPozycjiR.getOrDefault(powod, zero());
            DzieciG nowaWartosc = skladnikByRodzajRodz(rodzajRodziny, wartosc);

            mapaPozycjiR.put(powod, dodaj(value, nowaWartosc));
        }
        return mapaPozycjiR;
    }

    private DzieciG G3R(LocalDateRange okres) throws IOException {
        final URL G3RResource = Resources.getResource("pl/ixranix/piecza/wrispz/tabela_g/SAMOTNE_MATKI_RODZINY.sql");
        final String G3RSql = Resources.toString(G3RResource, StandardCharsets.UTF_8);
        List<Object[]> wierszeG3R = ht.execute(session -> session
                .createSQLQuery(G3RSql)
                .setParameter("POZIOM", PodmiotGosp.Poziom.POWIAT.name())
                .setParameter("DATA_OD", okres.getStart())
                .setParameter("DATA_DO", okres.getEnd())
                .list()
        );
        // With no rows the result is all zeros. It is still added to _G_23, which changes nothing.
        DzieciG dzieciG = zero();
        for (Object[] wiersz : wierszeG3R) {
            RodzinaZastepcza.RodzajRodziny rodzajRodziny = RodzinaZastepcza.RodzajRodziny.getByKod(
                    ((String) wiersz[0]).trim());
            Integer wartosc = (Integer) wiersz[1];
            DzieciG nowaWartosc = skladnikByRodzajRodz(rodzajRodziny, wartosc);
            dzieciG = dodaj(dzieciG, nowaWartosc);
        }
        return dzieciG;
    }

    private DzieciG G3P(LocalDateRange okres) throws IOException {
        final URL G2PResource = Resources.getResource("pl/ixranix/piecza/wrispz/tabela_g/SAMOTNE_MATKI_PLACOWKI.sql");
        final String G2PSql = Resources.toString(G2PResource, StandardCharsets.UTF_8);
        List<Object[]> wierszeG2P = ht.execute(session -> session
                .createSQLQuery(G2PSql)
                .setParameter("POZIOM", PodmiotGosp.Poziom.POWIAT.name())
                .setParameter("DATA_OD", okres.getStart())
                .setParameter("DATA_DO", okres.getEnd())
                .list()
        );
        DzieciG dzieciG = zero();
        for (Object[] wiersz : wierszeG2P) {

            // The institution type may be null or empty. It then stays null and is counted in the
            // general column. A non-empty value must be an exact enum name after trimming.
            PodmiotGosp.RodzajPlacowkiWychowawczej rodzajPlacowki = null;
            String _rodzajPlacowki = (String) wiersz[0];
            if (!Strings.isNullOrEmpty(_rodzajPlacowki)) {
                rodzajPlacowki = PodmiotGosp.RodzajPlacowkiWychowawczej.valueOf(_rodzajPlacowki.trim());
            }
            Integer wartosc = (Integer) wiersz[1];
            DzieciG nowaWartosc = skladnikByRodzajPlac(rodzajPlacowki, wartosc);
            dzieciG = dodaj(dzieciG, nowaWartosc);
        }
        return dzieciG;
    }

    private DzieciG G4R(LocalDateRange okres) throws IOException {
        final URL G3RResource = Resources.getResource("pl/ixranix/piecza/wrispz/tabela_g/DZIECI_CUDZOZIEMCOW_RODZINY.sql");
        final String G3RSql = Resources.toString(G3RResource, StandardCharsets.UTF_8);
        List<Object[]> wierszeG3R = ht.execute(session -> session
                .createSQLQuery(G3RSql)
                .setParameter("POZIOM", PodmiotGosp.Poziom.POWIAT.name())
                .setParameter("DATA_OD", okres.getStart())
                .setParameter("DATA_DO", okres.getEnd())
                .list()
        );
        DzieciG dzieciG = zero();
        for (Object[] wiersz : wierszeG3R) {
            RodzinaZastepcza.RodzajRodziny rodzajRodziny = RodzinaZastepcza.RodzajRodziny.getByKod(
                    ((String) wiersz[0]).trim());
            Integer wartosc = (Integer) wiersz[1];
            DzieciG nowaWartosc = skladnikByRodzajRodz(rodzajRodziny, wartosc);
            dzieciG = dodaj(dzieciG, nowaWartosc);
        }
        return dzieciG;
    }

    private DzieciG G4P(LocalDateRange okres) throws IOException {
        final URL G2PResource = Resources.getResource("pl/ixranix/piecza/wrispz/tabela_g/DZIECI_CUDZOZIEMCOW_PLACOWKI.sql");
        final String G2PSql = Resources.toString(G2PResource, StandardCharsets.UTF_8);
        List<Object[]> wierszeG2P = ht.execute(session -> session
                .createSQLQuery(G2PSql)
                .setParameter("POZIOM", PodmiotGosp.Poziom.POWIAT.name())
                .setParameter("DATA_OD", okres.getStart())
                .setParameter("DATA_DO", okres.getEnd())
                .list()
        );
        DzieciG dzieciG = zero();
        for (Object[] wiersz : wierszeG2P) {

            PodmiotGosp.RodzajPlacowkiWychowawczej rodzajPlacowki = null;
            String _rodzajPlacowki = (String) wiersz[0];
            if (!Strings.isNullOrEmpty(_rodzajPlacowki)) {
                rodzajPlacowki = PodmiotGosp.RodzajPlacowkiWychowawczej.valueOf(_rodzajPlacowki.trim());
            }
            Integer wartosc = (Integer) wiersz[1];
            DzieciG nowaWartosc = skladnikByRodzajPlac(rodzajPlacowki, wartosc);
            dzieciG = dodaj(dzieciG, nowaWartosc);
        }
        return dzieciG;
    }


    private Map<UmieszczenieRz.PowodUmieszczeniaWPieczy, DzieciG> G2P(LocalDateRange okres) throws IOException {
        final URL G2PResource = Resources.getResource("pl/ixranix/piecza/wrispz/tabela_g/UMIESZCZENIA_BY_POWOD_PLACOWKA.sql");
        final String G2PSql = Resources.toString(G2PResource, StandardCharsets.UTF_8);
        List<Object[]> wierszeG2P = ht.execute(session -> session
                .createSQLQuery(G2PSql)
                .setParameter("POZIOM", PodmiotGosp.Poziom.POWIAT.name())
                .setParameter("DATA_OD", okres.getStart())
                .setParameter("DATA_DO", okres.getEnd())
                .list()
        );
        Map<UmieszczenieRz.PowodUmieszczeniaWPieczy, DzieciG> mapaPozycjiR = new HashMap<>();
        for (Object[] wiersz : wierszeG2P) {

            PodmiotGosp.RodzajPlacowkiWychowawczej rodzajPlacowki = null;
            String _rodzajPlacowki = (String) wiersz[0];
            if (!Strings.isNullOrEmpty(_rodzajPlacowki)) {
                rodzajPlacowki = PodmiotGosp.RodzajPlacowkiWychowawczej.valueOf(_rodzajPlacowki.trim());
            }
            // Column 1 is the reason. It is null-checked but not trimmed, unlike the type column.
            UmieszczenieRz.PowodUmieszczeniaWPieczy powod = null;
            String _powod = (String) wiersz[1];
            if (_powod == null) {
                powod = UmieszczenieRz.PowodUmieszczeniaWPieczy.NULL;
            } else {
                powod = UmieszczenieRz.PowodUmieszczeniaWPieczy.valueOf(_powod);
            }
            Integer wartosc = (Integer)wiersz[2];

            DzieciG value = mapaPozycjiR.getOrDefault(powod, zero());
            DzieciG nowaWartosc = skladnikByRodzajPlac(rodzajPlacowki, wartosc);

            mapaPozycjiR.put(powod, dodaj(value, nowaWartosc));
        }
        return mapaPozycjiR;
    }


    private Map<String, DzieciG> G1R(LocalDateRange okres) throws IOException {
        final URL f1RResource = Resources.getResource("pl/ixranix/piecza/wrispz/tabela_g/UMIESZCZENIA_BY_WIEK_DZIECKA_RODZINA.sql");
        final String f1RSql = Resources.toString(f1RResource, StandardCharsets.UTF_8);
        List<Object[]> wierszeF1R = ht.execute(session -> session
                .createSQLQuery(f1RSql)
                .setParameter("POZIOM", PodmiotGosp.Poziom.POWIAT.name())
                .setParameter("DATA_OD", okres.getStart())
                .setParameter("DATA_DO", okres.getEnd())
                .list()
        );
        Map<String, DzieciG> mapaPozycjiR = new HashMap<>();
        for (Object[] wiersz : wierszeF1R) {
            RodzinaZastepcza.RodzajRodziny rodzajRodziny = RodzinaZastepcza.RodzajRodziny.getByKod(
                    ((String) wiersz[0]).trim());
            // The age-group code in column 1 must not be null. It is trimmed so it can match the
            // keys of mapaZGrupyWiekowejNaPozycje.
            String kod = ((String) wiersz[1]).trim();
            Integer wartosc = (Integer)wiersz[2];

            DzieciG value = mapaPozycjiR.getOrDefault(kod, zero());
            DzieciG nowaWartosc = skladnikByRodzajRodz(rodzajRodziny, wartosc);

            mapaPozycjiR.put(kod, dodaj(value, nowaWartosc));
        }
        return mapaPozycjiR;
    }

    private Map<String, DzieciG> G1P(LocalDateRange okres) throws IOException {
        final URL G1PResource = Resources.getResource("pl/ixranix/piecza/wrispz/tabela_g/UMIESZCZENIA_BY_WIEK_DZIECKA_PLACOWKA.sql");
        final String G1PSql = Resources.toString(G1PResource, StandardCharsets.UTF_8);
        List<Object[]> wierszeG1P = ht.execute(session -> session
                .createSQLQuery(G1PSql)
                .setParameter("POZIOM", PodmiotGosp.Poziom.POWIAT.name())
                .setParameter("DATA_OD", okres.getStart())
                .setParameter("DATA_DO", okres.getEnd())
                .list()
        );
        Map<String, DzieciG> mapaPozycji = new HashMap<>();
        for (Object[] wiersz : wierszeG1P) {
            PodmiotGosp.RodzajPlacowkiWychowawczej rodzajPlacowki = null;
            String _rodzajPlacowki = (String) wiersz[0];
            if (!Strings.isNullOrEmpty(_rodzajPlacowki)) {
                rodzajPlacowki = PodmiotGosp.RodzajPlacowkiWychowawczej.valueOf(_rodzajPlacowki.trim());
            }
            // The same rule holds for institutions: a null age code throws NullPointerException
            // here.
            String kod = ((String) wiersz[1]).trim();
            Integer wartosc = (Integer) wiersz[2];

            DzieciG value = mapaPozycji.getOrDefault(kod, zero());
            DzieciG nowaWartosc = skladnikByRodzajPlac(rodzajPlacowki, wartosc);
            mapaPozycji.put(kod, dodaj(value, nowaWartosc));
        }
        return mapaPozycji;
    }

    private DzieciG skladnikByRodzajPlac(PodmiotGosp.RodzajPlacowkiWychowawczej rodzaj, Integer wartosc) {
        DzieciG dziecig = zero();
        // An institution row with no type goes to the general POWOgółem count. In dodajWartosc it
        // is still added to the row's POWOgółem total.
        if (rodzaj == null) {
            // Idę na łatwiznę i wrzucam do skladnika ogólnego.
            dziecig.getLiczbaDzieci().setPOWOgółem(wartosc);
            return dziecig;
        }
        switch (rodzaj) {
            // Several institution types share one column: intervention types go to
            // POWInterwencyjne, and resocialization and socialization types go to
            // POWSocjalizacyjne. PLACOWKA_WIELOFUNKCYJNA counts as
            // POWSpecjalistycznoTerapeutyczny.
            case PLACOWKA_INNEGO_RODZAJU:
                dziecig.getLiczbaDzieci().setPOWOgółem(wartosc);
                break;
            case PLACOWKA_INTERWENCYJNA:
                dziecig.getLiczbaDzieci().setPOWInterwencyjne(wartosc);
                break;
            case PLACOWKA_INTERWENCYJNO_REWALIDACYJNA:
                dziecig.getLiczbaDzieci().setPOWInterwencyjne(wartosc);
                break;
            case PLACOWKA_RESOCJALIZACYJNA:
                dziecig.getLiczbaDzieci().setPOWSocjalizacyjne(wartosc);
                break;
            case PLACOWKA_RESOCJALIZACYJNO_DIAGNOSTYCZNA:
                dziecig.getLiczbaDzieci().setPOWSocjalizacyjne(wartosc);
                break;
            case PLACOWKA_RESOCJALIZACYJNO_WYCHOWAWCZA:
                dziecig.getLiczbaDzieci().setPOWSocjalizacyjne(wartosc);
                break;
            case PLACOWKA_RODZINNA:
                dziecig.getLiczbaDzieci().setPOWRodzinna(wartosc);
                break;
            case PLACOWKA_SOCJALIZACYJNA:
                dziecig.getLiczbaDzieci().setPOWSocjalizacyjne(wartosc);
                break;
            case PLACOWKA_WIELOFUNKCYJNA:
                dziecig.getLiczbaDzieci().setPOWSpecjalistycznoTerapeutyczny(wartosc);
                break;
            // An institution type with no case here produces an all-zero DzieciG, so its children
            // are dropped.
            default:
                break;
        }
        return dziecig;
    }

    private DzieciG skladnikByRodzajRodz(RodzinaZastepcza.RodzajRodziny rodzaj, Integer wartosc) {
        DzieciG dziecig = zero();
        // A null rodzaj throws NullPointerException in this switch. Unlike the institution
        // variant, there is no fallback column for families, so getByKod must find a match for
        // every code the queries return.
        switch (rodzaj) {
            case RODZINA_NIEZAWODOWA: dziecig.getLiczbaDzieci().setRZNiezawodowych(wartosc);
                break;
            case RODZINA_POMOCOWA: dziecig.getLiczbaDzieci().setRZZawodoweOgółem(wartosc);
                break;
            case RODZINA_SPOKREWNIONA_Z_DZIECKIEM: dziecig.getLiczbaDzieci().setRZSpokrewnione(wartosc);
                break;
            case RODZINNY_DOM_DZIECKA: dziecig.getLiczbaDzieci().setRodzinneDomyDziecka(wartosc);
                break;
            // RODZINA_POMOCOWA, ZAWODOWA and ZAWODOWA_ZASTPECZA count only toward
            // RZZawodoweOgółem.
            case ZAWODOWA: dziecig.getLiczbaDzieci().setRZZawodoweOgółem(wartosc);
                break;
            // Emergency and specialist professional families are written both to their own column
            // and to RZZawodoweOgółem, so that total also includes them. RZNiezawodowych,
            // RZSpokrewnione and RodzinneDomyDziecka are set alone, with no total column.
            case ZAWODOWA_O_CHARAKTERZE_POGOTOWIA_RODZINNEGO:
                dziecig.getLiczbaDzieci().setRZZawodowePogotowie(wartosc);
                dziecig.getLiczbaDzieci().setRZZawodoweOgółem(wartosc);
                break;
            case ZAWODOWA_SPEC_DZ_NIEDOSTOSOWANE_SPOLECZNIE:
                dziecig.getLiczbaDzieci().setRZZawodoweSpecjalistyczne(wartosc);
                dziecig.getLiczbaDzieci().setRZZawodoweOgółem(wartosc);
                break;
            case ZAWODOWA_SPEC_DZ_PROBLEMY_LUB_DYSFUNKCJE:
                dziecig.getLiczbaDzieci().setRZZawodoweSpecjalistyczne(wartosc);
                dziecig.getLiczbaDzieci().setRZZawodoweOgółem(wartosc);
                break;
            case ZAWODOWA_SPECJALISTYCZNA:
                dziecig.getLiczbaDzieci().setRZZawodoweSpecjalistyczne(wartosc);
                dziecig.getLiczbaDzieci().setRZZawodoweOgółem(wartosc);
                break;
            case ZAWODOWA_ZASTPECZA: dziecig.getLiczbaDzieci().setRZZawodoweOgółem(wartosc);
                break;
            // A family type with no case here produces an all-zero DzieciG, so its children are
            // not counted anywhere.
            default:break;
        }
        return dziecig;
    }

    private Map<UmieszczenieRz.PowodUmieszczeniaWPieczy, String> mapaZPowoduNaPozycje() {
        Map<UmieszczenieRz.PowodUmieszczeniaWPieczy, String> mapa = new HashMap<>();

        mapa.put(UmieszczenieRz.PowodUmieszczeniaWPieczy.SIEROCTWO, "_G_09");
        mapa.put(UmieszczenieRz.PowodUmieszczeniaWPieczy.POLSIEROCTWO, "_G_10");
        mapa.put(UmieszczenieRz.PowodUmieszczeniaWPieczy.UZALEZNIENIE_OGOLNIE, "_G_11");
        mapa.put(UmieszczenieRz.PowodUmieszczeniaWPieczy.UZALEZNIENIE_OD_ALKOHOLU, "_G_12");
        mapa.put(UmieszczenieRz.PowodUmieszczeniaWPieczy.PRZEMOC_W_RODZINIE, "_G_13");
        mapa.put(UmieszczenieRz.PowodUmieszczeniaWPieczy.BEZRADNOSC_W_SPRAWACH_OPIEKUNCZO_WYCHOWAWCZYCH, "_G_14");
        mapa.put(UmieszczenieRz.PowodUmieszczeniaWPieczy.NIEPELNOSPRAWNOSC_RODZICA, "_G_15");
        mapa.put(UmieszczenieRz.PowodUmieszczeniaWPieczy.DLUGOTRWALA_CHOROBA, "_G_16");
        mapa.put(UmieszczenieRz.PowodUmieszczeniaWPieczy.UBOSTWO, "_G_17");
        mapa.put(UmieszczenieRz.PowodUmieszczeniaWPieczy.BEZROBOCIE, "_G_18");
        mapa.put(UmieszczenieRz.PowodUmieszczeniaWPieczy.WARUNKI_MIESZKANIOWE, "_G_19");
        mapa.put(UmieszczenieRz.PowodUmieszczeniaWPieczy.POBYT_ZA_GRANICA, "_G_20");
        mapa.put(UmieszczenieRz.PowodUmieszczeniaWPieczy.INNE, "_G_21");
        // Placements with no recorded reason (NULL) are reported in the same row as INNE, _G_21. A
        // reason missing from this map returns null from get, and dodajWartosc then skips it.
        mapa.put(UmieszczenieRz.PowodUmieszczeniaWPieczy.NULL, "_G_21");
        return mapa;
    }

    /**
     * Keys must match the age-group codes returned in column 1 of the age queries, after trimming.
     * An unmatched code gets no position and is dropped.
     */
    private Map<String, String> mapaZGrupyWiekowejNaPozycje() {
        Map<String, String> mapa = new HashMap<>();

        mapa.put("0-1", "_G_02");
        mapa.put("1-3", "_G_03");
        mapa.put("4-6", "_G_04");
        mapa.put("7-13", "_G_05");
        mapa.put("14-17", "_G_06");
        mapa.put("18-24", "_G_07");

        return mapa;
    }

    /**
     * Returns a new object and leaves both arguments unchanged, so a shared zero() or a value
     * already in a map is never modified. Every field of both arguments must be non-null, or
     * unboxing throws NullPointerException.
     */
    private DzieciG dodaj(DzieciG sk1, DzieciG sk2) {
        LiczbaDzieciG _sk1 = sk1.getLiczbaDzieci();
        LiczbaDzieciG _sk2 = sk2.getLiczbaDzieci();

        return new DzieciG().withLiczbaDzieci(new LiczbaDzieciG()
                .withPOWOgółem(_sk1.getPOWOgółem()+_sk2.getPOWOgółem())
                .withPOWInterwencyjne(_sk1.getPOWInterwencyjne()+_sk2.getPOWInterwencyjne())
                .withPOWRodzinna(_sk1.getPOWRodzinna()+_sk2.getPOWRodzinna())
                .withPOWSocjalizacyjne(_sk1.getPOWSocjalizacyjne()+_sk2.getPOWSocjalizacyjne())
                .withPOWSpecjalistycznoTerapeutyczny(_sk1.getPOWSpecjalistycznoTerapeutyczny()+_sk2.getPOWSpecjalistycznoTerapeutyczny())
                .withRodzinneDomyDziecka(_sk1.getRodzinneDomyDziecka()+_sk2.getRodzinneDomyDziecka())
                .withRZNiezawodowych(_sk1.getRZNiezawodowych()+_sk2.getRZNiezawodowych())
                .withRZSpokrewnione(_sk1.getRZSpokrewnione()+_sk2.getRZSpokrewnione())
                .withRZZawodoweOgółem(_sk1.getRZZawodoweOgółem()+_sk2.getRZZawodoweOgółem())
                .withRZZawodowePogotowie(_sk1.getRZZawodowePogotowie()+_sk2.getRZZawodowePogotowie())
                .withRZZawodoweSpecjalistyczne(_sk1.getRZZawodoweSpecjalistyczne()+_sk2.getRZZawodoweSpecjalistyczne())
        );
    }

    /**
     * A fresh all-zero value is built on every call. A shared instance would be unsafe, because
     * dodajWartosc changes LiczbaDzieciG objects in place and the skladnik methods call setters on
     * the result.
     */
    private DzieciG zero() {
        return new DzieciG().withLiczbaDzieci(new LiczbaDzieciG()
                .withPOWInterwencyjne(0)
                .withPOWOgółem(0)
                .withPOWRodzinna(0)
                .withPOWSocjalizacyjne(0)
                .withPOWSpecjalistycznoTerapeutyczny(0)
                .withRodzinneDomyDziecka(0)
                .withRZNiezawodowych(0)
                .withRZSpokrewnione(0)
                .withRZZawodoweOgółem(0)
                .withRZZawodowePogotowie(0)
                .withRZZawodoweSpecjalistyczne(0)
        );
    }

    /**
     * Adds wartosc in place to the template row named by pozycja and to all its parent rows. This
     * changes the objects held inside tabela, which is how tabelaG fills the table it returns.
     */
    private void dodajWartosc(String pozycja, DzieciG wartosc, Map<String, DzieciG> indeks, Map<DzieciG, DzieciG> struktura) {
        // A null or empty pozycja is skipped without error. This happens when a query returns an
        // age group or reason that has no entry in the position maps, so such rows are silently
        // dropped from the table.
        if (!Strings.isNullOrEmpty(pozycja)) {
            DzieciG placowka = indeks.get(pozycja);

            // Pozycja wraz ze wszystkimi nadrzędnymi
            Iterable<DzieciG> sciezka = ExtraIterables.iterate(placowka, Objects::nonNull, struktura::get);

            // The path is copied into a list before the loop, so the walk up the struktura links
            // finishes before any counts on those rows are changed.
            for (DzieciG dzieci : ImmutableList.copyOf(sciezka)) {
                LiczbaDzieciG _sk1 = dzieci.getLiczbaDzieci();
                LiczbaDzieciG _sk2 = wartosc.getLiczbaDzieci();
                // POWOgółem on the table row is a total: it adds the incoming general count plus
                // every placement-type column, while the other columns add only themselves.
                // Example: incoming POWOgółem=2, POWInterwencyjne=3, POWRodzinna=1 gives +6 to
                // POWOgółem, +3 to POWInterwencyjne and +1 to POWRodzinna. Because of this,
                // intermediate DzieciG values built by dodaj must keep the placement columns
                // separate and not pre-sum them into POWOgółem.
                _sk1.setPOWOgółem(
                        _sk1.getPOWOgółem()
                                + _sk2.getPOWOgółem()
                                + _sk2.getPOWInterwencyjne()
                                + _sk2.getPOWRodzinna()
                                + _sk2.getPOWSocjalizacyjne()
                                + _sk2.getPOWSpecjalistycznoTerapeutyczny()
                );
                _sk1.setPOWInterwencyjne(_sk1.getPOWInterwencyjne() + _sk2.getPOWInterwencyjne());
                _sk1.setPOWRodzinna(_sk1.getPOWRodzinna() + _sk2.getPOWRodzinna());
                _sk1.setPOWSocjalizacyjne(_sk1.getPOWSocjalizacyjne() + _sk2.getPOWSocjalizacyjne());
                _sk1.setPOWSpecjalistycznoTerapeutyczny(_sk1.getPOWSpecjalistycznoTerapeutyczny() + _sk2.getPOWSpecjalistycznoTerapeutyczny());
                _sk1.setRodzinneDomyDziecka(_sk1.getRodzinneDomyDziecka() + _sk2.getRodzinneDomyDziecka());
                _sk1.setRZNiezawodowych(_sk1.getRZNiezawodowych() + _sk2.getRZNiezawodowych());
                _sk1.setRZSpokrewnione(_sk1.getRZSpokrewnione() + _sk2.getRZSpokrewnione());
                _sk1.setRZZawodoweOgółem(_sk1.getRZZawodoweOgółem() + _sk2.getRZZawodoweOgółem());
                _sk1.setRZZawodowePogotowie(_sk1.getRZZawodowePogotowie() + _sk2.getRZZawodowePogotowie());
                _sk1.setRZZawodoweSpecjalistyczne(_sk1.getRZZawodoweSpecjalistyczne() + _sk2.getRZZawodoweSpecjalistyczne());
            }
        }
    }
}
