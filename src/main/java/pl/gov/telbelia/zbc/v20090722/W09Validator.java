package pl.gov.telbelia.zbc.v20090722;

import java.util.List;
import java.util.Objects;
import java.util.function.IntPredicate;
import java.util.function.Predicate;

import pl.ixranix.pomost.integracja.zbc.BasicErrors;
import pl.ixranix.pomost.integracja.zbc.SimpleValidator;

/**
 * Checks that the family composition code agrees with the listed members. When the data is
 * incomplete or the member count differs from the declared size, it reports nothing.
 */
public class W09Validator implements SimpleValidator<SwiadczenieSprawozdawcze> {

    @Override
    public void validate(SwiadczenieSprawozdawcze target, BasicErrors errors) {
        if (weryfikowalne(target)) {
            SytuacjaRodziny sytuacjaRodziny = target.getSytuacjaRodziny();

            String kodSkladuRodziny = sytuacjaRodziny.getKodSkladuRodziny();

            // This runs only after weryfikowalne, so the code, the member list and every member's
            // SytuacjaOsoby are non-null here. The predicates below rely on that.
            if (!predykat(kodSkladuRodziny).test(target)) {
                errors.rejectValue("sytuacjaRodziny.kodSkladuRodziny", "W09", "Wartość kodu składu rodziny jest niezgodna ze składem rodziny");
            }
        }
    }

    /**
     * Sprawdza czy sekcje wymagane dla sprawdzenia {@code W09} są dostępne, a liczba członków
     * rodziny jest zgodna z wielkością rodziny.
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
        SytuacjaRodziny sytuacjaRodziny = swiadczenieSprawozdawcze.getSytuacjaRodziny();
        if (sytuacjaRodziny == null) {
            return false;
        }
        String kodSkladuRodziny = sytuacjaRodziny.getKodSkladuRodziny();
        if (kodSkladuRodziny == null) {
            return false;
        }
        if (sytuacjaRodziny.getWielkosc() == null) {
            return false;
        }
        // Comparing against the declared size lets the composition rules assume the list is the
        // whole family. A mismatch skips W09 rather than reporting it.
        if (czlonkowieRodziny.size() != sytuacjaRodziny.getWielkosc()) {
            return false;
        }
        // stanCywilny and stopienPokrewienstwa dereference getSytuacjaOsoby(). Without this check,
        // one incomplete member would throw inside the predicates.
        if (czlonkowieRodziny.stream().map(SwiadczenieSprawozdawcze.CzlonekRodziny::getSytuacjaOsoby).anyMatch(Objects::isNull)) {
            return false;
        }
        return true;
    }

    /**
     * Zwraca predykat na {@link SwiadczenieSprawozdawcze} odpowiadający składowi rodziny opisanemu
     * wartością przekazaną przez <code>kodSkladuRodziny</code>.
     * 
     * @param kodSkladuRodziny wartość elementu {@code KodSkladuRodziny}.
     * 
     * @return predykat na {@link SwiadczenieSprawozdawcze} odpowiadający składowi rodziny
     * opisanemu wartością przekazaną przez <code>kodSkladuRodziny</code>.
     */
    private Predicate<SwiadczenieSprawozdawcze> predykat(String kodSkladuRodziny) {
        // Codes not listed here fall through to the default. The default only requires a non-empty
        // family, so an unknown code never fails on composition.
        switch (kodSkladuRodziny) {
            case "310":
                return dowolnySklad(o -> o == 1);
            case "320":
                return dowolnySklad(o -> o >= 2);
            case "131":
                return samotnaMatka(d -> d == 1);
            case "132":
                return samotnaMatka(d -> d == 2);
            case "133":
                return samotnaMatka(d -> d == 3);
            case "134":
                return samotnaMatka(d -> d >= 4);
            case "135":
                return samotnyOjciec(d -> d == 1);
            case "136":
                return samotnyOjciec(d -> d == 2);
            case "137":
                return samotnyOjciec(d -> d == 3);
            case "138":
                return samotnyOjciec(d -> d >= 4);
            case "110":
                return malzenstwo(d -> d == 0);
            case "121":
                return malzenstwo(d -> d == 1);
            case "122":
                return malzenstwo(d -> d == 2);
            case "123":
                return malzenstwo(d -> d == 3);
            case "124":
                return malzenstwo(d -> d == 4);
            case "125":
                return malzenstwo(d -> d == 5);
            case "126":
                return malzenstwo(d -> d == 6);
            case "127":
                return malzenstwo(d -> d >= 7);
            // wielorodzinne(2) accepts a single parent or a married couple with at least 1 child,
            // or a cohabiting couple with at least max(0, 1) = 1 child.
            case "211":
                return wielorodzinne(2);
            case "221":
                return wielorodzinne(3);
            // wielorodzinne(4) requires at least 3 children for a single parent or a married
            // couple, and at least 2 for a cohabiting couple.
            case "230":
                return wielorodzinne(4);
            case "140":
                return konkubinat(d -> d == 0);
            case "151":
                return konkubinat(d -> d == 1);
            case "152":
                return konkubinat(d -> d == 2);
            case "153":
                return konkubinat(d -> d == 3);
            case "154":
                return konkubinat(d -> d == 4);
            case "155":
                return konkubinat(d -> d == 5);
            case "156":
                return konkubinat(d -> d == 6);
            case "157":
                return konkubinat(d -> d >= 7);
            // Codes 219 and 229 reuse the cohabitation rule with a minimum child count, unlike 211
            // and 221, which also accept single parents and married couples.
            case "219":
                return konkubinat(d -> d >= 1);
            case "229":
                return konkubinat(d -> d >= 2);
            default:
                return dowolnySklad(o -> o >= 1);
        }
    }

