package pl.ixranix.pomost.telbelia.zbc;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableSet;

import java.time.LocalDate;
import java.time.Period;
import java.time.YearMonth;
import java.time.temporal.TemporalAmount;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.config.ConfigurableBeanFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.threeten.extra.Quarter;
import org.threeten.extra.YearQuarter;

import pl.gov.telbelia.zbc.Kody;
import pl.ixranix.pomost.module.sprawozdanie.utils.ZbcConstsUtils;
import pl.ixranix.pomost.swiadczenia.zasilki.ZasilekBean;
import pl.ixranix.pomost.swiadczenia.zasilki.Zasilki;
import pl.ixranix.pomost.util.DateUtils;
import pl.ixranix.pomost.util.NumberUtils;
import pl.ixranix.pomost.util.ZbCentrUtils;

/**
 * Prototype scope: each injection point gets its own instance.
 */
@Component
@Scope(scopeName = ConfigurableBeanFactory.SCOPE_PROTOTYPE)
public class ZbcWalidacje {

    @Autowired
    private ZbcWalidacjeDAO zbcWalidacjeDAO;

    public boolean walidacjaW02(ZbcKontekst kontekst, String kodSkladuRodz, int iloscOsob) {

        Map<String, String> mapaKodySkladuRodz = kontekst.getMapaKodySkladuRodz();

        // Lookup keys are trimmed and lowercased, so keys in the context map must be lowercase. A
        // null code throws here.
        String _kodSkladuRodz = kodSkladuRodz.trim().toLowerCase();


        if (mapaKodySkladuRodz.containsKey(_kodSkladuRodz)) {

                    String _typSkladuRodz = mapaKodySkladuRodz.get(_kodSkladuRodz);

                    // minimalna ilosc osob wyprowadzana z nazwy kodu skladu rodziny
                    int minIloscOsWgKoduSkladu = 0;
                    // Zero means no bound. A composition type missing from both maps, or a code
                    // missing from the context map, makes the method return false.
                    if (ZbCentrUtils.skladRodzinyMinIloscOsobMap.containsKey(_typSkladuRodz)) {
                        minIloscOsWgKoduSkladu = ZbCentrUtils.skladRodzinyMinIloscOsobMap.get(_typSkladuRodz);
                    }

                    // maksymalna ilosc osob wyprowadzana ze zdefiniowanej nazwy kodu skladu rodziny
                    int maxIloscOsWgKoduSkladu = 0;
                    if (ZbCentrUtils.skladRodzinyMaxIloscOsobMap.containsKey(_typSkladuRodz)) {
                        maxIloscOsWgKoduSkladu = ZbCentrUtils.skladRodzinyMaxIloscOsobMap.get(_typSkladuRodz);
                    }

                    if (minIloscOsWgKoduSkladu > 0 && maxIloscOsWgKoduSkladu > 0) {
                        // Returns true when the number of people lies outside the bounds for the
                        // composition type. For example, with min 3 and max 5, 2 or 6 people give
                        // true and 4 gives false.
                        return iloscOsob < minIloscOsWgKoduSkladu || iloscOsob > maxIloscOsWgKoduSkladu;
                    } else if (minIloscOsWgKoduSkladu > 0) {
                        return iloscOsob < minIloscOsWgKoduSkladu;
                    } else if (maxIloscOsWgKoduSkladu > 0) {
                        return iloscOsob > maxIloscOsWgKoduSkladu;
                    }

        }

        return false;
    }

    public boolean walidacjaW03(String kodRodzajuDochodu, String dataWywiadu) {
        // The comparison is done on the date string and uses a fixed reference date. A null income
        // code throws here.
        return DateUtils.isSmollestDate(dataWywiadu, "2009-04-01") && kodRodzajuDochodu.equals("33");
    }


