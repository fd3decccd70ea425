package pl.ixranix.pomost.integracja.zbc.v20090722;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import com.google.common.base.Preconditions;

import org.threeten.extra.YearQuarter;

import pl.gov.telbelia.zbc.v20090722.LiczbaPracownikowSocjalnych;
import pl.gov.telbelia.zbc.v20090722.SytuacjaOsoby;
import pl.gov.telbelia.zbc.v20090722.SytuacjaRodziny;
import pl.gov.telbelia.zbc.v20090722.WartosciSwiadczen;
import pl.gov.telbelia.zbc.v20090722.ZBRCEN;
import pl.gov.telbelia.zbc.v20090722.ZbiorCentralny;

/**
 * Glues several P_ZBRCEN files into one. Central sets for the same period become one set: their
 * benefits, expenditures, refusal decisions, applications and situations are put together, and
 * the counts, amounts and social-worker numbers are added up. A situation id met again keeps its
 * first situation. Header fields (Metryczka, application data, KESO, run number, dictionary set,
 * creation date, compliance percentages) are taken from the first file and first set of the
 * period; the caller overwrites the header with its own data.
 */
public final class Kleik {

    private Kleik() {
    }

    /**
     * Input order matters. The first file supplies the header, and the first set met for a period
     * supplies every field that is not summed or merged.
     */
    public static ZBRCEN sklej(List<ZBRCEN> zbiory) {
        // get(0) below needs at least one file, so null or an empty list fails here with
        // IllegalArgumentException.
        Preconditions.checkArgument(zbiory != null && !zbiory.isEmpty(), "Brak zbiorów do połączenia");
        ZBRCEN pierwszy = zbiory.get(0);
        ZBRCEN wynik = new ZBRCEN();
        wynik.setMetryczka(pierwszy.getMetryczka());
        wynik.setDostawcaAplikacji(pierwszy.getDostawcaAplikacji());
        wynik.setNazwaAplikacji(pierwszy.getNazwaAplikacji());
        wynik.setWersjaAplikacji(pierwszy.getWersjaAplikacji());
        wynik.setKodAplikacji(pierwszy.getKodAplikacji());

        // Periods keep the order in which they first appear.
        Map<YearQuarter, ZbiorCentralny> wgOkresu = new LinkedHashMap<>();
        for (ZBRCEN zbrcen : zbiory) {
            // A file with no central sets adds nothing. If it is the first file, it still supplies
            // the header.
            if (zbrcen.getZbioryCentralne() == null) {
                continue;
            }
            for (ZbiorCentralny zbior : zbrcen.getZbioryCentralne()) {
                // A null period is an allowed map key, so sets without a period are glued together
                // as well.
                ZbiorCentralny sklejony = wgOkresu.get(zbior.getOkres());
                if (sklejony == null) {
                    // The first set is copied rather than stored because later sets are appended
                    // to its lists. Storing the original would grow the caller's input lists.
                    wgOkresu.put(zbior.getOkres(), kopia(zbior));
                } else {
                    dolacz(sklejony, zbior);
                }
            }
        }
        wynik.setZbioryCentralne(new ArrayList<>(wgOkresu.values()));
        return wynik;
    }

    /**
     * Scalar and nested values are shared with the source. Only the six lists are new ArrayLists,
     * which dolacz later grows. A null source list becomes an empty list.
     */
    private static ZbiorCentralny kopia(ZbiorCentralny zbior) {
        ZbiorCentralny kopia = new ZbiorCentralny();
        kopia.setKeso(zbior.getKeso());
        kopia.setOkres(zbior.getOkres());
        kopia.setNumerWykonania(zbior.getNumerWykonania());
        kopia.setKodAplikacji(zbior.getKodAplikacji());
        kopia.setWersjaAplikacji(zbior.getWersjaAplikacji());
        kopia.setNumerZestawuSlownikow(zbior.getNumerZestawuSlownikow());
        kopia.setLiczbaRodzinWSystemie(zbior.getLiczbaRodzinWSystemie());
        kopia.setLiczbaUtworzonychWywiadow(zbior.getLiczbaUtworzonychWywiadow());
        kopia.setWartoscSwiadczen(zbior.getWartoscSwiadczen());
        kopia.setProcentZgodnosci(zbior.getProcentZgodnosci());
        kopia.setDataUtworzenia(zbior.getDataUtworzenia());
        kopia.setLiczbaPracownikowSocjalnych(zbior.getLiczbaPracownikowSocjalnych());
        kopia.setSwiadczenia(lista(zbior.getSwiadczenia()));
        kopia.setWydatkiSrodkow(lista(zbior.getWydatkiSrodkow()));
        kopia.setDecyzjeOdmowne(lista(zbior.getDecyzjeOdmowne()));
        kopia.setWnioski(lista(zbior.getWnioski()));
        kopia.setSytuacjeRodzin(lista(zbior.getSytuacjeRodzin()));
        kopia.setSytuacjeOsob(lista(zbior.getSytuacjeOsob()));
        return kopia;
    }

