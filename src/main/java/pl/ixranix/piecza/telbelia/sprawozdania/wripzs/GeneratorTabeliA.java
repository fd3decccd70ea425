package pl.ixranix.piecza.telbelia.sprawozdania.wripzs;

import static com.google.common.collect.Lists.newArrayList;
import static com.google.common.collect.Maps.newHashMap;
import static com.google.common.collect.Sets.newHashSet;
import static pl.ixranix.common.time.Dates.from;
import static pl.ixranix.piecza.orm.ProgramUsamodzielniania.RodzajOpiekiPrzed.DOM_DLA_MATEK_Z_BACHORAMI;
import static pl.ixranix.piecza.orm.ProgramUsamodzielniania.RodzajOpiekiPrzed.DPS;
import static pl.ixranix.piecza.orm.ProgramUsamodzielniania.RodzajOpiekiPrzed.MLODZIEZOWY_OSR_SOCJOTERAPII;
import static pl.ixranix.piecza.orm.ProgramUsamodzielniania.RodzajOpiekiPrzed.MLODZIEZOWY_OSR_WYCH;
import static pl.ixranix.piecza.orm.ProgramUsamodzielniania.RodzajOpiekiPrzed.PLACOWKA_INTERWENCYJNA;
import static pl.ixranix.piecza.orm.ProgramUsamodzielniania.RodzajOpiekiPrzed.PLACOWKA_NA_ZLECENIE_POW;
import static pl.ixranix.piecza.orm.ProgramUsamodzielniania.RodzajOpiekiPrzed.PLACOWKA_RODZINNA;
import static pl.ixranix.piecza.orm.ProgramUsamodzielniania.RodzajOpiekiPrzed.PLACOWKA_SOCJOLIZACYJNA;
import static pl.ixranix.piecza.orm.ProgramUsamodzielniania.RodzajOpiekiPrzed.POW;
import static pl.ixranix.piecza.orm.ProgramUsamodzielniania.RodzajOpiekiPrzed.RDD;
import static pl.ixranix.piecza.orm.ProgramUsamodzielniania.RodzajOpiekiPrzed.RODZINA_ZASTEPCZA;
import static pl.ixranix.piecza.orm.ProgramUsamodzielniania.RodzajOpiekiPrzed.RODZINA_ZASTEPCZA_NIEZAWODOWA;
import static pl.ixranix.piecza.orm.ProgramUsamodzielniania.RodzajOpiekiPrzed.RODZINA_ZASTEPCZA_SPOKREWNIONA;
import static pl.ixranix.piecza.orm.ProgramUsamodzielniania.RodzajOpiekiPrzed.RODZINA_ZASTEPCZA_ZAWODOWA;
import static pl.ixranix.piecza.orm.ProgramUsamodzielniania.RodzajOpiekiPrzed.SCHRONISKO_DLA_NIELETNICH;
import static pl.ixranix.piecza.orm.ProgramUsamodzielniania.RodzajOpiekiPrzed.SOSW;
import static pl.ixranix.piecza.orm.ProgramUsamodzielniania.RodzajOpiekiPrzed.SPECJALNY_OSR_WYCH;
import static pl.ixranix.piecza.orm.ProgramUsamodzielniania.RodzajOpiekiPrzed.ZK;
import static pl.ixranix.piecza.orm.ProgramUsamodzielniania.RodzajOpiekiPrzed.ZP;
import static pl.ixranix.pomost.orm.PozycjaListy.Status.ZREALIZOWANA;
import static pl.ixranix.pomost.orm.Swiadczenie.Kod.MIESZKANIE_REMONT_PIECZA_01;
import static pl.ixranix.pomost.orm.Swiadczenie.Kod.MIESZKANIE_REMONT_PIECZA_02;
import static pl.ixranix.pomost.orm.Swiadczenie.Kod.MIESZKANIE_REMONT_PIECZA_03;
import static pl.ixranix.pomost.orm.Swiadczenie.Kod.MIESZKANIE_REMONT_PIECZA_04;
import static pl.ixranix.pomost.orm.Swiadczenie.Kod.MIESZKANIE_REMONT_PIECZA_05;
import static pl.ixranix.pomost.orm.Swiadczenie.Kod.MIESZKANIE_REMONT_PIECZA_06;
import static pl.ixranix.pomost.orm.Swiadczenie.Kod.PIECZA_JEDN_PRZYJM;
import static pl.ixranix.pomost.orm.Swiadczenie.Kod.PIECZA_LOS_JEDN;
import static pl.ixranix.pomost.orm.Swiadczenie.Kod.PIECZA_LOS_OKRES;
import static pl.ixranix.pomost.orm.Swiadczenie.Kod.USM_PIECZA_MIESZK;
import static pl.ixranix.pomost.orm.Swiadczenie.Kod.USM_PIECZA_NAUK;
import static pl.ixranix.pomost.orm.Swiadczenie.Kod.USM_PIECZA_USAM;
import static pl.ixranix.pomost.orm.Swiadczenie.Kod.USM_PIECZA_ZAGO;
import static pl.ixranix.pomost.orm.Swiadczenie.Kod.USM_PIECZA_ZATR;
import static pl.ixranix.pomost.orm.Swiadczenie.Kod.UTRZ_NRZ_PIECZA_01;
import static pl.ixranix.pomost.orm.Swiadczenie.Kod.UTRZ_NRZ_PIECZA_01_P;
import static pl.ixranix.pomost.orm.Swiadczenie.Kod.UTRZ_NRZ_PIECZA_02;
import static pl.ixranix.pomost.orm.Swiadczenie.Kod.UTRZ_NRZ_PIECZA_025;
import static pl.ixranix.pomost.orm.Swiadczenie.Kod.UTRZ_NRZ_PIECZA_02_P;
import static pl.ixranix.pomost.orm.Swiadczenie.Kod.UTRZ_NRZ_PIECZA_03;
import static pl.ixranix.pomost.orm.Swiadczenie.Kod.UTRZ_NRZ_PIECZA_04;
import static pl.ixranix.pomost.orm.Swiadczenie.Kod.UTRZ_SRZ_PIECZA_01;
import static pl.ixranix.pomost.orm.Swiadczenie.Kod.UTRZ_SRZ_PIECZA_02;
import static pl.ixranix.pomost.orm.Swiadczenie.Kod.WYPOCZYNEK_PIECZA;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.Range;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.io.IOUtils;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.ClassPathResource;
import org.springframework.orm.hibernate5.HibernateCallback;
import org.springframework.orm.hibernate5.HibernateTemplate;
import org.springframework.stereotype.Component;
import org.threeten.extra.LocalDateRange;