    /**
     * Tworzy {@link Predicate} sprawdzający, czy sytuacja rodziny odpowiada małżeństwu tj.:
     * istnieje dokładnie jedna osoba będąca głową rodziny, dokładnie jeden żonaty mężczyzna
     * będący głową rodziny lub jej mężem, dokładnie jedna zamężna kobieta będąca głową rodziny
     * lub jej żoną, rodzina składa się wyłącznie z małżonków i dzieci, a liczba dzieci
     * spełnia predykat <code>liczbaDzieci</code>.
     * 
     * @param liczbaDzieci predykat na liczbę dzieci.
     * 
     * @return {@link Predicate} sprawdzający powyższe reguły.
     */
    private Predicate<SwiadczenieSprawozdawcze> malzenstwo(IntPredicate liczbaDzieci) {
        // A spouse counts either as the head (kinship code "98") or as husband or wife of the
        // head. Either way, exactly one of each is required in rodzice.
        Predicate<SwiadczenieSprawozdawcze.CzlonekRodziny> _ojciec = ZONATY.and(MEZCZYZNA).and(POKREWIENSTWO_NIEOKRESLONE.or(MAZ));
        Predicate<SwiadczenieSprawozdawcze.CzlonekRodziny> _matka = ZAMEZNA.and(KOBIETA).and(POKREWIENSTWO_NIEOKRESLONE.or(ZONA));
        return rodzice(_ojciec, _matka, liczbaDzieci);
    }

    /**
     * Tworzy {@link Predicate} sprawdzający, czy sytuacja rodziny odpowiada konkubinatowi tj.:
     * istnieje dokładnie jedna osoba będąca głową rodziny, dokładnie jeden konkubent będący
     * głową rodziny lub osobą niespokrewnioną, dokładnie jedna konkubina będąca głową rodziny
     * lub osobą niespokrewnioną, rodzina składa się wyłącznie z konkubentów i dzieci, a liczba
     * dzieci spełnia predykat <code>liczbaDzieci</code>.
     * 
     * @param liczbaDzieci predykat na liczbę dzieci.
     * 
     * @return {@link Predicate} sprawdzający powyższe reguły.
     */
    private Predicate<SwiadczenieSprawozdawcze> konkubinat(IntPredicate liczbaDzieci) {
        // Cohabiting partners are the head or unrelated to the head ("99"). A partner marked
        // husband or wife does not match.
        Predicate<SwiadczenieSprawozdawcze.CzlonekRodziny> _ojciec = KONKUBENT.and(MEZCZYZNA).and(POKREWIENSTWO_NIEOKRESLONE.or(BRAK_POKREWIENSTWA));
        Predicate<SwiadczenieSprawozdawcze.CzlonekRodziny> _matka = KONKUBINA.and(KOBIETA).and(POKREWIENSTWO_NIEOKRESLONE.or(BRAK_POKREWIENSTWA));
        return rodzice(_ojciec, _matka, liczbaDzieci);
    }