    /**
     * KESO, okres, the run number, the dictionary set, the application fields, the creation date
     * and procentZgodnosci stay as they are in cel. Only the four totals and the lists change.
     */
    private static void dolacz(ZbiorCentralny cel, ZbiorCentralny zbior) {
        cel.setLiczbaRodzinWSystemie(suma(cel.getLiczbaRodzinWSystemie(), zbior.getLiczbaRodzinWSystemie()));
        cel.setLiczbaUtworzonychWywiadow(suma(cel.getLiczbaUtworzonychWywiadow(), zbior.getLiczbaUtworzonychWywiadow()));
        cel.setWartoscSwiadczen(suma(cel.getWartoscSwiadczen(), zbior.getWartoscSwiadczen()));
        cel.setLiczbaPracownikowSocjalnych(suma(cel.getLiczbaPracownikowSocjalnych(), zbior.getLiczbaPracownikowSocjalnych()));
        cel.getSwiadczenia().addAll(lista(zbior.getSwiadczenia()));
        cel.getWydatkiSrodkow().addAll(lista(zbior.getWydatkiSrodkow()));
        cel.getDecyzjeOdmowne().addAll(lista(zbior.getDecyzjeOdmowne()));
        cel.getWnioski().addAll(lista(zbior.getWnioski()));
        // Situations are merged by id. Benefits, expenditures, refusals and applications above are
        // appended with no duplicate check.
        dolaczBezPowtorzen(cel.getSytuacjeRodzin(), zbior.getSytuacjeRodzin(), SytuacjaRodziny::getIdSytuacjiRodziny);
        dolaczBezPowtorzen(cel.getSytuacjeOsob(), zbior.getSytuacjeOsob(), SytuacjaOsoby::getIdSytuacjiOsoby);
    }

    private static <T> List<T> lista(List<T> lista) {
        return lista != null ? new ArrayList<>(lista) : new ArrayList<>();
    }

    /**
     * Only incoming items are checked against cel, so duplicates already in the first set of a
     * period stay. Because cel grows while the loop runs, a repeated id within dodawane is also
     * kept only once. An item with a null id is always added. Each item scans all of cel, so the
     * cost grows with the product of both sizes.
     */
    private static <T> void dolaczBezPowtorzen(List<T> cel, List<T> dodawane, Function<T, String> id) {
        if (dodawane == null) {
            return;
        }
        for (T t : dodawane) {
            String _id = id.apply(t);
            if (cel.stream().noneMatch(c -> _id != null && _id.equals(id.apply(c)))) {
                cel.add(t);
            }
        }
    }

    /**
     * Null means absent, not zero: null plus null stays null, null plus 5 gives 5, and 3 plus 5
     * gives 8.
     */
    private static BigInteger suma(BigInteger a, BigInteger b) {
        if (a == null) {
            return b;
        }
        return b == null ? a : a.add(b);
    }

    private static BigDecimal suma(BigDecimal a, BigDecimal b) {
        if (a == null) {
            return b;
        }
        return b == null ? a : a.add(b);
    }

    /**
     * If either side is null, the other object itself is returned. Otherwise POMOST and RB28S are
     * added quarter by quarter, for example kwartal1 100 plus 50 gives 150. A part present on only
     * one side is reused as that same object.
     */
    private static WartosciSwiadczen suma(WartosciSwiadczen a, WartosciSwiadczen b) {
        if (a == null || b == null) {
            return a != null ? a : b;
        }
        WartosciSwiadczen wynik = new WartosciSwiadczen();
        WartosciSwiadczen.POMOST pomost = new WartosciSwiadczen.POMOST();
        if (a.getPOMOST() == null || b.getPOMOST() == null) {
            pomost = a.getPOMOST() != null ? a.getPOMOST() : b.getPOMOST();
        } else {
            pomost.setKwartal1(suma(a.getPOMOST().getKwartal1(), b.getPOMOST().getKwartal1()));
            pomost.setKwartal2(suma(a.getPOMOST().getKwartal2(), b.getPOMOST().getKwartal2()));
            pomost.setKwartal3(suma(a.getPOMOST().getKwartal3(), b.getPOMOST().getKwartal3()));
            pomost.setKwartal4(suma(a.getPOMOST().getKwartal4(), b.getPOMOST().getKwartal4()));
        }
        WartosciSwiadczen.RB28S rb28s = new WartosciSwiadczen.RB28S();
        if (a.getRB28S() == null || b.getRB28S() == null) {
            rb28s = a.getRB28S() != null ? a.getRB28S() : b.getRB28S();
        } else {
            rb28s.setKwartal1(suma(a.getRB28S().getKwartal1(), b.getRB28S().getKwartal1()));
            rb28s.setKwartal2(suma(a.getRB28S().getKwartal2(), b.getRB28S().getKwartal2()));
            rb28s.setKwartal3(suma(a.getRB28S().getKwartal3(), b.getRB28S().getKwartal3()));
            rb28s.setKwartal4(suma(a.getRB28S().getKwartal4(), b.getRB28S().getKwartal4()));
        }
        wynik.setPOMOST(pomost);
        wynik.setRB28S(rb28s);
        return wynik;
    }

    /**
     * Each education group is added with the same null rules as the numeric sums, so a group
     * missing on one side keeps the other's value.
     */
    private static LiczbaPracownikowSocjalnych suma(LiczbaPracownikowSocjalnych a, LiczbaPracownikowSocjalnych b) {
        if (a == null || b == null) {
            return a != null ? a : b;
        }
        LiczbaPracownikowSocjalnych wynik = new LiczbaPracownikowSocjalnych();
        wynik.setWyksztalcenieWyzsze(suma(a.getWyksztalcenieWyzsze(), b.getWyksztalcenieWyzsze()));
        wynik.setWyksztalcenieSrednie(suma(a.getWyksztalcenieSrednie(), b.getWyksztalcenieSrednie()));
        wynik.setWyksztalceniePozostale(suma(a.getWyksztalceniePozostale(), b.getWyksztalceniePozostale()));
        wynik.setWyksztalcenieBrakDanych(suma(a.getWyksztalcenieBrakDanych(), b.getWyksztalcenieBrakDanych()));
        return wynik;
    }
}