    // Ustalanie rodzaju struktury rodziny dla kazdego wywiadu
    public void walidacjaW09(ZbcKontekst kontekst, Set<Integer> wywiady) {

        Map<Integer, String> mapIdWywiaduKodSkladuRodziny = kontekst.getMapIdWywiaduKodSkladuRodziny();

        // These variables are declared outside the interview loop. skladRodz and kodRodzajuOpSyt
        // are reset for each interview and, after the inner loop, hold the values from the last
        // row read; stanCywilny is reset for each person when both civil status columns are null.
        String imie = "";
        String kodRodzajuOpSyt = "";
        String skladRodz = ""; // kod skladu rodziny
        String stanCywOsoba = "";
        String stanCywWywiad = "";

        String stanCywilny = "";

        for (Integer idWywiadu : wywiady){
            skladRodz = "";
            kodRodzajuOpSyt = "";

            // podstawowe dane dotyczace rodziny
            int dzieci = 0;         // ilosc dzieci
            int malzonki = 0;       // ilosc malzonkow
            int mezowie = 0;        // ilosc mezczyzn
            int zony = 0;           // ilosc kobiet
            int glRodzKobieta = 0;  // ilosc kobiet - glowa rodziny
            int glRodzMen = 0;      // ilosc mezczyzn - glowa rodziny
            int glowaRodz = 0;      // ilosc glow rodziny
            int zadne = 0;          // ilosc osob innych
            int zadneMen = 0;       // ilosc mezczyzn
            int zadneKobieta = 0;   // ilosc kobiet
            int wielkoscRodz = 0;   // liczba osob w rodzinie
            int konkubenci = 0;     // konkubenci

            String kodRolyW_Rodzinie;
            String kodPokReWywiadzie;
            String kodRolyW_Rodzinie2;
            String plec;

            String pokrew;
            String rolaRodz;

            // One row per person. An empty list leaves wielkoscRodz at 0, so the default code
            // computed below is "320".
            List<Map<String, String>> _skladRodziny = zbcWalidacjeDAO.w09SkladRodziny(idWywiadu);

            for (Map<String, String> rsWalidacjaSkladRodz : _skladRodziny) {
                skladRodz = rsWalidacjaSkladRodz.get("KOD_SKLADU_RODZINY");
                kodRolyW_Rodzinie = rsWalidacjaSkladRodz.get("KOD_ROLI_W_RODZINE");
                kodPokReWywiadzie = rsWalidacjaSkladRodz.get("KOD_POKR_Z_GLW_RODZ");
                imie = rsWalidacjaSkladRodz.get("IMIE");
                kodRolyW_Rodzinie2 = rsWalidacjaSkladRodz.get("KOD_ROLI_W_RODZINIE_OK");
                plec = rsWalidacjaSkladRodz.get("PLEC");
                stanCywOsoba = rsWalidacjaSkladRodz.get("STAN_CYW_OSOBA");
                stanCywWywiad = rsWalidacjaSkladRodz.get("STAN_CYW_WYWIAD");
                kodRodzajuOpSyt = StringUtils.trimToNull(rsWalidacjaSkladRodz.get("RODZAJ_OPISU_SYT"));

                wielkoscRodz++;
                // When the sex is missing, it is inferred from the first name: a name ending in
                // "a" or "A" counts as a woman ("2"), anything else as a man ("1"). A null name
                // throws here.
                if (plec == null) {
                    if (imie.trim().endsWith("a") || imie.trim().endsWith("A")) {
                        plec = "2"; // kobieta
                    } else {
                        plec = "1";
                    }
                }

                // pokrewienstwo w gospodarstwie
                if (kodPokReWywiadzie != null) {
                    pokrew = kodPokReWywiadzie;
                } else if (kodRolyW_Rodzinie != null) {
                    pokrew = kodRolyW_Rodzinie;
                } else {
                    // pokrewienstwo nie zostalo wskazane - przyjmij '00'
                    pokrew = "00";
                }

                if (kodRolyW_Rodzinie2 == null) {
                    // rola w rodzinie nie zostala podana - przyjmij '2'
                    rolaRodz = "2";
                } else {
                    rolaRodz = kodRolyW_Rodzinie2;
                }

                if (stanCywWywiad != null) {
                    stanCywilny = stanCywWywiad.trim();
                } else if (stanCywOsoba != null) {
                    stanCywilny = stanCywOsoba.trim();
                } else {
                    stanCywilny = "";
                }

                // Codes "00" and "98" both count a head of family by sex, but only "98" with role
                // "1" raises glowaRodz. Codes not listed here add only to wielkoscRodz.
                switch (pokrew) {
                    case "00":
                        // A sex other than "1" or "2" is not counted in either head-of-family
                        // counter.
                        switch (plec) {
                            case "1":
                                glRodzMen++;
                                break;
                            case "2":
                                glRodzKobieta++;
                        }
                        break;
                    case "03":
                    case "04":
                        dzieci++;
                        break;
                    case "15":
                        mezowie++;
                        // A spouse counts as a partner in a marriage only when their role is not
                        // "1".
                        if (!rolaRodz.equals("1")) {
                            malzonki++;
                        }
                        break;
                    case "16":
                        zony++;
                        if (!rolaRodz.equals("1")) {
                            malzonki++;
                        }
                        break;
                    case "24":
                        dzieci++;
                        break;
                    case "98":
                        switch (plec) {
                            case "1":
                                glRodzMen++;
                                break;
                            case "2":
                                glRodzKobieta++;
                        }
                        if ("1".equals(rolaRodz)) {
                            glowaRodz++;
                        }
                        break;
                    case "99":
                        zadne++;
                        switch (plec) {
                            case "1":
                                zadneMen++;
                                break;
                            case "2":
                                zadneKobieta++;
                        }
                        break;
                }

                // Each person whose effective civil status is "09" or "10" adds one cohabitant, so
                // a cohabiting couple gives konkubenci == 2.
                if (stanCywilny.equals("09") || stanCywilny.equals("10")) {
                    konkubenci++;
                }
            }


            String deafultowyKodSkladuRodziny = "";
            // The default depends only on the counts. One person gives "310". Two people give
            // "110" with one head and one spouse, otherwise "140" with any other person and at
            // least one cohabitant, otherwise "320". Three or more people always give "320".
            if (wielkoscRodz == 1) {
                deafultowyKodSkladuRodziny = "310";
            } else if (wielkoscRodz == 2) {
                if (glowaRodz == 1 && malzonki == 1) {
                    deafultowyKodSkladuRodziny = "110";
                } else if ((zadneMen > 0 || zadneKobieta > 0) && konkubenci > 0) {
                    deafultowyKodSkladuRodziny = "140";
                } else {
                    deafultowyKodSkladuRodziny = "320";
                }
            } else {
                deafultowyKodSkladuRodziny = "320";
            }

            // For situation description types "06", "07" and "08", the given composition code is
            // replaced by the computed default before any further checks.
            if (kodRodzajuOpSyt != null) {
                if (kodRodzajuOpSyt.equals("06") || kodRodzajuOpSyt.equals("07") || kodRodzajuOpSyt.equals("08")) {
                    skladRodz = deafultowyKodSkladuRodziny;
                }
            }

            if (skladRodz != null) {
                if (!skladRodz.trim().isEmpty()) {
                    // When the number of heads is not exactly one, the given code is stored
                    // unchanged and no correction is attempted.
                    if (walidacjaW26(glRodzKobieta, glRodzMen)) {
                        mapIdWywiaduKodSkladuRodziny.put(idWywiadu, skladRodz);
                    } else {

                        // The given code is stored first; the branches below only overwrite it
                        // with the default when a pattern matches.
                        mapIdWywiaduKodSkladuRodziny.put(idWywiadu, skladRodz);

                        // Jezeli rodzaj skladu nie jest juz poprawny, skoryguj go stosownie do ilosci osob w rodzinie
                        if (!walidacjaW02(kontekst, skladRodz, wielkoscRodz)) {
                            // nie ma potrzeby korygować kodu rodzaju skladu
                        } else {
                            // Each branch matches one pattern of counts. When the stored code is
                            // not among the codes accepted for that pattern, it is replaced by the
                            // computed default. The first matching branch wins, and if nothing
                            // matches, the given code stays.
                            if (wielkoscRodz == 1 && glowaRodz == 1 && !skladRodz.equals("310")) {
                                mapIdWywiaduKodSkladuRodziny.put(idWywiadu, deafultowyKodSkladuRodziny);
                            } else if (wielkoscRodz == 2 && glowaRodz == 1 && malzonki == 1 && !skladRodz.equals("110")) {
                                mapIdWywiaduKodSkladuRodziny.put(idWywiadu, deafultowyKodSkladuRodziny);
                            } else if (wielkoscRodz == 3 && glowaRodz == 1 && malzonki == 1 && dzieci == 1 && !skladRodz.equals("121")
                                    && !skladRodz.equals("320") && !skladRodz.equals("211")) {
                                mapIdWywiaduKodSkladuRodziny.put(idWywiadu, deafultowyKodSkladuRodziny);
                            } else if (wielkoscRodz == 4 && glowaRodz == 1 && malzonki == 1 && dzieci == 2 && !skladRodz.equals("122")
                                    && !skladRodz.equals("320") && !skladRodz.equals("211") && !skladRodz.equals("221")) {
                                mapIdWywiaduKodSkladuRodziny.put(idWywiadu, deafultowyKodSkladuRodziny);
                            } else if (wielkoscRodz == 5 && glowaRodz == 1 && malzonki == 1 && dzieci == 3 && !skladRodz.equals("123")
                                    && !skladRodz.equals("320") && !skladRodz.equals("211") && !skladRodz.equals("221") && !skladRodz.equals("230")) {
                                mapIdWywiaduKodSkladuRodziny.put(idWywiadu, deafultowyKodSkladuRodziny);
                            } else if (wielkoscRodz == 6 && glowaRodz == 1 && malzonki == 1 && dzieci == 4 && !skladRodz.equals("124")
                                    && !skladRodz.equals("320") && !skladRodz.equals("211") && !skladRodz.equals("221") && !skladRodz.equals("230")) {
                                mapIdWywiaduKodSkladuRodziny.put(idWywiadu, deafultowyKodSkladuRodziny);
                            } else if (wielkoscRodz == 7 && glowaRodz == 1 && malzonki == 1 && dzieci == 5 && !skladRodz.equals("125")
                                    && !skladRodz.equals("320") && !skladRodz.equals("211") && !skladRodz.equals("221") && !skladRodz.equals("230")) {
                                mapIdWywiaduKodSkladuRodziny.put(idWywiadu, deafultowyKodSkladuRodziny);
                            } else if (wielkoscRodz == 8 && glowaRodz == 1 && malzonki == 1 && dzieci == 6 && !skladRodz.equals("126")
                                    && !skladRodz.equals("320") && !skladRodz.equals("211") && !skladRodz.equals("221") && !skladRodz.equals("230")) {
                                mapIdWywiaduKodSkladuRodziny.put(idWywiadu, deafultowyKodSkladuRodziny);
                            } else if (wielkoscRodz > 8 && glowaRodz == 1 && malzonki == 1 && dzieci > 6 && zadne == 0
                                    && !skladRodz.equals("127") && !skladRodz.equals("320") && !skladRodz.equals("211") && !skladRodz.equals("221") && !skladRodz.equals("230")) {
                                mapIdWywiaduKodSkladuRodziny.put(idWywiadu, deafultowyKodSkladuRodziny);
                            } else if (wielkoscRodz == 2 && glRodzKobieta == 1 && dzieci == 1 && mezowie == 0 && zadne == 0
                                    && !skladRodz.equals("131") && !skladRodz.equals("320") && !skladRodz.equals("211")) {
                                mapIdWywiaduKodSkladuRodziny.put(idWywiadu, deafultowyKodSkladuRodziny);
                            } else if (wielkoscRodz == 3 && glRodzKobieta == 1 && dzieci == 2 && mezowie == 0 && zadne == 0
                                    && !skladRodz.equals("132") && !skladRodz.equals("320") && !skladRodz.equals("211") && !skladRodz.equals("221")) {
                                mapIdWywiaduKodSkladuRodziny.put(idWywiadu, deafultowyKodSkladuRodziny);
                            } else if (wielkoscRodz == 4 && glRodzKobieta == 1 && dzieci == 3 && mezowie == 0 && zadne == 0
                                    && !skladRodz.equals("133") && !skladRodz.equals("320") && !skladRodz.equals("211") && !skladRodz.equals("221") && !skladRodz.equals("230")) {
                                mapIdWywiaduKodSkladuRodziny.put(idWywiadu, deafultowyKodSkladuRodziny);
                            } else if (wielkoscRodz > 4 && glRodzKobieta == 1 && dzieci > 3 && mezowie == 0 && zadne == 0
                                    && !skladRodz.equals("134") && !skladRodz.equals("320") && !skladRodz.equals("211") && !skladRodz.equals("221") && !skladRodz.equals("230")) {
                                mapIdWywiaduKodSkladuRodziny.put(idWywiadu, deafultowyKodSkladuRodziny);
                            } else if (wielkoscRodz == 2 && glRodzMen == 1 && dzieci == 1 && zony == 0 && zadne == 0
                                    && !skladRodz.equals("135") && !skladRodz.equals("320") && !skladRodz.equals("211")) {
                                mapIdWywiaduKodSkladuRodziny.put(idWywiadu, deafultowyKodSkladuRodziny);
                            } else if (wielkoscRodz == 3 && glRodzMen == 1 && dzieci == 2 && zony == 0 && zadne == 0
                                    && !skladRodz.equals("136") && !skladRodz.equals("320") && !skladRodz.equals("211") && !skladRodz.equals("221")) {
                                mapIdWywiaduKodSkladuRodziny.put(idWywiadu, deafultowyKodSkladuRodziny);
                            } else if (wielkoscRodz == 4 && glRodzMen == 1 && dzieci == 3 && zony == 0 && zadne == 0
                                    && !skladRodz.equals("137") && !skladRodz.equals("320") && !skladRodz.equals("211") && !skladRodz.equals("221") && !skladRodz.equals("230")) {
                                mapIdWywiaduKodSkladuRodziny.put(idWywiadu, deafultowyKodSkladuRodziny);
                            } else if (wielkoscRodz > 4 && glRodzMen == 1 && dzieci > 3 && zony == 0 && zadne == 0
                                    && !skladRodz.equals("138") && !skladRodz.equals("320") && !skladRodz.equals("211") && !skladRodz.equals("221") && !skladRodz.equals("230")) {
                                mapIdWywiaduKodSkladuRodziny.put(idWywiadu, deafultowyKodSkladuRodziny);
                            } else if (wielkoscRodz == 2 && ((glRodzMen == 1 && zadneKobieta == 1) || (glRodzKobieta == 1 && zadneMen == 1))
                                    && (konkubenci == 2) && (!skladRodz.equals("140") && !skladRodz.equals("140X"))) {
                                mapIdWywiaduKodSkladuRodziny.put(idWywiadu, deafultowyKodSkladuRodziny);
                            } else if (wielkoscRodz == 3 && ((glRodzMen == 1 && zadneKobieta == 1) || (glRodzKobieta == 1 && zadneMen == 1))
                                    && (dzieci == 1) && (konkubenci == 2) && (!skladRodz.equals("151")
                                    && !skladRodz.equals("320") && !skladRodz.equals("211") && !skladRodz.equals("219") && !skladRodz.equals("229"))) {
                                mapIdWywiaduKodSkladuRodziny.put(idWywiadu, deafultowyKodSkladuRodziny);
                            } else if (wielkoscRodz == 4 && ((glRodzMen == 1 && zadneKobieta == 1) || (glRodzKobieta == 1 && zadneMen == 1))
                                    && (dzieci == 2) && (konkubenci == 2) && (!skladRodz.equals("152")
                                    && !skladRodz.equals("320") && !skladRodz.equals("211") && !skladRodz.equals("219") && !skladRodz.equals("221")
                                    && !skladRodz.equals("229") && !skladRodz.equals("230"))) {
                                mapIdWywiaduKodSkladuRodziny.put(idWywiadu, deafultowyKodSkladuRodziny);
                            } else if (wielkoscRodz == 5 && ((glRodzMen == 1 && zadneKobieta == 1) || (glRodzKobieta == 1 && zadneMen == 1))
                                    && (dzieci == 3) && (konkubenci == 2) && (!skladRodz.equals("153")
                                    && !skladRodz.equals("320") && !skladRodz.equals("211") && !skladRodz.equals("219") && !skladRodz.equals("221")
                                    && !skladRodz.equals("229") && !skladRodz.equals("230"))) {
                                mapIdWywiaduKodSkladuRodziny.put(idWywiadu, deafultowyKodSkladuRodziny);
                            } else if (wielkoscRodz == 6 && ((glRodzMen == 1 && zadneKobieta == 1) || (glRodzKobieta == 1 && zadneMen == 1))
                                    && (dzieci == 4) && (konkubenci == 2) && (!skladRodz.equals("154")
                                    && !skladRodz.equals("320") && !skladRodz.equals("211") && !skladRodz.equals("219") && !skladRodz.equals("221")
                                    && !skladRodz.equals("229") && !skladRodz.equals("230"))) {
                                mapIdWywiaduKodSkladuRodziny.put(idWywiadu, deafultowyKodSkladuRodziny);
                            } else if (wielkoscRodz == 7 && ((glRodzMen == 1 && zadneKobieta == 1) || (glRodzKobieta == 1 && zadneMen == 1))
                                    && (dzieci == 5) && (konkubenci == 2) && (!skladRodz.equals("155")
                                    && !skladRodz.equals("320") && !skladRodz.equals("211") && !skladRodz.equals("219") && !skladRodz.equals("221")
                                    && !skladRodz.equals("229") && !skladRodz.equals("230"))) {
                                mapIdWywiaduKodSkladuRodziny.put(idWywiadu, deafultowyKodSkladuRodziny);
                            } else if (wielkoscRodz == 8 && ((glRodzMen == 1 && zadneKobieta == 1) || (glRodzKobieta == 1 && zadneMen == 1))
                                    && (dzieci == 6) && (konkubenci == 2) && (!skladRodz.equals("156")
                                    && !skladRodz.equals("320") && !skladRodz.equals("211") && !skladRodz.equals("219") && !skladRodz.equals("221")
                                    && !skladRodz.equals("229") && !skladRodz.equals("230"))) {
                                mapIdWywiaduKodSkladuRodziny.put(idWywiadu, deafultowyKodSkladuRodziny);
                            } else if (wielkoscRodz > 8 && ((glRodzMen == 1 && zadneKobieta == 1) || (glRodzKobieta == 1 && zadneMen == 1))
                                    && (dzieci > 6) && (konkubenci == 2) && (!skladRodz.equals("157")
                                    && !skladRodz.equals("320") && !skladRodz.equals("211") && !skladRodz.equals("219") && !skladRodz.equals("221")
                                    && !skladRodz.equals("229") && !skladRodz.equals("230"))) {
                                mapIdWywiaduKodSkladuRodziny.put(idWywiadu, deafultowyKodSkladuRodziny);
                            }
                        }
                    }
                } else {
                    // Rodzaj skladu nie zostal podany
                    mapIdWywiaduKodSkladuRodziny.put(idWywiadu, deafultowyKodSkladuRodziny);
                }
            } else {
                // A missing composition code always falls back to the computed default.
                mapIdWywiaduKodSkladuRodziny.put(idWywiadu, deafultowyKodSkladuRodziny);
            }
        }
    }