import pl.ixranix.common.time.Dates;
import pl.ixranix.piecza.orm.ProgramUsamodzielniania;
import pl.ixranix.piecza.orm.ProgramUsamodzielniania.RodzajOpiekiPrzed;
import pl.ixranix.pomost.orm.RodzinaZastepcza;
import pl.ixranix.pomost.orm.RodzinaZastepcza.RodzajRodziny;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219.RodzajeRz;
import pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219.TabelaA;
import pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219.Świadczenie;

@Component
public class GeneratorTabeliA {

    @Autowired
    private SessionFactory sessionFactory;

    /**
     * The start and the inclusive end of the range are used as the two inclusive ends of a
     * closed range.
     */
    public TabelaA tabelaA(LocalDateRange zakres) {
        return tabelaA(zakres.getStart(), zakres.getEndInclusive());
    }

    /**
     * Metoda tworzy obiekt typu tabela A dla zadanego okresu.
     *
     * @param _od data początkowa
     * @param _do data końcowa
     * @return tabela A
     */
    private TabelaA tabelaA(LocalDate _od, LocalDate _do) {
        TabelaA tabela = new TabelaA();
        // Rows 1 and 2 use the family kind recorded with the benefit. Row 3 uses a separate query
        // whose family kind is derived from the care given before becoming independent.
        ListMultimap<Swiadczenie.Kod, Map<RodzajRodziny, MapValue>> mapaWartości = mapaWartości(_od, _do);
        // Both queries use the same date range and completed-status filter. They differ only in
        // the SQL file and in how column 5 is read.
        ListMultimap<Swiadczenie.Kod, Map<RodzajRodziny, MapValue>> mapaWartościW3USM = mapaWartościW3USM(_od, _do);
        return tabela
                .withŚwiadczenie(lista(mapaWartości, mapaWartościW3USM));
    }


    /**
     * Rows are added in report order _A_01, _A_12, _A_16, and each row carries its own sub-rows.
     */
    private List<Świadczenie> lista(ListMultimap<Swiadczenie.Kod, Map<RodzajRodziny, MapValue>> mapaWartości, ListMultimap<Swiadczenie.Kod, Map<RodzajRodziny, MapValue>> mapaWartościW3USM) {
        List<Świadczenie> lista = newArrayList();
        lista.add(wiersz1_0(mapaWartości));
        lista.add(wiersz2_0(mapaWartości));
        lista.add(wiersz3_0(mapaWartościW3USM));

        return lista;
    }

    /**
     * Zwraca pusty obiekt rodzaje rz z wpisanymi wszędzie zerami.
     */
    private RodzajeRz puste() {
        return new RodzajeRz()
                .withRDDLiczbaŚwiadczeńOgółem(0)
                .withRDDLiczbaŚwiadczeńPodwyższone(0)
                .withRDDWydatki(0)
                .withRPLiczbaŚwiadczeńOgółem(0)
                .withRPLiczbaŚwiadczeńPodwyższone(0)
                .withRPWydatki(0)
                .withRZNLiczbaŚwiadczeńOgółem(0)
                .withRZNLiczbaŚwiadczeńPodwyższone(0)
                .withRZNWydatki(0)
                .withRZSLiczbaŚwiadczeńOgółem(0)
                .withRZSLiczbaŚwiadczeńPodwyższone(0)
                .withRZSWydatki(0)
                .withRZZLiczbaŚwiadczeńOgółem(0)
                .withRZZLiczbaŚwiadczeńPodwyższone(0)
                .withRZZWydatki(0);
    }