    /**
     * Tworzy {@link Predicate} sprawdzający, czy sytuacja rodziny odpowiada samotnej matce tj.:
     * głową rodziny jest dokładnie jedna kobieta, rodzina składa się wyłącznie z niej i dzieci,
     * a liczba dzieci spełnia predykat <code>liczbaDzieci</code>.
     * 
     * @param liczbaDzieci predykat na liczbę dzieci.
     * 
     * @return {@link Predicate} sprawdzający powyższe reguły.
     */
    private Predicate<SwiadczenieSprawozdawcze> samotnaMatka(IntPredicate liczbaDzieci) {
        // The parent must be the head. A woman who is not the head does not match, so the count of
        // 1 fails.
        return rodzic(KOBIETA.and(POKREWIENSTWO_NIEOKRESLONE), liczbaDzieci);
    }

    /**
     * Tworzy {@link Predicate} sprawdzający, czy sytuacja rodziny odpowiada samotnemu ojcu tj.:
     * głową rodziny jest dokładnie jeden mężczyzna, rodzina składa się wyłącznie z niego i dzieci,
     * a liczba dzieci spełnia predykat <code>liczbaDzieci</code>.
     * 
     * @param liczbaDzieci predykat na liczbę dzieci.
     * 
     * @return {@link Predicate} sprawdzający powyższe reguły.
     */
    private Predicate<SwiadczenieSprawozdawcze> samotnyOjciec(IntPredicate liczbaDzieci) {
        return rodzic(MEZCZYZNA.and(POKREWIENSTWO_NIEOKRESLONE), liczbaDzieci);
    }

    /**
     * Tworzy {@link Predicate} sprawdzający czy sytuacja rodziny odpowiada samotnemu rodzicowi
     * tj.: istnieje dokładnie jedna osoba będąca głową rodziny, rodzina składa się wyłącznie
     * z niej i dzieci, a liczba dzieci spełnia predykat <code>liczbaDzieci</code>.
     * 
     * @param liczbaDzieci predykat na liczbę dzieci.
     * 
     * @return {@link Predicate} sprawdzający powyższe reguły.
     */
    private Predicate<SwiadczenieSprawozdawcze> samotnyRodzic(IntPredicate liczbaDzieci) {
        return rodzic(POKREWIENSTWO_NIEOKRESLONE, liczbaDzieci);
    }

    /**
     * Tworzy {@link Predicate} sprawdzający czy sytuacja rodziny odpowiada rodzinie
     * wielorodzinnej tj. jednej z:
     * 
     * <ul>
     *   <li>samotny rodzic z co najmniej <code>max(r - 1, 1)</code> dziećmi;</li>
     *   <li>małżeństwo z co najmniej <code>max(r - 1, 1)</code> dziećmi;</li>
     *   <li>konkubinat z co najmniej <code>max(r - 2, 1)</code> dziećmi.</li>
     * </ul>
     * @param r parametr wyznaczający minimalną liczbę dzieci (co najmniej 2).
     * 
     * @return {@link Predicate} sprawdzający trzy reguły.
     */
    private Predicate<SwiadczenieSprawozdawcze> wielorodzinne(int r) {
        // This is a plain assert, so it is active only with -ea. Callers pass only 2, 3 and 4.
        assert r >= 2;

        // Example: r = 3 gives single parent d >= 2, married couple d >= 2, cohabiting couple d >=
        // 1. The max(..., 1) keeps every branch at one child or more.
        return samotnyRodzic(d -> d >= Math.max(r - 1, 1)).or(malzenstwo(d -> d >= Math.max(r - 1, 1))).or(konkubinat(d -> d >= Math.max(r - 2, 1)));
    }