    public void walidacjaW13(ZbcKontekst kontekst) {
        Set<Integer> wywiady_kodRodzProblemu_070X = kontekst.getWywiady_kodRodzProblemu_070X();
        Set<Integer> wywiadyInW13 = kontekst.getWywiadyInW13();
        for (Integer idWywiadu :wywiady_kodRodzProblemu_070X) {
            // ustal, czy stan zdrowia zostal opisany
            List<Map<String, String>> _lista = zbcWalidacjeDAO.w13StanZdrowia(idWywiadu);
            // An interview with no health description rows is added to the W13 set; the set is
            // changed in place in the context.
            if (_lista.isEmpty()) {
                wywiadyInW13.add(idWywiadu);
            }
        }
    }

    public boolean walidacjaW18(Integer wiekOsoby, String kodRodzajuDochodu) {
        // A null age throws when it is unboxed. Returns true only for people under 15 with one of
        // the listed income codes, compared exactly and case-sensitively ("12x" is not "12X").
        return wiekOsoby < 15 &&
                (kodRodzajuDochodu.equals("01")
                        || kodRodzajuDochodu.equals("02")
                        || kodRodzajuDochodu.equals("03")
                        || kodRodzajuDochodu.equals("04")
                        || kodRodzajuDochodu.equals("06")
                        || kodRodzajuDochodu.equals("07")
                        || kodRodzajuDochodu.equals("10")
                        || kodRodzajuDochodu.equals("11")
                        || kodRodzajuDochodu.equals("12")
                        || kodRodzajuDochodu.equals("12x")
                        || kodRodzajuDochodu.equals("13")
                        || kodRodzajuDochodu.equals("14")
                        || kodRodzajuDochodu.equals("17")
                        || kodRodzajuDochodu.equals("18")
                );
    }