    /**
     * Sums one report row per family-kind column from the rows of every code in kody. A code with
     * no rows gives an empty list from the multimap, so a row whose codes never occur keeps the
     * zeros from puste(). Each list entry is a single-entry map built in grupujWartosci, one per
     * query row, so several rows for the same code and kind add up here.
     */
    private RodzajeRz rodzajeRzWierszY_x(ListMultimap<Swiadczenie.Kod, Map<RodzajRodziny, MapValue>> mapaWartości, Set<Swiadczenie.Kod> kody) {
        RodzajeRz rodzajeRz = puste();
        for (Swiadczenie.Kod kod : kody) {
            List<Map<RodzajRodziny, MapValue>> listaMap = mapaWartości.get(kod);
            for (Map<RodzajRodziny, MapValue> mapa : listaMap) {
                for (RodzajRodziny rodzaj : mapa.keySet()) {
                    // intValue() drops the fraction of the BigDecimal amount rather than rounding
                    // it, so 1234.99 becomes 1234. The cut happens per query row, before summing,
                    // which means two rows of 0.60 add up to 0, not 1. Counts come from Long and
                    // keep their value unless they exceed the int range.
                    Integer liczbaŚwiadczeń = mapa.get(rodzaj).liczbaŚwiadczeń.intValue();
                    Integer liczbaPodwyższonych = mapa.get(rodzaj).liczbaŚwiadczeńPowiękrzonych.intValue();
                    Integer kwota = mapa.get(rodzaj).kwotaŚwiadczeń.intValue();
                    // Rows whose family kind resolved to null are left out of every column.
                    if (rodzaj == null)
                        continue;
                    // Kinds with no case here are added to no column. All six professional
                    // variants are folded into the single RZZ column.
                    switch (rodzaj) {
                        case RODZINA_NIEZAWODOWA:
                            rodzajeRz.setRZNLiczbaŚwiadczeńOgółem(rodzajeRz.getRZNLiczbaŚwiadczeńOgółem() + liczbaŚwiadczeń);
                            rodzajeRz.setRZNLiczbaŚwiadczeńPodwyższone(rodzajeRz.getRZNLiczbaŚwiadczeńPodwyższone() + liczbaPodwyższonych);
                            rodzajeRz.setRZNWydatki(rodzajeRz.getRZNWydatki() + kwota);
                            break;
                        case RODZINA_SPOKREWNIONA_Z_DZIECKIEM:
                            rodzajeRz.setRZSLiczbaŚwiadczeńOgółem(rodzajeRz.getRZSLiczbaŚwiadczeńOgółem() + liczbaŚwiadczeń);
                            rodzajeRz.setRZSLiczbaŚwiadczeńPodwyższone(rodzajeRz.getRZSLiczbaŚwiadczeńPodwyższone() + liczbaPodwyższonych);
                            rodzajeRz.setRZSWydatki(rodzajeRz.getRZSWydatki() + kwota);
                            break;
                        case RODZINA_POMOCOWA:
                            rodzajeRz.setRPLiczbaŚwiadczeńOgółem(rodzajeRz.getRPLiczbaŚwiadczeńOgółem() + liczbaŚwiadczeń);
                            rodzajeRz.setRPLiczbaŚwiadczeńPodwyższone(rodzajeRz.getRPLiczbaŚwiadczeńPodwyższone() + liczbaPodwyższonych);
                            rodzajeRz.setRPWydatki(rodzajeRz.getRPWydatki() + kwota);
                            break;
                        case ZAWODOWA_ZASTPECZA:
                        case ZAWODOWA:
                        case ZAWODOWA_SPECJALISTYCZNA:
                        case ZAWODOWA_O_CHARAKTERZE_POGOTOWIA_RODZINNEGO:
                        case ZAWODOWA_SPEC_DZ_NIEDOSTOSOWANE_SPOLECZNIE:
                        case ZAWODOWA_SPEC_DZ_PROBLEMY_LUB_DYSFUNKCJE:
                            rodzajeRz.setRZZLiczbaŚwiadczeńOgółem(rodzajeRz.getRZZLiczbaŚwiadczeńOgółem() + liczbaŚwiadczeń);
                            rodzajeRz.setRZZLiczbaŚwiadczeńPodwyższone(rodzajeRz.getRZZLiczbaŚwiadczeńPodwyższone() + liczbaPodwyższonych);
                            rodzajeRz.setRZZWydatki(rodzajeRz.getRZZWydatki() + kwota);
                            break;
                        case RODZINNY_DOM_DZIECKA:
                            rodzajeRz.setRDDLiczbaŚwiadczeńOgółem(rodzajeRz.getRDDLiczbaŚwiadczeńOgółem() + liczbaŚwiadczeń);
                            rodzajeRz.setRDDLiczbaŚwiadczeńPodwyższone(rodzajeRz.getRDDLiczbaŚwiadczeńPodwyższone() + liczbaPodwyższonych);
                            rodzajeRz.setRDDWydatki(rodzajeRz.getRDDWydatki() + kwota);
                            break;
                    }
                }
            }
        }
        return rodzajeRz;
    }

    /**
     * The total row sums the union of the ten sub-row code sets. Since they go into a hash set, a
     * code placed in two sub-row sets would be counted once here but twice across the sub-rows.
     */
    private Świadczenie wiersz1_0(ListMultimap<Swiadczenie.Kod, Map<RodzajRodziny, MapValue>> mapaWartości) {

        Set<Swiadczenie.Kod> kody = newHashSet();
        kody.addAll(kody1_1);
        kody.addAll(kody1_2);
        kody.addAll(kody1_3);
        kody.addAll(kody1_4);
        kody.addAll(kody1_5);
        kody.addAll(kody1_6);
        kody.addAll(kody1_7);
        kody.addAll(kody1_8);
        kody.addAll(kody1_9);
        kody.addAll(kody1_10);

        RodzajeRz rodzajeRz = rodzajeRzWierszY_x(mapaWartości, kody);

        return new Świadczenie()
                .withPozycja("_A_01")
                .withOpis("Świadczenia dla rodzin zastępczych lub osób prowadzących rodzinny dom dziecka, z tego:")
                .withRodzajeRz(rodzajeRz)
                .withZTego(zTego1_x(mapaWartości));
    }