    /**
     * Tworzy {@link Predicate} sprawdzający czy sytuacja rodziny odpowiada parze rodziców
     * z dziećmi, których liczba spełnia predykat <code>liczbaDzieci</code>.
     * 
     * @param _rodzic1 predykat na pierwszego rodzica.
     * @param _rodzic2 predykat na drugiego rodzica.
     * @param liczbaDzieci predykat na liczbę dzieci.
     * 
     * @return {@link Predicate} sprawdzający skład rodziny i liczbę dzieci.
     */
    private Predicate<SwiadczenieSprawozdawcze> rodzice(Predicate<SwiadczenieSprawozdawcze.CzlonekRodziny> _rodzic1, Predicate<SwiadczenieSprawozdawcze.CzlonekRodziny> _rodzic2, IntPredicate liczbaDzieci) {
        // The checks run in this order: exactly one head, exactly one of each parent, then nothing
        // besides parents and children. The parent predicates each require the head or a specific
        // partner role, so one parent is always the head.
        return (SwiadczenieSprawozdawcze swiadczenieSprawozdawcze) -> {
            List<SwiadczenieSprawozdawcze.CzlonekRodziny> czlonkowieRodziny
                = swiadczenieSprawozdawcze.getCzlonkowieRodziny();

            int glowa = (int) czlonkowieRodziny.stream().filter(POKREWIENSTWO_NIEOKRESLONE).count();
            if (glowa != 1) {
                return false;
            }

            int rodzic1 = (int) czlonkowieRodziny.stream().filter(_rodzic1).count();
            if (rodzic1 != 1) {
                return false;
            }

            int rodzic2 = (int) czlonkowieRodziny.stream().filter(_rodzic2).count();
            if (rodzic2 != 1) {
                return false;
            }

            int dzieci = dzieci(czlonkowieRodziny);
            // Anyone who is neither a parent nor counted by dzieci makes the sum smaller than the
            // size and rejects the family. An example is a married child or a grandparent.
            if (rodzic1 + rodzic2 + dzieci != czlonkowieRodziny.size()) {
                return false;
            }

            return liczbaDzieci.test(dzieci);
        };
    }

    /**
     * Tworzy {@link Predicate} sprawdzający czy sytuacja rodziny odpowiada jednemu rodzicowi
     * z dziećmi, których liczba spełnia predykat <code>liczbaDzieci</code>.
     * 
     * @param _rodzic predykat na rodzica.
     * @param liczbaDzieci predykat na liczbę dzieci.
     * 
     * @return {@link Predicate} sprawdzający skład rodziny i liczbę dzieci.
     */
    private Predicate<SwiadczenieSprawozdawcze> rodzic(Predicate<SwiadczenieSprawozdawcze.CzlonekRodziny> _rodzic, IntPredicate liczbaDzieci) {
        return (SwiadczenieSprawozdawcze swiadczenieSprawozdawcze) -> {
            List<SwiadczenieSprawozdawcze.CzlonekRodziny> czlonkowieRodziny
                = swiadczenieSprawozdawcze.getCzlonkowieRodziny();

            int glowa = (int) czlonkowieRodziny.stream().filter(POKREWIENSTWO_NIEOKRESLONE).count();
            if (glowa != 1) {
                return false;
            }

            int rodzic = (int) czlonkowieRodziny.stream().filter(_rodzic).count();
            if (rodzic != 1) {
                return false;
            }

            int dzieci = dzieci(czlonkowieRodziny);
            // With exactly one head who is the parent, everyone else must be a child as counted by
            // dzieci.
            if (rodzic + dzieci != czlonkowieRodziny.size()) {
                return false;
            }

            return liczbaDzieci.test(dzieci);
        };
    }