    public void walidacjaW20a(ZbcKontekst kontekst,
                               String kodSwiadczenia,
                               String dataWywiadu,
                               String najpozniejszaDataPrzyslZa,
                               Integer idWywiadu,
                               Integer idWywiaduUsam,
                               boolean czyWDps) {

        // The check is skipped entirely, and nothing is recorded in the context, when any value
        // that Kody.prefiksy yields for the benefit code is in W20a_GRUPY_SW_WYLACZONE. The set
        // therefore holds both full six-character codes and shorter group prefixes such as "140"
        // or "4302".
        if (Kody.prefiksy(kodSwiadczenia).anyMatch(W20a_GRUPY_SW_WYLACZONE::contains)) {
            return;
        }

        // Both dates must be ISO yyyy-MM-dd strings; otherwise LocalDate.parse throws.
        LocalDate dataOpisuSytuacji = LocalDate.parse(dataWywiadu);
        YearMonth ostatniMiesiac = YearMonth.from(LocalDate.parse(najpozniejszaDataPrzyslZa));

        YearQuarter zaKwartal = YearQuarter.from(ostatniMiesiac);
        YearQuarter k2020Q1 = YearQuarter.of(2020, Quarter.Q1);
        // The one-year period applies only when the quarter of the last month is 2020 Q1 or later
        // and the flag is set. For a last month of 2019-12, the quarter is 2019 Q4, so 6 months
        // are used even in a DPS.
        boolean _czyWDps = zaKwartal.compareTo(k2020Q1) >= 0 && czyWDps;

		/* od 2020 Q1 dla wywiadow w DPS okres waznosci wywiadu wynosi rok
		 * zamiast 6 miesiecy
		 */ 

        TemporalAmount okresWaznosciOpisuSytuacjiRodziny = _czyWDps ? Period.ofYears(1) : Period.ofMonths(6);

        // The interview is valid only if it is not older than the first day of the last month it
        // applies to, minus the validity period. For example, with a last month of 2020-03, the
        // limit is 2020-03-01 minus 6 months = 2019-09-01, or 2019-03-01 in a DPS. An interview
        // dated 2019-08-31 is then flagged outside a DPS but accepted inside one.
        LocalDate wywiadNieWczesniejNiz = ostatniMiesiac.atDay(1).minus(okresWaznosciOpisuSytuacjiRodziny);

        if (dataOpisuSytuacji.isBefore(wywiadNieWczesniejNiz)) {

            Set<Integer> wywiadyInW20 = kontekst.getWywiadyInW20();

            // Set.add returns false when the interview is already recorded, and the method then
            // returns before the related USAM interview is added. So each interview adds its USAM
            // id only on its first flagged call. A null interview id skips this guard and still
            // records the USAM id.
            if (idWywiadu != null && !wywiadyInW20.add(idWywiadu)) {
                return;
            }

            Set<Integer> wywiadyUsamInW20 = kontekst.getWywiadyUsamInW20();

            if (idWywiaduUsam != null) {
                wywiadyUsamInW20.add(idWywiaduUsam);
            }
        }
    }