    /**
     * Sub-rows are listed in report order _A_02 to _A_11.
     */
    private Świadczenie.ZTego zTego1_x(ListMultimap<Swiadczenie.Kod, Map<RodzajRodziny, MapValue>> mapaWartości) {
        List<Świadczenie> lista = newArrayList();
        lista.add(wiersz1_1(mapaWartości));
        lista.add(wiersz1_2(mapaWartości));
        lista.add(wiersz1_3(mapaWartości));
        lista.add(wiersz1_4(mapaWartości));
        lista.add(wiersz1_5(mapaWartości));
        lista.add(wiersz1_6(mapaWartości));
        lista.add(wiersz1_7(mapaWartości));
        lista.add(wiersz1_8(mapaWartości));
        lista.add(wiersz1_9(mapaWartości));
        lista.add(wiersz1_10(mapaWartości));
        return new Świadczenie.ZTego()
                .withŚwiadczenie(lista);
    }

    private Świadczenie.ZTego zTego2_x(ListMultimap<Swiadczenie.Kod, Map<RodzajRodziny, MapValue>> mapaWartości) {
        List<Świadczenie> lista = newArrayList();
        lista.add(wiersz2_1(mapaWartości));
        lista.add(wiersz2_2(mapaWartości));
        lista.add(wiersz2_3(mapaWartości));
        return new Świadczenie.ZTego()
                .withŚwiadczenie(lista);
    }

    /**
     * Sub-rows are listed in report order _A_17 to _A_21, each with a single code.
     */
    private Świadczenie.ZTego zTego3_x(ListMultimap<Swiadczenie.Kod, Map<RodzajRodziny, MapValue>> mapaWartości) {
        List<Świadczenie> lista = newArrayList();
        lista.add(wiersz3_1(mapaWartości));
        lista.add(wiersz3_2(mapaWartości));
        lista.add(wiersz3_3(mapaWartości));
        lista.add(wiersz3_4(mapaWartości));
        lista.add(wiersz3_5(mapaWartości));
        return new Świadczenie.ZTego()
                .withŚwiadczenie(lista);
    }

    /**
     * These code sets are public and mutable fields, but the ImmutableSet contents cannot change.
     * Each set drives one sub-row, and together they form the _A_01 total.
     */
    public Set<Swiadczenie.Kod> kody1_1 = ImmutableSet.of(
            UTRZ_SRZ_PIECZA_01, UTRZ_SRZ_PIECZA_02, UTRZ_NRZ_PIECZA_01, UTRZ_NRZ_PIECZA_01_P, UTRZ_NRZ_PIECZA_03
    );

    private Świadczenie wiersz1_1(ListMultimap<Swiadczenie.Kod, Map<RodzajRodziny, MapValue>> mapaWartości) {
        RodzajeRz rodzajeRz = rodzajeRzWierszY_x(mapaWartości, kody1_1);

        return new Świadczenie()
                .withPozycja("_A_02")
                .withOpis("świadczenie na pokrycie kosztów utrzymania umieszczonego dziecka")
                .withRodzajeRz(rodzajeRz);
    }

    /**
     * Increased variants (_P) fall under the same sub-row as their base codes.
     */
    public Set<Swiadczenie.Kod> kody1_2 = ImmutableSet.of(
            UTRZ_NRZ_PIECZA_02, UTRZ_NRZ_PIECZA_02_P, UTRZ_NRZ_PIECZA_025
    );

    private Świadczenie wiersz1_2(ListMultimap<Swiadczenie.Kod, Map<RodzajRodziny, MapValue>> mapaWartości) {
        RodzajeRz rodzajeRz = rodzajeRzWierszY_x(mapaWartości, kody1_2);

        return new Świadczenie()
                .withPozycja("_A_03")
                .withOpis("dodatek z tytułu niepełnosprawności dziecka")
                .withRodzajeRz(rodzajeRz);
    }

    public Set<Swiadczenie.Kod> kody1_3 = ImmutableSet.of(
            UTRZ_NRZ_PIECZA_04
    );

    private Świadczenie wiersz1_3(ListMultimap<Swiadczenie.Kod, Map<RodzajRodziny, MapValue>> mapaWartości) {
        RodzajeRz rodzajeRz = rodzajeRzWierszY_x(mapaWartości, kody1_3);
        return new Świadczenie()
                .withPozycja("_A_04")
                .withOpis("dodatek z tytułu umieszczenia dziecka w pieczy zastępczej, na podstawie przepisów o postępowaniu w sprawach nieletnich")
                .withRodzajeRz(rodzajeRz);
    }

    public Set<Swiadczenie.Kod> kody1_4 = ImmutableSet.of(
            PIECZA_JEDN_PRZYJM
    );

    private Świadczenie wiersz1_4(ListMultimap<Swiadczenie.Kod, Map<RodzajRodziny, MapValue>> mapaWartości) {
        RodzajeRz rodzajeRz = rodzajeRzWierszY_x(mapaWartości, kody1_4);
        return new Świadczenie()
                .withPozycja("_A_05")
                .withOpis("świadczenie jednorazowe na pokrycie niezbędnych kosztów związanych z potrzebami przyjmowanego dziecka")
                .withRodzajeRz(rodzajeRz);
    }

    public Set<Swiadczenie.Kod> kody1_5 = ImmutableSet.of(
            PIECZA_LOS_JEDN, PIECZA_LOS_OKRES
    );

