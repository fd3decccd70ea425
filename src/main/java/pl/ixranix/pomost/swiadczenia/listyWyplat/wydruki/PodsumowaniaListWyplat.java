/*
 * Builds the ordered catalogue of summary rows for a payment-list printout, where each row pairs a
 * display label with a comma-joined string of benefit code names and a few rows also carry a flag.
 * Codes come either from numbered code sets fetched from ZasilkiUtils and joined by
 * kodyZasilkowZZestawu and kodyZasilkow, or from explicit enum constants joined by _2String. The
 * shelter set is trimmed before joining so that its two residence codes can form a row of their
 * own. The class keeps no state, so every call builds its rows from scratch, and nothing needs to
 * be called first.
 */
package pl.ixranix.pomost.swiadczenia.listyWyplat.wydruki;

import com.google.common.base.Joiner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.util.ZasilkiUtils;

/**
 * Marked deprecated, but still callable; every member is static, so callers use it only as a
 * builder of row definitions.
 */
@Deprecated
public final class PodsumowaniaListWyplat {
    /**
     * The private constructor blocks instantiation, since there is no instance state to hold.
     */
    private PodsumowaniaListWyplat() {
    }

    /**
     * Builds a fresh list of summary rows on every call; list order is the order rows appear in
     * the printout, so reordering entries changes the report layout.
     */
    public static List<Podsumowanie> listaSwiadczenDoPodsumowania() {

        // The method fills this ArrayList and returns it unchanged, so the caller gets a mutable
        // list that, once complete, holds 38 rows.
        List<Podsumowanie> listaDoPodsumowania = new ArrayList<>();

        // One variable is reused for every row, so each block must begin with new Podsumowanie();
        // setters called without it would overwrite a row already added to the list.
        Podsumowanie podsumowanie = new Podsumowanie();
        podsumowanie.setNazwaTypu("Zasiłki stałe");
        // The row stores its codes as one string rather than a list, so a set holding codes A and
        // B becomes "A,B".
        podsumowanie.setKody(kodyZasilkowZZestawu(1));
        listaDoPodsumowania.add(podsumowanie);

        podsumowanie = new Podsumowanie();
        podsumowanie.setNazwaTypu("Zasiłki okresowe");
        podsumowanie.setKody(kodyZasilkowZZestawu(3));
        listaDoPodsumowania.add(podsumowanie);

        podsumowanie = new Podsumowanie();
        podsumowanie.setNazwaTypu("Specjalne zasiłki celowe");
        podsumowanie.setKody(kodyZasilkowZZestawu(5));
        // Same zestaw 5 codes as the next row; only the special flag tells the two rows apart, so
        // both must keep the same code set.
        podsumowanie.setCzySpecjalny(true);
        listaDoPodsumowania.add(podsumowanie);

        podsumowanie = new Podsumowanie();
        podsumowanie.setNazwaTypu("Zasiłki celowe");
        // Unlike the previous row, czySpecjalny is never set here, so this row keeps whatever
        // default Podsumowanie gives that field.
        podsumowanie.setKody(kodyZasilkowZZestawu(5));
        listaDoPodsumowania.add(podsumowanie);

        podsumowanie = new Podsumowanie();
        podsumowanie.setNazwaTypu("Posiłki");
        podsumowanie.setKody(kodyZasilkowZZestawu(10));
        listaDoPodsumowania.add(podsumowanie);

        // pobyt w DPS jest podsumowywany osobno
        List<String> _kodySchronienie = ZasilkiUtils.kodyZasilkowZZestawu(15);
        // The list from ZasilkiUtils is modified in place, so it must be a mutable list; a
        // fixed-size or immutable list would throw here.
        _kodySchronienie.remove(Swiadczenie.Kod.DPS_01.name());
        // Removal compares by name, matching the string codes; List.remove(Object) drops only the
        // first equal element and leaves the list unchanged if the code is absent from zestaw 15.
        _kodySchronienie.remove(Swiadczenie.Kod.POBYT_07.name());
        // The trimmed list is only read from here on, so both remove calls must stay before the
        // join in the setKody call below.
        podsumowanie = new Podsumowanie();
        podsumowanie.setNazwaTypu("Udzielenie schronienia");
        // Codes removed above go to the separate "Pobyt w DPS" row, so the two rows never count
        // the same code twice.
        podsumowanie.setKody(kodyZasilkow(_kodySchronienie));
        listaDoPodsumowania.add(podsumowanie);

        podsumowanie = new Podsumowanie();
        podsumowanie.setNazwaTypu("Pobyt w DPS");
        // Must list exactly the codes removed from the shelter row; adding one here without
        // removing it above would count it in both rows.
        podsumowanie.setKody(_2String(Swiadczenie.Kod.DPS_01, Swiadczenie.Kod.POBYT_07));
        listaDoPodsumowania.add(podsumowanie);

        podsumowanie = new Podsumowanie();
        podsumowanie.setNazwaTypu("Usługi opiekuńcze");
        // Explicit constants instead of a zestaw pin the row to exactly these five codes, joined
        // in argument order as "USLUGI_01,USLUGI_02,USLUGI_03,USLUGI_04,USLUGI_05".
        podsumowanie.setKody(_2String(
                Swiadczenie.Kod.USLUGI_01,
                Swiadczenie.Kod.USLUGI_02,
                Swiadczenie.Kod.USLUGI_03,
                Swiadczenie.Kod.USLUGI_04,
                Swiadczenie.Kod.USLUGI_05
        ));
        listaDoPodsumowania.add(podsumowanie);

        podsumowanie = new Podsumowanie();
        podsumowanie.setNazwaTypu("Usługi opiekuńcze (sąsiedzkie)");
        podsumowanie.setKody(_2String(
                Swiadczenie.Kod.USL_SA_01,
                Swiadczenie.Kod.USL_SA_02,
                Swiadczenie.Kod.USL_SA_03
        ));
        listaDoPodsumowania.add(podsumowanie);

        podsumowanie = new Podsumowanie();
        podsumowanie.setNazwaTypu("Usługi opiekuńcze (75+)");
        // A single constant gives a string with no comma, just the one code name, here
        // "USLUGI_06".
        podsumowanie.setKody(_2String(Swiadczenie.Kod.USLUGI_06));
        listaDoPodsumowania.add(podsumowanie);

        podsumowanie = new Podsumowanie();
        podsumowanie.setNazwaTypu("Usługi opiekuńcze (SFWON)");
        podsumowanie.setKody(_2String(Swiadczenie.Kod.USLUGI_07));
        listaDoPodsumowania.add(podsumowanie);

        podsumowanie = new Podsumowanie();
        podsumowanie.setNazwaTypu("Specjalistyczne usługi opiekuńcze");
        podsumowanie.setKody(_2String(
                Swiadczenie.Kod.USL_SP_01,
                Swiadczenie.Kod.USL_SP_02,
                Swiadczenie.Kod.USL_SP_03,
                Swiadczenie.Kod.USL_SP_04,
                Swiadczenie.Kod.USL_SP_05,
                Swiadczenie.Kod.USL_SP_06
        ));
        listaDoPodsumowania.add(podsumowanie);

        podsumowanie = new Podsumowanie();
        podsumowanie.setNazwaTypu("Specjalistyczne usługi opiekuńcze (75+)");
        podsumowanie.setKody(_2String(Swiadczenie.Kod.USL_SP_07));
        listaDoPodsumowania.add(podsumowanie);

        podsumowanie = new Podsumowanie();
        podsumowanie.setNazwaTypu("Specjalistyczne usługi opiekuńcze (SFWON)");
        podsumowanie.setKody(_2String(Swiadczenie.Kod.USL_SP_08));
        listaDoPodsumowania.add(podsumowanie);

        podsumowanie = new Podsumowanie();
        podsumowanie.setNazwaTypu("Specjalistyczne usługi opiekuńcze (dla os. z zab. psych.)");
        // Argument order, not numeric order, decides the joined string, so US_SPP_55 appears
        // before US_SPP_06 in the result.
        podsumowanie.setKody(_2String(
                Swiadczenie.Kod.US_SPP_01,
                Swiadczenie.Kod.US_SPP_02,
                Swiadczenie.Kod.US_SPP_03,
                Swiadczenie.Kod.US_SPP_05,
                Swiadczenie.Kod.US_SPP_55,
                Swiadczenie.Kod.US_SPP_06
        ));
        listaDoPodsumowania.add(podsumowanie);

        podsumowanie = new Podsumowanie();
        podsumowanie.setNazwaTypu("Pomoc rzeczowa");
        // One row can mix codes from different families; here two constants give
        // "UBRANIE,INNA_RZECZOWA".
        podsumowanie.setKody(_2String(Swiadczenie.Kod.UBRANIE, Swiadczenie.Kod.INNA_RZECZOWA));
        listaDoPodsumowania.add(podsumowanie);

        podsumowanie = new Podsumowanie();
        // The two literals form one label, with a single space between "osób," and "które" kept at
        // the end of the first literal.
        podsumowanie.setNazwaTypu("Jednorazowe świadczenie pieniężne dla osób, " +
                "które opuściły Ukrainę w związku z konfliktem zbrojnym");
        podsumowanie.setKody(_2String(Swiadczenie.Kod.UKR_202202_300));
        listaDoPodsumowania.add(podsumowanie);

        podsumowanie = new Podsumowanie();
        podsumowanie.setNazwaTypu("Świadczenie pieniężne za zapewnienie zakwaterowania i wyżywienia obywatelom Ukrainy");
        podsumowanie.setKody(_2String(Swiadczenie.Kod.UKR_202202_40));
        listaDoPodsumowania.add(podsumowanie);

        podsumowanie = new Podsumowanie();
        podsumowanie.setNazwaTypu("Składki emerytalno-rentowe");
        // Pension contributions use zestaw 31 and health contributions zestaw 30, so these two
        // rows print in the reverse of their set numbers.
        podsumowanie.setKody(kodyZasilkowZZestawu(31));
        listaDoPodsumowania.add(podsumowanie);

        podsumowanie = new Podsumowanie();
        podsumowanie.setNazwaTypu("Składki zdrowotne");
        podsumowanie.setKody(kodyZasilkowZZestawu(30));
        listaDoPodsumowania.add(podsumowanie);

        podsumowanie = new Podsumowanie();
        podsumowanie.setNazwaTypu("Teleopieka");
        podsumowanie.setKody(_2String(Swiadczenie.Kod.TELEOPIEKA_01));
        listaDoPodsumowania.add(podsumowanie);

        podsumowanie = new Podsumowanie();
        podsumowanie.setNazwaTypu("Wynagrodzenia dla opiekuna");
        podsumowanie.setKody(kodyZasilkowZZestawu(26));
        // Both wage rows use zestaw 26; czyWlasne FALSE versus TRUE is the only thing splitting
        // the carer row from the curator row.
        podsumowanie.setCzyWlasne(Boolean.FALSE);
        listaDoPodsumowania.add(podsumowanie);

        podsumowanie = new Podsumowanie();
        podsumowanie.setNazwaTypu("Wynagrodzenia dla kuratora");
        // Both wage rows call kodyZasilkowZZestawu(26) separately, so each gets its own string
        // built from a fresh lookup.
        podsumowanie.setKody(kodyZasilkowZZestawu(26));
        podsumowanie.setCzyWlasne(Boolean.TRUE);
        listaDoPodsumowania.add(podsumowanie);

        podsumowanie = new Podsumowanie();
        podsumowanie.setNazwaTypu("Wynagrodzenia RZ");
        podsumowanie.setKody(kodyZasilkowZZestawu(17));
        listaDoPodsumowania.add(podsumowanie);

        podsumowanie = new Podsumowanie();
        podsumowanie.setNazwaTypu("Repatrianci");
        podsumowanie.setKody(kodyZasilkowZZestawu(18));
        listaDoPodsumowania.add(podsumowanie);

        podsumowanie = new Podsumowanie();
        podsumowanie.setNazwaTypu("Pomoc na usamodzielnienie");
        podsumowanie.setKody(kodyZasilkowZZestawu(22));
        listaDoPodsumowania.add(podsumowanie);

        podsumowanie = new Podsumowanie();
        podsumowanie.setNazwaTypu("Jednorazowe świadczenie");
        podsumowanie.setKody(kodyZasilkowZZestawu(19));
        listaDoPodsumowania.add(podsumowanie);

        podsumowanie = new Podsumowanie();
        podsumowanie.setNazwaTypu("Pomoc przy zdarzeniu losowym");
        podsumowanie.setKody(kodyZasilkowZZestawu(20));
        listaDoPodsumowania.add(podsumowanie);

        podsumowanie = new Podsumowanie();
        podsumowanie.setNazwaTypu("Utrzymanie dziecka w rodzinie");
        podsumowanie.setKody(kodyZasilkowZZestawu(21));
        listaDoPodsumowania.add(podsumowanie);

        podsumowanie = new Podsumowanie();
        podsumowanie.setNazwaTypu("Pomoc dla uchodźców");
        podsumowanie.setKody(kodyZasilkowZZestawu(23));
        listaDoPodsumowania.add(podsumowanie);

        podsumowanie = new Podsumowanie();
        podsumowanie.setNazwaTypu("Skierowanie do placówek");
        podsumowanie.setKody(kodyZasilkowZZestawu(24));
        listaDoPodsumowania.add(podsumowanie);

        podsumowanie = new Podsumowanie();
        podsumowanie.setNazwaTypu("Pomoc dla cudzoziemców");
        podsumowanie.setKody(kodyZasilkowZZestawu(25));
        listaDoPodsumowania.add(podsumowanie);

        podsumowanie = new Podsumowanie();
        podsumowanie.setNazwaTypu("Pokrycie kosztów utrzymania dziecka w rodzinie zastępczej");
        // Foster-care rows use zestawy 41, 42, 48, 47, 40 and 49 in that order, so their print
        // order does not follow the set numbers.
        podsumowanie.setKody(kodyZasilkowZZestawu(41));
        listaDoPodsumowania.add(podsumowanie);

        podsumowanie = new Podsumowanie();
        podsumowanie.setNazwaTypu("Pomoc na usamodzielnienie i kontynuowanie nauki - piecza zastępcza");
        podsumowanie.setKody(kodyZasilkowZZestawu(42));
        listaDoPodsumowania.add(podsumowanie);

        podsumowanie = new Podsumowanie();
        podsumowanie.setNazwaTypu("Środki na utrzymanie, remont mieszkania i inne koszty - piecza zastępcza");
        podsumowanie.setKody(kodyZasilkowZZestawu(48));
        listaDoPodsumowania.add(podsumowanie);

        podsumowanie = new Podsumowanie();
        podsumowanie.setNazwaTypu("Dofinansowanie wypoczynku - piecza zastępcza");
        podsumowanie.setKody(kodyZasilkowZZestawu(47));
        listaDoPodsumowania.add(podsumowanie);

        podsumowanie = new Podsumowanie();
        podsumowanie.setNazwaTypu("Pomoc dla dzieci umieszczonych w rodzinach zastępczych na pokrycie wydatków z powodu zdarzenia losowego");
        podsumowanie.setKody(kodyZasilkowZZestawu(40));
        listaDoPodsumowania.add(podsumowanie);

        podsumowanie = new Podsumowanie();
        podsumowanie.setNazwaTypu("Dodatek wychowawczy - piecza zastępcza");
        podsumowanie.setKody(kodyZasilkowZZestawu(49));
        listaDoPodsumowania.add(podsumowanie);

        // Row order in the returned list is exactly the order of the add calls above.
        return listaDoPodsumowania;
    }

    /**
     * Joins the code names of the given set into one comma-separated string, for example "A,B,C".
     */
    private static String kodyZasilkowZZestawu(int zestaw) {
        // Leaves the lookup to ZasilkiUtils and the joining to kodyZasilkow, so set-based rows and
        // the trimmed shelter row share one joining rule.
        return kodyZasilkow(ZasilkiUtils.kodyZasilkowZZestawu(zestaw));
    }

    /**
     * Empty list gives an empty string; Guava's Joiner throws NullPointerException if any element
     * is null.
     */
    private static String kodyZasilkow(List<String> kody) {
        // Joiner.on(",") inserts no spaces, so ["A", "B"] becomes "A,B" and a single element comes
        // back without any comma.
        return Joiner.on(",").join(kody);
    }

    /**
     * Joins enum constant names with commas in argument order; with no arguments the result is an
     * empty string, matching kodyZasilkow.
     */
    private static String _2String(Swiadczenie.Kod ... kody) {
        // Collectors.joining(",") produces the same comma format as kodyZasilkow, so rows built
        // from constants and rows built from sets yield strings of one shape.
        return Arrays
                .stream(kody)
                .map(Swiadczenie.Kod::name)
                .collect(Collectors.joining(","));
    }
}