    // W22 - Sprawdza czy przekazana w parametrze ilosc osob odpowiada ilosci osob z opisu sytuacji rodziny
    // Jezeli nie, zwraca ilosc osob z opisu sytuacji rodziny
    public int walidacjaW22(ZbcKontekst kontekst, int iloscOsob, Integer idWywiadu) {
        // Returns the family size recorded in the context for the interview when one exists and
        // differs from the given count; otherwise the given count. A null interview id always
        // returns the given count.
        int zwrIloscOsob = iloscOsob;

        if(idWywiadu != null) {
            Map<Integer, Integer> mapaIdWywiaduIloscOsobRodz = kontekst.getMapaIdWywiaduIloscOsobRodz();
            Integer wielkoscRodzZeSw = mapaIdWywiaduIloscOsobRodz.get(idWywiadu);

            if (wielkoscRodzZeSw != null && wielkoscRodzZeSw.intValue() != iloscOsob) {
                zwrIloscOsob = wielkoscRodzZeSw;
            }
        }

        return  zwrIloscOsob;
    }

    public String walidacjaW23ZestawSlownikow(ZbcKontekst kontekst) {
        if (kontekst.getDaneOps().getWersjaSlownika() != null) {
            return "<Nr_Zestawu_Slownikow>" + kontekst.getDaneOps().getWersjaSlownika() + "</Nr_Zestawu_Slownikow>" + "\r\n";
        } else {
            // When no dictionary version is set, the fixed set number 46 is written.
            return "<Nr_Zestawu_Slownikow>46</Nr_Zestawu_Slownikow>\r\n";
        }
    }