    private Świadczenie wiersz1_5(ListMultimap<Swiadczenie.Kod, Map<RodzajRodziny, MapValue>> mapaWartości) {
        RodzajeRz rodzajeRz = rodzajeRzWierszY_x(mapaWartości, kody1_5);
        return new Świadczenie()
                .withPozycja("_A_06")
                .withOpis("świadczenie jednorazowe lub okresowe na pokrycie kosztów związanych z wystąpieniem zdarzeń losowych lub innych zdarzeń mających wpływ na jakość sprawowanej opieki")
                .withRodzajeRz(rodzajeRz);
    }

    public Set<Swiadczenie.Kod> kody1_6 = ImmutableSet.of(
            WYPOCZYNEK_PIECZA
    );

    private Świadczenie wiersz1_6(ListMultimap<Swiadczenie.Kod, Map<RodzajRodziny, MapValue>> mapaWartości) {
        RodzajeRz rodzajeRz = rodzajeRzWierszY_x(mapaWartości, kody1_6);
        return new Świadczenie()
                .withPozycja("_A_07")
                .withOpis("dofinansowanie do wypoczynku dziecka poza miejscem zamieszkania")
                .withRodzajeRz(rodzajeRz);
    }

    /**
     * Codes 01 and 03 go to the upkeep row, and 02 and 04 go to the renovation row. The suffix
     * order does not follow the row order.
     */
    public Set<Swiadczenie.Kod> kody1_7 = ImmutableSet.of(
            MIESZKANIE_REMONT_PIECZA_01, MIESZKANIE_REMONT_PIECZA_03
    );

    private Świadczenie wiersz1_7(ListMultimap<Swiadczenie.Kod, Map<RodzajRodziny, MapValue>> mapaWartości) {
        RodzajeRz rodzajeRz = rodzajeRzWierszY_x(mapaWartości, kody1_7);
        return new Świadczenie()
                .withPozycja("_A_08")
                .withOpis("środki finansowe na utrzymanie lokalu mieszkalnego w budynku wielorodzinnym lub domu jednorodzinnego")
                .withRodzajeRz(rodzajeRz);
    }

    public Set<Swiadczenie.Kod> kody1_8 = ImmutableSet.of(
            MIESZKANIE_REMONT_PIECZA_02, MIESZKANIE_REMONT_PIECZA_04
    );

    private Świadczenie wiersz1_8(ListMultimap<Swiadczenie.Kod, Map<RodzajRodziny, MapValue>> mapaWartości) {
        RodzajeRz rodzajeRz = rodzajeRzWierszY_x(mapaWartości, kody1_8);
        return new Świadczenie()
                .withPozycja("_A_09")
                .withOpis("świadczenie na pokrycie kosztów przeprowadzenia niezbędnego remontu")
                .withRodzajeRz(rodzajeRz);
    }

    /**
     * Code 06 belongs to row _A_10 and code 05 to row _A_11, which is the reverse of the suffix
     * order.
     */
    public Set<Swiadczenie.Kod> kody1_9 = ImmutableSet.of(
            MIESZKANIE_REMONT_PIECZA_06
    );

    private Świadczenie wiersz1_9(ListMultimap<Swiadczenie.Kod, Map<RodzajRodziny, MapValue>> mapaWartości) {
        RodzajeRz rodzajeRz = rodzajeRzWierszY_x(mapaWartości, kody1_9);
        return new Świadczenie()
                .withPozycja("_A_10")
                .withOpis("środki finansowe na pokrycie kosztów związanych z remontem lub ze zmianą lokalu")
                .withRodzajeRz(rodzajeRz);
    }

    public Set<Swiadczenie.Kod> kody1_10 = ImmutableSet.of(
            MIESZKANIE_REMONT_PIECZA_05
    );

    private Świadczenie wiersz1_10(ListMultimap<Swiadczenie.Kod, Map<RodzajRodziny, MapValue>> mapaWartości) {
        RodzajeRz rodzajeRz = rodzajeRzWierszY_x(mapaWartości, kody1_10);
        return new Świadczenie()
                .withPozycja("_A_11")
                .withOpis("środki finansowe na pokrycie innych niezbędnych i nieprzewidzianych kosztów związanych z opieką i wychowaniem dziecka oraz funkcjonowaniem rodzinnego domu dziecka")
                .withRodzajeRz(rodzajeRz);
    }

    /**
     * The code set is empty, so this row and its sub-rows 2_1 to 2_3 always report zeros, whatever
     * the data holds.
     */
    private Świadczenie wiersz2_0(ListMultimap<Swiadczenie.Kod, Map<RodzajRodziny, MapValue>> mapaWartości) {
        Set<Swiadczenie.Kod> kody = ImmutableSet.of();
        RodzajeRz rodzajeRz = rodzajeRzWierszY_x(mapaWartości, kody);
        return new Świadczenie()
                .withPozycja("_A_12")
                .withOpis("Wysokość wydatków na opiekę i wychowanie dziecka pokrytych przez gminę właściwą ze względu na miejsce zamieszkania dziecka przed umieszczeniem go po raz pierwszy w pieczy zastępczej, z tego poniesione w wysokości:")
                .withRodzajeRz(rodzajeRz)
                .withZTego(zTego2_x(mapaWartości));
    }

    /**
     * The empty code set always yields zeros.
     */
    private Świadczenie wiersz2_1(ListMultimap<Swiadczenie.Kod, Map<RodzajRodziny, MapValue>> mapaWartości) {
        Set<Swiadczenie.Kod> kody = ImmutableSet.of();
        RodzajeRz rodzajeRz = rodzajeRzWierszY_x(mapaWartości, kody);
        return new Świadczenie()
                .withPozycja("_A_13")
                .withOpis("10% w pierwszym roku pobytu dziecka w pieczy zastępczej")
                .withRodzajeRz(rodzajeRz);
    }