    /**
     * Tworzy {@link Predicate} sprawdzający czy sytuacja rodziny odpowiada sytuacji
     * rodziny w dowolnym składzie.
     * 
     * @param liczbaOsob predykat na liczbę osób wchodzących w skład rodziny.
     * 
     * @return {@link Predicate} sprawdzający rozmiar rodziny.
     */
    private Predicate<SwiadczenieSprawozdawcze> dowolnySklad(IntPredicate liczbaOsob) {
        return (SwiadczenieSprawozdawcze swiadczenieSprawozdawcze) -> {
            // Unlike the other predicates, this one ignores roles and codes and looks only at the
            // member count.
            int liczbaCzlonkow = swiadczenieSprawozdawcze.getCzlonkowieRodziny().size();

            return liczbaOsob.test(liczbaCzlonkow);
        };
    }

    /**
     * This puts kod first, so a null sex code on a member simply does not match.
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

    private Predicate<SwiadczenieSprawozdawcze.CzlonekRodziny> MEZCZYZNA = plec("1");

    private Predicate<SwiadczenieSprawozdawcze.CzlonekRodziny> KOBIETA = plec("2");

    private Predicate<SwiadczenieSprawozdawcze.CzlonekRodziny> KAWALER = stanCywilny("01");

    private Predicate<SwiadczenieSprawozdawcze.CzlonekRodziny> PANNA = stanCywilny("02");

    private Predicate<SwiadczenieSprawozdawcze.CzlonekRodziny> ZONATY = stanCywilny("03");

    private Predicate<SwiadczenieSprawozdawcze.CzlonekRodziny> ZAMEZNA = stanCywilny("04");

    private Predicate<SwiadczenieSprawozdawcze.CzlonekRodziny> KONKUBENT = stanCywilny("09");

    private Predicate<SwiadczenieSprawozdawcze.CzlonekRodziny> KONKUBINA = stanCywilny("10");

    private Predicate<SwiadczenieSprawozdawcze.CzlonekRodziny> MAZ = stopienPokrewienstwa("15");

    private Predicate<SwiadczenieSprawozdawcze.CzlonekRodziny> ZONA = stopienPokrewienstwa("16");

    private Predicate<SwiadczenieSprawozdawcze.CzlonekRodziny> SYN = stopienPokrewienstwa("03");

    private Predicate<SwiadczenieSprawozdawcze.CzlonekRodziny> CORKA = stopienPokrewienstwa("04");

    private Predicate<SwiadczenieSprawozdawcze.CzlonekRodziny> DZIECKO_OBCE = stopienPokrewienstwa("24");

    private Predicate<SwiadczenieSprawozdawcze.CzlonekRodziny> POKREWIENSTWO_NIEOKRESLONE = stopienPokrewienstwa("98");

    private Predicate<SwiadczenieSprawozdawcze.CzlonekRodziny> BRAK_POKREWIENSTWA = stopienPokrewienstwa("99");

    /**
     * Zlicza dzieci w rodzinie.
     * 
     * @param czlonkowieRodziny członkowie rodziny.
     * @return liczba synów, córek i dzieci obcych w stanie wolnym.
     */
    private int dzieci(List<SwiadczenieSprawozdawcze.CzlonekRodziny> czlonkowieRodziny) {
        // Only unmarried sons and daughters with a matching sex count. A son with a female sex
        // code is not counted and so makes the family fail the size check.
        int synowie = (int) czlonkowieRodziny.stream().filter(MEZCZYZNA.and(KAWALER).and(SYN)).count();
        int corki = (int) czlonkowieRodziny.stream().filter(KOBIETA.and(PANNA).and(CORKA)).count();
        // && binds tighter than or, but and()/or() apply left to right. This reads as (KAWALER or
        // PANNA) and DZIECKO_OBCE, with no sex constraint.
        int obce = (int) czlonkowieRodziny.stream().filter(KAWALER.or(PANNA).and(DZIECKO_OBCE)).count();

        return synowie + corki + obce;
    }
}