    public void walidacjaW24(int[] iloscSwiMies) {
        // jesli liczba Swiadczen miesiecznie jest wieksza niz liczba dni w miesiacu x 24 godziny, to zmien wartosci na 744 godziny/miesiac
        if (iloscSwiMies[0] > 744 || iloscSwiMies[1] > 744 || iloscSwiMies[2] > 744) {
            iloscSwiMies[0] = Math.min(iloscSwiMies[0], 744);
            iloscSwiMies[1] = Math.min(iloscSwiMies[1], 744);
            iloscSwiMies[2] = Math.min(iloscSwiMies[2], 744);
        }
    }

    // Walidacja sumy wystepowania kobiet i mezczyzn - glow rodzin
    // Poprawna wartosc to 1; zwraca true, gdy suma wynosi 0 lub wiecej niz 1
    public boolean walidacjaW26(int glRodzKobieta, int glRodzMen) {
        // For example, 0 + 0 = 0 or 1 + 1 = 2 give true, while 1 + 0 gives false.
        return (glRodzKobieta + glRodzMen) > 1 || (glRodzKobieta + glRodzMen) == 0;
    }

    // W28 - dla swiadczenia 212000 ustala kod rodzaju osrodka wsparcia na podstawie kodu swiadczenia pobyt
    public String walidacjaW28(ZbcKontekst kontekst, String kodSwiad, String kodSwiadPrzedZamiana) {

        ZbcParametry _parametry = kontekst.getZbcParametry();

        Integer _rok = _parametry.getRok();
        Integer _kwartal = _parametry.getKwartal();

        // This applies only from the third quarter of 2009 and only to benefit code "212000".
        if ((_rok.intValue() > 2009 || (_rok.intValue() == 2009 && _kwartal.intValue() >= 3))
                && "212000".equals(kodSwiad)) {
            // Ustal kod rodzaju osrodka wsparcia z kodu swiadczenia pobyt
            String kod_Rodz_Osr_Wsp = ZbcConstsUtils.mapKodSwiadczeniaPobytKodRodzajuOsrodkaWsparcia.get(kodSwiadPrzedZamiana);
            // A stay code with no mapping falls back to support centre type "1".
            if (kod_Rodz_Osr_Wsp == null) {
                kod_Rodz_Osr_Wsp = "1";
            }
            return "<Kod_Rodz_Osr_Wsp>" + kod_Rodz_Osr_Wsp + "</Kod_Rodz_Osr_Wsp>" + "\r\n";
        } else {
            return "";
        }
    }
    
    public String walidacjaW29(ZbcKontekst kontekst, String kodSwiad, Integer idWywiadUsam) {
        ZbcParametry _parametry = kontekst.getZbcParametry();

        Integer _rok = _parametry.getRok();
        Integer _kwartal = _parametry.getKwartal();

        StringBuffer linia = new StringBuffer();

        // Kod_Rodz_Opiek_Usam
        if (kodSwiad.startsWith("416") && idWywiadUsam != null) {
            if (((_rok.intValue() > 2009) || (_rok == 2009 && _kwartal.intValue() >= 3))) {
                // ustal kod rodzaju opieki na podstawie opisu w obslugiwanym programie
                String kod_rodzaju_opieki = zbcWalidacjeDAO.w29UstalKodRodzOpiekUsam(idWywiadUsam);
                if (!Strings.isNullOrEmpty(kod_rodzaju_opieki)) {
                    linia.append("<Kod_Rodz_Opiek_Usam>").append(kod_rodzaju_opieki).append("</Kod_Rodz_Opiek_Usam>").append("\r\n");
                }
            }
        }

        return linia.toString();
    }

    public String walidacjaW30(ZbcKontekst kontekst, String kodSwiad, Integer idWywiadu) {

        ZbcParametry _parametry = kontekst.getZbcParametry();

        Integer rok = _parametry.getRok();
        Integer kwartal = _parametry.getKwartal();

        StringBuffer linia = new StringBuffer();

        // "110" is written both when there is no interview id and when the DAO finds no type.
        String kod_Rodz_Rodz_Zast = "110";

        // Kod_Rodz_Rodz_Zast
        if ((rok.intValue() > 2009 || (rok.intValue() == 2009 && kwartal.intValue() >= 3)) && (kodSwiad.startsWith("417"))) {

            if (idWywiadu != null) {
                kod_Rodz_Rodz_Zast = zbcWalidacjeDAO.w30UstalKodRodzRodzZast(idWywiadu);
                // ustal kod rodzaju rodziny zastepczej na podstawie opisu w obslugiwanym programie
                if (Strings.isNullOrEmpty(kod_Rodz_Rodz_Zast)) {
                    kod_Rodz_Rodz_Zast = "110";
                }
            }

            linia.append("<Kod_Rodz_Rodz_Zast>").append(kod_Rodz_Rodz_Zast).append("</Kod_Rodz_Rodz_Zast>").append("\r\n");
        }

        return linia.toString();
    }