    /**
     * The empty code set always yields zeros.
     */
    private Świadczenie wiersz2_2(ListMultimap<Swiadczenie.Kod, Map<RodzajRodziny, MapValue>> mapaWartości) {
        Set<Swiadczenie.Kod> kody = ImmutableSet.of();
        RodzajeRz rodzajeRz = rodzajeRzWierszY_x(mapaWartości, kody);
        return new Świadczenie()
                .withPozycja("_A_14")
                .withOpis("30% w drugim roku pobytu dziecka w pieczy zastępczej")
                .withRodzajeRz(rodzajeRz);
    }

    /**
     * The empty code set always yields zeros.
     */
    private Świadczenie wiersz2_3(ListMultimap<Swiadczenie.Kod, Map<RodzajRodziny, MapValue>> mapaWartości) {
        Set<Swiadczenie.Kod> kody = ImmutableSet.of();
        RodzajeRz rodzajeRz = rodzajeRzWierszY_x(mapaWartości, kody);
        return new Świadczenie()
                .withPozycja("_A_15")
                .withOpis("50% w trzecim roku i następnych latach pobytu dziecka w pieczy zastępczej")
                .withRodzajeRz(rodzajeRz);
    }

    /**
     * This row and all of its sub-rows read only the independence map passed from lista. The five
     * codes here are exactly the union of the sub-row codes, so the total equals the sum of the
     * sub-rows.
     */
    private Świadczenie wiersz3_0(ListMultimap<Swiadczenie.Kod, Map<RodzajRodziny, MapValue>> mapaWartości) {
        Set<Swiadczenie.Kod> kody = ImmutableSet.of(
                USM_PIECZA_MIESZK, USM_PIECZA_NAUK, USM_PIECZA_USAM,
                USM_PIECZA_ZAGO, USM_PIECZA_ZATR
        );
        RodzajeRz rodzajeRz = rodzajeRzWierszY_x(mapaWartości, kody);
        return new Świadczenie()
                .withPozycja("_A_16")
                .withOpis("Pomoc dla osoby usamodzielnianej, z tego:")
                .withRodzajeRz(rodzajeRz)
                .withZTego(zTego3_x(mapaWartości));
    }

    private Świadczenie wiersz3_1(ListMultimap<Swiadczenie.Kod, Map<RodzajRodziny, MapValue>> mapaWartości) {
        Set<Swiadczenie.Kod> kody = ImmutableSet.of(USM_PIECZA_NAUK);
        RodzajeRz rodzajeRz = rodzajeRzWierszY_x(mapaWartości, kody);
        return new Świadczenie()
                .withPozycja("_A_17")
                .withOpis("na kontynuowanie nauki")
                .withRodzajeRz(rodzajeRz);
    }

    private Świadczenie wiersz3_2(ListMultimap<Swiadczenie.Kod, Map<RodzajRodziny, MapValue>> mapaWartości) {
        Set<Swiadczenie.Kod> kody = ImmutableSet.of(USM_PIECZA_USAM);
        RodzajeRz rodzajeRz = rodzajeRzWierszY_x(mapaWartości, kody);
        return new Świadczenie()
                .withPozycja("_A_18")
                .withOpis("na usamodzielnienie")
                .withRodzajeRz(rodzajeRz);
    }

    private Świadczenie wiersz3_3(ListMultimap<Swiadczenie.Kod, Map<RodzajRodziny, MapValue>> mapaWartości) {
        Set<Swiadczenie.Kod> kody = ImmutableSet.of(USM_PIECZA_ZAGO);
        RodzajeRz rodzajeRz = rodzajeRzWierszY_x(mapaWartości, kody);
        return new Świadczenie()
                .withPozycja("_A_19")
                .withOpis("na zagospodarowanie")
                .withRodzajeRz(rodzajeRz);
    }

    private Świadczenie wiersz3_4(ListMultimap<Swiadczenie.Kod, Map<RodzajRodziny, MapValue>> mapaWartości) {
        Set<Swiadczenie.Kod> kody = ImmutableSet.of(USM_PIECZA_MIESZK);
        RodzajeRz rodzajeRz = rodzajeRzWierszY_x(mapaWartości, kody);
        return new Świadczenie()
                .withPozycja("_A_20")
                .withOpis("w uzyskaniu odpowiednich warunków mieszkaniowych")
                .withRodzajeRz(rodzajeRz);
    }

    private Świadczenie wiersz3_5(ListMultimap<Swiadczenie.Kod, Map<RodzajRodziny, MapValue>> mapaWartości) {
        Set<Swiadczenie.Kod> kody = ImmutableSet.of(USM_PIECZA_ZATR);
        RodzajeRz rodzajeRz = rodzajeRzWierszY_x(mapaWartości, kody);
        return new Świadczenie()
                .withPozycja("_A_21")
                .withOpis("w uzyskaniu zatrudnienia")
                .withRodzajeRz(rodzajeRz);
    }

    /**
     * Returns the raw rows of the main query, without grouping, in the column order that
     * grupujWartosci expects.
     */
    public List<Object[]> testZapytaniaGłownego(LocalDate _od, LocalDate _do) {
        Range<LocalDate> zakres = Range.closed(_od, _do);

        return tablicaWartości(zakres);
    }

