package pl.gov.telbelia.zbc.v20200306;

import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

import pl.ixranix.pomost.integracja.zbc.BasicErrors;
import pl.ixranix.pomost.integracja.zbc.SimpleValidator;

/**
 * Checks head and spouse roles for consistency within one family. The error has no field path, so
 * it applies to the whole record.
 */
public class W09aValidator implements SimpleValidator<SwiadczenieSprawozdawcze> {

    @Override
    public void validate(SwiadczenieSprawozdawcze target, BasicErrors errors) {
        // weryfikowalne must run first: poprawne and the predicates call getSytuacjaOsoby() on
        // every member and would throw NullPointerException on a null list or a null situation.
        if (weryfikowalne(target) && !poprawne(target)) {
            errors.rejectValue(null, "W09a", "Niepoprawne wartości Kodu roli w rodzinie, Kodu płci, Kodu stopnia pokrewieństwa i Kodu stanu cywilnego w ramach jednej sytuacji rodziny");
        }
    }

    /**
     * Sprawdza czy sekcje wymagane dla sprawdzenia {@code W09a} są dostępne.
     * 
     * @param swiadczenieSprawozdawcze badany {@link SwiadczenieSprawozdawcze}.
     * 
     * @return <code>true</code> jeśli wszystkie wymagane pola są ustawione i weryfikowalne
     *         lub <code>false</code> w przeciwnym wypadku.
     */
    private boolean weryfikowalne(SwiadczenieSprawozdawcze swiadczenieSprawozdawcze) {
        List<SwiadczenieSprawozdawcze.CzlonekRodziny> czlonkowieRodziny = swiadczenieSprawozdawcze.getCzlonkowieRodziny();
        if (czlonkowieRodziny == null) {
            return false;
        }
        // The predicates below dereference getSytuacjaOsoby(). Unlike W09, this check needs no
        // family size or code.
        if (czlonkowieRodziny.stream().map(SwiadczenieSprawozdawcze.CzlonekRodziny::getSytuacjaOsoby).anyMatch(Objects::isNull)) {
            return false;
        }
        return true;
    }

    /**
     * Sprawdza wartości w rodzinie.
     * 
     * @param swiadczenieSprawozdawcze badany {@link SwiadczenieSprawozdawcze}.
     * 
     * @return <code>true</code> jeśli wartości są poprawne lub <code>false</code> w przeciwnym wypadku.
     */
    private boolean poprawne(SwiadczenieSprawozdawcze swiadczenieSprawozdawcze) {
        List<SwiadczenieSprawozdawcze.CzlonekRodziny> czlonkowieRodziny = swiadczenieSprawozdawcze.getCzlonkowieRodziny();

        // Heads are counted by the role code "1" and the kinship code "98" together. A member with
        // only one of these counts as neither a head nor a spouse.
        int mezczyznaGlowa = (int) czlonkowieRodziny.stream().filter(MEZCZYZNA.and(GLOWA).and(POKREWIENSTWO_NIEOKRESLONE)).count();
        int kobietaGlowa = (int) czlonkowieRodziny.stream().filter(KOBIETA.and(GLOWA).and(POKREWIENSTWO_NIEOKRESLONE)).count();

        // A spouse is counted only when sex, marital status and kinship all agree. A man with
        // kinship "15" but a marital code other than "03" counts as neither husband nor head.
        int mazCzlonek = (int) czlonkowieRodziny.stream().filter(MEZCZYZNA.and(CZLONEK).and(ZONATY).and(MAZ)).count();
        int zonaCzlonek = (int) czlonkowieRodziny.stream().filter(KOBIETA.and(CZLONEK).and(ZAMEZNA).and(ZONA)).count();

        // A male head forbids a female head and a husband, and allows at most one wife. With a
        // female head it is the mirror case.
        if (mezczyznaGlowa == 1) {
            // For example, one male head with one wife passes, while one male head with two wives
            // fails because zonaCzlonek is 2.
            return kobietaGlowa == 0 && mazCzlonek == 0 && zonaCzlonek < 2;
        }

        // Two male heads plus one female head reach this branch and fail because mezczyznaGlowa is
        // not 0.
        if (kobietaGlowa == 1) {
            return mezczyznaGlowa == 0 && zonaCzlonek == 0 && mazCzlonek < 2;
        }

        // With no head, or two heads of the same sex, the family passes. Those cases are not
        // rejected here.
        return true;
    }

    /**
     * The sex code is read from the member itself, not from its situation. Since kod.equals(null)
     * is false, a member with a null code matches none of these predicates.
     */
    private Predicate<SwiadczenieSprawozdawcze.CzlonekRodziny> plec(String kod) {
        return (SwiadczenieSprawozdawcze.CzlonekRodziny czlonekRodziny)
            -> kod.equals(czlonekRodziny.getKodPlci());
    }

    private Predicate<SwiadczenieSprawozdawcze.CzlonekRodziny> stanCywilny(String kod) {
        return (SwiadczenieSprawozdawcze.CzlonekRodziny czlonekRodziny)
            -> kod.equals(czlonekRodziny.getSytuacjaOsoby().getKodStanuCywilnego());
    }

    private Predicate<SwiadczenieSprawozdawcze.CzlonekRodziny> stopienPokrewienstwa(String kod) {
        return (SwiadczenieSprawozdawcze.CzlonekRodziny czlonekRodziny)
            -> kod.equals(czlonekRodziny.getSytuacjaOsoby().getKodPokrewienstwaZGlowaRodziny());
    }

    private Predicate<SwiadczenieSprawozdawcze.CzlonekRodziny> kodRoliWRodzinie(String kod) {
        return (SwiadczenieSprawozdawcze.CzlonekRodziny czlonekRodziny)
            -> kod.equals(czlonekRodziny.getSytuacjaOsoby().getKodRoliWRodzinie());
    }

    private Predicate<SwiadczenieSprawozdawcze.CzlonekRodziny> MEZCZYZNA = plec("1");

    private Predicate<SwiadczenieSprawozdawcze.CzlonekRodziny> KOBIETA = plec("2");

    private Predicate<SwiadczenieSprawozdawcze.CzlonekRodziny> ZONATY = stanCywilny("03");

    private Predicate<SwiadczenieSprawozdawcze.CzlonekRodziny> ZAMEZNA = stanCywilny("04");

    private Predicate<SwiadczenieSprawozdawcze.CzlonekRodziny> MAZ = stopienPokrewienstwa("15");

    private Predicate<SwiadczenieSprawozdawcze.CzlonekRodziny> ZONA = stopienPokrewienstwa("16");

    private Predicate<SwiadczenieSprawozdawcze.CzlonekRodziny> POKREWIENSTWO_NIEOKRESLONE = stopienPokrewienstwa("98");

    /**
     * GLOWA must stay declared above CZLONEK. CZLONEK's initializer reads it, and Java rejects
     * that forward reference.
     */
    private Predicate<SwiadczenieSprawozdawcze.CzlonekRodziny> GLOWA = kodRoliWRodzinie("1");

    /**
     * Any member whose role code is not "1" is a non-head member, including one whose role code is
     * null.
     */
    private Predicate<SwiadczenieSprawozdawcze.CzlonekRodziny> CZLONEK = GLOWA.negate();
}