    public String[] walidacjaW31(ZbcKontekst kontekst, Integer idSwiadczenia) {

        ZbcParametry _parametry = kontekst.getZbcParametry();

        Integer rok = _parametry.getRok();
        Integer kwartal = _parametry.getKwartal();

        // Before 2009 Q3, both returned strings are empty.
        boolean stosowacWalidacje = (rok.intValue() > 2009 || (rok.intValue() == 2009 && kwartal.intValue() >= 3));


        if (!stosowacWalidacje) {
            return new String[] {"", ""};
        }


        String dataPoczatekKwartalu = _parametry.getDataPoczatekKwartalu();
        String dataKoniecKwartalu = _parametry.getDataKoniecKwartalu();

        String najpozniejszaDataPrzysluguje_Za = null;

        List<String> listaDat = zbcWalidacjeDAO.w31DatyPrzyslugiwaniaSwiadczen(idSwiadczenia, dataPoczatekKwartalu, dataKoniecKwartalu);
        StringBuffer linia = new StringBuffer();

        if (!listaDat.isEmpty()) {
            linia.append("<Przysluguje_Za>").append("\r\n");

            for (String data_za : listaDat) {
                // The value is overwritten for each date, so the first day of the month of the
                // last date in the DAO's order is returned. The year written is always the report
                // year, not the year of the date.
                najpozniejszaDataPrzysluguje_Za = DateUtils.getFirstDayOfMonth(data_za);

                linia.append("<Rok>").append(rok).append("</Rok>").append("\r\n");
                linia.append("<Miesiac>").append(DateUtils.getMiesiacZDaty(DateUtils.getData(data_za))).append("</Miesiac>").append("\r\n");
            }

            linia.append("</Przysluguje_Za>").append("\r\n");
        } else {
            // With no dates in the quarter, the first day of the quarter stands in as both the
            // latest date and the single month written.
            najpozniejszaDataPrzysluguje_Za = dataPoczatekKwartalu;
            linia.append("<Przysluguje_Za>").append("\r\n");
            linia.append("<Rok>").append(rok).append("</Rok>").append("\r\n");
            linia.append("<Miesiac>").append(DateUtils.getMiesiacZDaty(DateUtils.getData(dataPoczatekKwartalu))).append("</Miesiac>").append("\r\n");
            linia.append("</Przysluguje_Za>").append("\r\n");
        }

        // Element 0 is the latest applicable date and element 1 is the XML fragment.
        return new String[] { najpozniejszaDataPrzysluguje_Za, linia.toString()};
    }

    public String walidacjaW32(ZbcKontekst kontekst, String kodSwiad, String kwota_swiadczenia) {
        ZbcParametry _parametry = kontekst.getZbcParametry();

        Integer rok = _parametry.getRok();
        Integer kwartal = _parametry.getKwartal();

        // This applies only from 2009 Q3 and only to the three listed codes. Every other code
        // returns an empty string.
        if (!(rok.intValue() > 2009 || (rok.intValue() == 2009 && kwartal.intValue() >= 3))
                || !kodSwiad.startsWith("214")
                || !(kodSwiad.equals("214010") || kodSwiad.equals("214020") || kodSwiad.equals("214x30"))) {

            return "";
        }

            StringBuffer linia = new StringBuffer();

            try {
                // The amount is written with a dot as the decimal separator, and a value that
                // cannot be parsed is written as "0.0".
                String kosztUtrzymania = NumberUtils.getProperPolishDouble(Double.parseDouble(kwota_swiadczenia)).replaceAll(",", ".");
                linia.append("<Koszt_Utrzymania>").append(kosztUtrzymania).append("</Koszt_Utrzymania>").append("\r\n");
            } catch (NumberFormatException e) {
                linia.append("<Koszt_Utrzymania>").append("0.0").append("</Koszt_Utrzymania>").append("\r\n");
            }

            return linia.toString();
    }

    public boolean walidacjaW33(ZbcKontekst kontekst, Integer idSchorzenia, String kodOrzeczenia) {
        ZbcParametry _parametry = kontekst.getZbcParametry();

        Integer rok = _parametry.getRok();
        Integer kwartal = _parametry.getKwartal();

        // This check starts a quarter later than the others, in 2009 Q4. It triggers when the
        // ruling code is empty or "00".
        if ((rok.intValue() > 2009 || (rok.intValue() == 2009 && kwartal.intValue() >= 4))
                && (Strings.isNullOrEmpty(kodOrzeczenia) || "00".equals(kodOrzeczenia))) {

            // Any failure while recording the id is ignored, and the method still returns true.
            try {
                Set<Integer> wywiadyInW33 = kontekst.getWywiadyInW33();
                wywiadyInW33.add(idSchorzenia);
            } catch (Exception e) {

            }

            return true;
        }

        return false;
    }

    public boolean walidacjaW34(String kodOrzeczenia) {
         // True for any non-empty ruling code other than "11".
         return !Strings.isNullOrEmpty(kodOrzeczenia) && !"11".equals(kodOrzeczenia);
    }

    /**
     * These entries are compared against the values from Kody.prefiksy, so a short entry excludes
     * every code that produces it.
     */
    private static final ImmutableSet<String> W20a_GRUPY_SW_WYLACZONE = ImmutableSet.of(
            "111000",
            "115000",
            "118000",
            "140",
            "206000"
            ,"207"
            ,"208"
            ,"209x"
            ,"214"
            ,"214x"
            ,"214y"
            ,"217000"
            ,"320"
            ,"408"
            ,"409x"
            ,"4302"
            ,"202040"
            ,"202050"
            ,"190051"
    );