    /**
     * Zwraca mapę wartości:
     * Swiadczenie.Kod -> kod świadczenia
     * RodzajRodziny -> typ rodzaju rodziny
     * MapValue -> wartości statystyczne dla danego typu rodziny
     */
    private ListMultimap<Swiadczenie.Kod, Map<RodzajRodziny, MapValue>> mapaWartości(LocalDate _od, LocalDate _do) {
        // The range is closed, so both the start and the end day are included in the query
        // parameters.
        Range<LocalDate> zakres = Range.closed(_od, _do);

        List<Object[]> tablicaWartości = tablicaWartości(zakres);

        return grupujWartosci(tablicaWartości);
    }


    /**
     * Zwraca mapę wartości dla usamodzielnień, z rodzajem rodziny ustalonym
     * na podstawie rodzaju opieki przed usamodzielnieniem:
     * Swiadczenie.Kod -> kod świadczenia
     * RodzajRodziny -> typ rodzaju rodziny
     * MapValue -> wartości statystyczne dla danego typu rodziny
     */
    private ListMultimap<Swiadczenie.Kod, Map<RodzajRodziny, MapValue>> mapaWartościW3USM(LocalDate _od, LocalDate _do) {
        // The range is closed at both ends, as in mapaWartości.
        Range<LocalDate> zakres = Range.closed(_od, _do);

        List<Object[]> tablicaWartości = tablicaWartościW3USM(zakres);

        return grupujWartosci(tablicaWartości, mapaZOpiekiNaTypRodziny());
    }


    /**
     * Mapowanie rodzaju opieki przed usamodzielnieniem na rodzaj rodziny zastępczej.
     *
     * @return mapa; wartość null oznacza, że dany rodzaj opieki jest pomijany
     */
    public Map<RodzajOpiekiPrzed, RodzajRodziny> mapaZOpiekiNaTypRodziny() {
        // A new map is built on each call, so callers may modify the one they receive.
        Map<RodzajOpiekiPrzed, RodzajRodziny> mapa = new HashMap<>();
        mapa.put(DOM_DLA_MATEK_Z_BACHORAMI, null);
        mapa.put(DPS, null);
        mapa.put(MLODZIEZOWY_OSR_SOCJOTERAPII, null);
        mapa.put(MLODZIEZOWY_OSR_WYCH, null);
        mapa.put(PLACOWKA_INTERWENCYJNA, null);
        mapa.put(PLACOWKA_NA_ZLECENIE_POW, null);
        mapa.put(PLACOWKA_RODZINNA, null);
        mapa.put(PLACOWKA_SOCJOLIZACYJNA, null);
        mapa.put(POW, null);
        mapa.put(RDD, RodzinaZastepcza.RodzajRodziny.RODZINNY_DOM_DZIECKA);
        mapa.put(RODZINA_ZASTEPCZA, RodzinaZastepcza.RodzajRodziny.RODZINA_NIEZAWODOWA);
        mapa.put(RODZINA_ZASTEPCZA_NIEZAWODOWA, RodzinaZastepcza.RodzajRodziny.RODZINA_NIEZAWODOWA);
        mapa.put(RODZINA_ZASTEPCZA_SPOKREWNIONA, RodzinaZastepcza.RodzajRodziny.RODZINA_SPOKREWNIONA_Z_DZIECKIEM);
        mapa.put(RODZINA_ZASTEPCZA_ZAWODOWA, RodzinaZastepcza.RodzajRodziny.ZAWODOWA);
        mapa.put(SCHRONISKO_DLA_NIELETNICH, null);
        mapa.put(SOSW, null);
        mapa.put(SPECJALNY_OSR_WYCH, null);
        mapa.put(ZK, null);
        mapa.put(ZP, null);
        return mapa;
    }

    /**
     * Grupuje wartości z tablicy według kodu rodziny zapisanego w wierszu.
     */
    private ListMultimap<Swiadczenie.Kod, Map<RodzinaZastepcza.RodzajRodziny, MapValue>> grupujWartosci(List<Object[]> tablicaWartości) {
        return grupujWartosci(tablicaWartości, null);
    }

    /**
     * Grupuje na podstawie obiektów z tablicy w obiekty typu MapValue.
     * Gdy podano mapę rodzajów opieki, kod w wierszu jest rodzajem opieki przed
     * usamodzielnieniem, a wiersze bez odpowiadającego rodzaju rodziny są pomijane.
     */
    private ListMultimap<Swiadczenie.Kod, Map<RodzinaZastepcza.RodzajRodziny, MapValue>> grupujWartosci(List<Object[]> tablicaWartości, Map<RodzajOpiekiPrzed, RodzajRodziny> mapaZOpiekiNaTypRodziny) {
        // Each query row becomes its own one-entry map under its benefit code, and nothing is
        // merged at this stage. Summing happens later in rodzajeRzWierszY_x.
        ListMultimap<Swiadczenie.Kod, Map<RodzinaZastepcza.RodzajRodziny, MapValue>> x = ArrayListMultimap.create();
        for (Object[] obj : tablicaWartości) {
            // The column order is fixed by both SQL files: own amount, grant amount, count,
            // increased count, benefit code name, then the family-kind or care-kind code. Changing
            // the SELECT order in either file breaks these casts.
            BigDecimal kwotaWłasna = (BigDecimal) obj[0];
            BigDecimal kwotaDotacji = (BigDecimal) obj[1];
            BigDecimal liczbaSwiadczenieBigDec = (BigDecimal) obj[2];
            Long liczbaŚwiadczeń = liczbaSwiadczenieBigDec.longValue();
            BigDecimal liczbaSwiadczenPowiekszonychBigDec = (BigDecimal) obj[3];
            Long liczbaŚwiadczeńPowiekszonych = liczbaSwiadczenPowiekszonychBigDec.longValue();
            // valueOf throws IllegalArgumentException for a name that is not an enum constant,
            // which aborts the whole table.
            Swiadczenie.Kod kodŚwiadczenia = Swiadczenie.Kod.valueOf((String) obj[4]);
            // The reported expenditure is the grant part plus the own part. For example, 300.50 of
            // grant and 200.00 own give 500.50.
            BigDecimal kwotaŚwiadczeń = kwotaDotacji.add(kwotaWłasna);
            MapValue mapVal = new MapValue(kwotaŚwiadczeń, liczbaŚwiadczeń, liczbaŚwiadczeńPowiekszonych);
            Map<RodzinaZastepcza.RodzajRodziny, MapValue> map = newHashMap();
            // A null map means column 5 holds a family-kind code. Otherwise it holds a care-before
            // code that must be translated first.
            if (mapaZOpiekiNaTypRodziny == null) {
                RodzinaZastepcza.RodzajRodziny kodRodziny = RodzinaZastepcza.RodzajRodziny.getByKod((String) obj[5]);
                map.put(kodRodziny, mapVal);
                x.put(kodŚwiadczenia, map);
            } else {
                ProgramUsamodzielniania.RodzajOpiekiPrzed rodzajOpiekiPrzed = ProgramUsamodzielniania.RodzajOpiekiPrzed.getByKod((String) obj[5]);
                // Map.get returns null both for care kinds mapped explicitly to null and for kinds
                // absent from the map. Either way the row is dropped.
                RodzinaZastepcza.RodzajRodziny kodRodziny = mapaZOpiekiNaTypRodziny.get(rodzajOpiekiPrzed);
                if (kodRodziny != null) {
                    map.put(kodRodziny, mapVal);
                    x.put(kodŚwiadczenia, map);
                }
            }
        }
        return x;
    }

    private String getMainSql() {
        try {
            String path = "pl/ixranix/piecza/wrispz/tabela_a/MAIN.sql";
            InputStream fis = new ClassPathResource(path).getInputStream();
            // The SQL file is read as windows-1250. Saving it in another encoding would garble its
            // non-ASCII characters. It is read again from the classpath on every call.
            return IOUtils.toString(fis, "windows-1250");
        } catch (IOException e) {
            throw new RuntimeException(e.getMessage(), e.getCause());
        }
    }

    private String getUsamodzielnieniaWRodzinieSql() {
        try {
            String path = "pl/ixranix/piecza/wrispz/tabela_a/USAMODZIELNIENIA_W_RODZINIE.sql";
            InputStream fis = new ClassPathResource(path).getInputStream();
            // Same encoding requirement as the main query file.
            return IOUtils.toString(fis, "windows-1250");
        } catch (IOException e) {
            throw new RuntimeException(e.getMessage(), e.getCause());
        }
    }

    /**
     * Wykonuje zapytanie główne dla zadanego zakresu dat.
     */
    private List<Object[]> tablicaWartości(final Range<LocalDate> zakres) {
        final String sql = getMainSql();
        HibernateCallback<List<Object[]>> action = (Session session) -> {
            SQLQuery query = session.createSQLQuery(sql);
            // The LocalDate ends are converted with Dates.from before being bound as query
            // parameters.
            query.setParameter("dataOd", Dates.from(zakres.lowerEndpoint()));
            query.setParameter("dataDo", from(zakres.upperEndpoint()));
            query.setParameter("status", ZREALIZOWANA.getKod());
            return query.list();
        };
        // A new template is built around the injected session factory on each call, and the query
        // runs inside its callback.
        HibernateTemplate ht = new HibernateTemplate(sessionFactory);
        return ht.execute(action);
    }

    /**
     * Wykonuje zapytanie o usamodzielnienia w rodzinie dla zadanego zakresu dat.
     */
    private List<Object[]> tablicaWartościW3USM(final Range<LocalDate> zakres) {
        final String sql = getUsamodzielnieniaWRodzinieSql();
        HibernateCallback<List<Object[]>> action = (Session session) -> {
            SQLQuery query = session.createSQLQuery(sql);
            query.setParameter("dataOd", Dates.from(zakres.lowerEndpoint()));
            query.setParameter("dataDo", from(zakres.upperEndpoint()));
            query.setParameter("status", ZREALIZOWANA.getKod());
            return query.list();
        };
        HibernateTemplate ht = new HibernateTemplate(sessionFactory);
        return ht.execute(action);
    }

    /**
     * Holds one query row's summed amount and its two counts. It is an inner class and is used
     * only inside this generator.
     */
    private class MapValue {

        private BigDecimal kwotaŚwiadczeń;
        private Long liczbaŚwiadczeń;
        private Long liczbaŚwiadczeńPowiękrzonych;

        public MapValue(BigDecimal kwotaŚwiadczeń, Long liczbaŚwiadczeń, Long liczbaŚwiadczeńPowiękrzonych) {
            this.kwotaŚwiadczeń = kwotaŚwiadczeń;
            this.liczbaŚwiadczeń = liczbaŚwiadczeń;
            this.liczbaŚwiadczeńPowiękrzonych = liczbaŚwiadczeńPowiękrzonych;
        }

        @Override
        public String toString() {
            return "Kwota: " + kwotaŚwiadczeń + " Liczba świadczeń: " + liczbaŚwiadczeń + " Liczba świaczeń powiększonych " + liczbaŚwiadczeńPowiękrzonych;
        }
    }

}