    // Tabela kodow Swiadczen z pozycji PsS_020_KOD_Rodzaju_Swiadczenia
    public static final Set<String> POZYCJE_ZAMKNIETE_PSs_020_KOD_Rodzaju_Swiadczenia = ImmutableSet.of(
            "102010X",
            "102020X",
            "105X",
            "105010X",
            "105020X",
            "105030X",
            "105045X",
            "105050X",
            "112040",
            "122",
            "122010",
            "122030",
            "204064",
            "208010",
            "210095",
            "212",
            "212010",
            "212020",
            "212030",
            "212040",
            "212050",
            "212060",
            "212070",
            "214000",
            "2150",
            "2151",
            "215110",
            "215120",
            "215130",
            "215145",
            "215150",
            "218000",
            "219000",
            "318030",
            "406",
            "406010",
            "406020",
            "406030",
            "408021X",
            "408022",
            "408023",
            "408024",
            "408025",
            "408026",
            "408027",
            "40802A",
            "40802B",
            "408031",
            "408032",
            "408033",
            "408034",
            "408035",
            "408036",
            "408037",
            "40803A",
            "40803B",
            "408041",
            "408042",
            "408043",
            "408044",
            "408045",
            "408046",
            "408047",
            "40804A",
            "40804B",
            "408051",
            "408052",
            "408053",
            "408054",
            "408055",
            "408056",
            "408057",
            "40805A",
            "40805B",
            "408061",
            "408062",
            "408063",
            "408064",
            "408065",
            "408066",
            "408067",
            "40806A",
            "40806B",
            "408071",
            "408072",
            "408073",
            "408074",
            "408075",
            "408076",
            "408077",
            "40807A",
            "40807B",
            "408081",
            "408082",
            "408083",
            "408084",
            "408085",
            "408086",
            "408087",
            "40808A",
            "40808B",
            "408091",
            "408092",
            "408093",
            "408094",
            "408095",
            "408096",
            "408097",
            "40809A",
            "40809B",
            "408106",
            "408107",
            "40810A",
            "40810B",
            "408111",
            "408112",
            "408113",
            "408114",
            "408115",
            "408116",
            "408117",
            "40811A",
            "40811B",
            "408121",
            "408122",
            "408123",
            "408124",
            "408125",
            "408126",
            "408127",
            "40812A",
            "40812B",
            "408131",
            "408132",
            "408133",
            "408134",
            "408135",
            "408136",
            "408137",
            "40813A",
            "40813B",
            "409x01",
            "409x02",
            "409x03",
            "409x04",
            "409x05",
            "409x06",
            "409x07",
            "409x09",
            "409x10",
            "409000",
            "416",
            "41601",
            "416011",
            "416012",
            "416013",
            "416014",
            "416015",
            "416016",
            "416018",
            "416019",
            "41601A",
            "41601B",
            "41602",
            "416021",
            "416022",
            "416023",
            "416024",
            "416025",
            "416026",
            "416027",
            "416028",
            "416029",
            "41602A",
            "41602B",
            "416021",
            "41604",
            "416041",
            "416042",
            "416043",
            "416044",
            "416045",
            "416046",
            "416048",
            "416049",
            "41604A",
            "41604B",
            "4161",
            "41611",
            "416111",
            "416112",
            "416113",
            "416114",
            "416115",
            "416116",
            "416117",
            "416118",
            "416119",
            "41611A",
            "41611B",
            "41612",
            "416121",
            "416122",
            "416123",
            "416124",
            "416125",
            "416126",
            "416127",
            "416128",
            "416129",
            "41612A",
            "41612B",
            "416131",
            "416132",
            "416133",
            "416134",
            "416135",
            "416136",
            "416137",
            "416138",
            "416139",
            "41613A",
            "41613B",
            "417",
            "41701",
            "417012",
            "417014",
            "417016",
            "417018",
            "41702",
            "417022",
            "417024",
            "417026",
            "417028",
            "41703X",
            "41703A",
            "41703B",
            "41703C",
            "41703D",
            "417036Y",
            "417031",
            "417032",
            "417033",
            "417034Y",
            "417035",
            "417037",
            "41703E",
            "417038Y",
            "417039",
            "41703F",
            "420000",
            "421000"
    );

    // Tabela kodow Swiadczen z pozycji PsD_048_KOD_Swiadczenia_Pozaustawowego
    public static final Set<String> POZYCJE_ZAMKNIETE_PSd_048_KOD_Swiadczenia_Pozaustawowego = ImmutableSet.of(
    );

    // Wykaz kodow wlasnych
    public static final Set<String> POZYCJE_WLASNE_TT = ImmutableSet.of(
            "",
            "21x",
            "411NAUK",
            "411ZAGO",
            "411USAM",	
            "411MIES",
            "411ZATR",
            "417011XXX",
            "417012XXX",
            "417021XXX",
            "417022XXX",
            "417023XXX",
            "MIESZKXX1","MIESZKXX2","MIESZKXX3","MIESZKXX4","MIESZKXX5","MIESZKXX6",
            "WYPOCZXXX"
    );

    // Wszystkie zabronione kody swiadczen, w tym kody zasilkow poza ZBC
    public static final Set<String> zabronioneKodySwiadczen = ImmutableSet.<String>builder()
            .addAll(POZYCJE_ZAMKNIETE_PSs_020_KOD_Rodzaju_Swiadczenia)
            .addAll(POZYCJE_ZAMKNIETE_PSd_048_KOD_Swiadczenia_Pozaustawowego)
            .addAll(POZYCJE_WLASNE_TT)
            .addAll(Zasilki.listaZasilkowPozaZBC.stream().map(ZasilekBean::getKod).collect(Collectors.toSet()))
            .build();
}
