package pl.ixranix.pomost.swiadczenia;

import com.google.common.base.Strings;

import java.math.BigDecimal;
import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.annotation.Nonnull;

import org.springframework.stereotype.Component;

import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.ZalacznikDoSwiadczenia;
import pl.ixranix.pomost.orm.swiadczenia.realizacje.PlanRealizacji;

/**
 * Plany realizacji usług zapisanych po staremu, w załącznikach świadczenia: wybrane dni tygodnia
 * (klucze DZIEN_TYGODNIA1..7, numeracja jak w Calendar: 1 niedziela, 2 poniedziałek ... 7
 * sobota), liczba godzin dziennie i cena w dni powszednie (GODZIN_DZIENNIE,
 * CENA_SWIADCZENIA_POWSZEDNIE) oraz w święta (GODZIN_DZIENNIE_SWIATECZNE,
 * CENA_SWIADCZENIA_SWIATECZNE).
 */
@Component
public class PlanyRealizacjiWgZalacznikow {

    /**
     * Prefix match, so every DZIEN_TYGODNIA1..7 key counts. The digit in the key is ignored; the
     * day comes from the key's text value.
     */
    private static final String DZIEN_TYGODNIA = "DZIEN_TYGODNIA";

    /**
     * Jeden plan dzienny dla wybranych dni niebędących świętami i jeden dla wybranych dni
     * będących świętami; plan bez godzin albo bez wybranych dni jest pomijany.
     */
    @SuppressWarnings("unchecked")
    public List<PlanRealizacji> obliczPlanyRealizacji(@Nonnull Swiadczenie swiadczenie) {
        // The TreeSet drops a day named by two keys and keeps days in DayOfWeek order, Monday
        // first.
        SortedSet<DayOfWeek> dni = new TreeSet<>();
        BigDecimal godzinPowszednie = BigDecimal.ZERO;
        BigDecimal godzinSwiateczne = BigDecimal.ZERO;
        BigDecimal cenaPowszednie = BigDecimal.ZERO;
        BigDecimal cenaSwiateczne = BigDecimal.ZERO;
        if (swiadczenie.getZalacznikiDoSwiadczenia() != null) {
            for (ZalacznikDoSwiadczenia z : (Iterable<ZalacznikDoSwiadczenia>) swiadczenie.getZalacznikiDoSwiadczenia()) {
                String klucz = Strings.nullToEmpty(z.getKlucz());
                // A missing numeric value counts as zero, so a missing hour count leaves that plan
                // out.
                BigDecimal wartosc = z.getWartoscNumeric() != null ? z.getWartoscNumeric() : BigDecimal.ZERO;
                if (klucz.startsWith(DZIEN_TYGODNIA) && !Strings.isNullOrEmpty(z.getWartoscVarchar())) {
                    // The text value must be a whole number after trimming. Anything else throws
                    // NumberFormatException and stops the whole calculation.
                    dni.add(dzienTygodnia(Integer.parseInt(z.getWartoscVarchar().trim())));
                } else if (klucz.equals("GODZIN_DZIENNIE")) {
                    // If a key repeats, the last one in iteration order wins.
                    godzinPowszednie = wartosc;
                } else if (klucz.equals("GODZIN_DZIENNIE_SWIATECZNE")) {
                    godzinSwiateczne = wartosc;
                } else if (klucz.equals("CENA_SWIADCZENIA_POWSZEDNIE")) {
                    cenaPowszednie = wartosc;
                } else if (klucz.equals("CENA_SWIADCZENIA_SWIATECZNE")) {
                    cenaSwiateczne = wartosc;
                }
            }
        }
        List<PlanRealizacji> plany = new ArrayList<>();
        // A plan needs at least one day and a positive hour count. A zero or missing price still
        // yields a plan. Both plans get the same days.
        if (!dni.isEmpty() && godzinPowszednie.signum() > 0) {
            plany.add(plan(swiadczenie, dni, false, godzinPowszednie, cenaPowszednie));
        }
        if (!dni.isEmpty() && godzinSwiateczne.signum() > 0) {
            plany.add(plan(swiadczenie, dni, true, godzinSwiateczne, cenaSwiateczne));
        }
        return plany;
    }

    private PlanRealizacji plan(Swiadczenie swiadczenie, SortedSet<DayOfWeek> dni, boolean swieto, BigDecimal godzinDziennie, BigDecimal cena) {
        PlanRealizacji.Maska maska = new PlanRealizacji.Maska();
        maska.setSwieto(swieto);
        // Each mask gets its own copy of the days, so changing one plan's days leaves the other
        // plan unchanged.
        maska.setDniTygodnia(new TreeSet<>(dni));
        PlanRealizacji plan = new PlanRealizacji();
        plan.setSwiadczenie(swiadczenie);
        plan.setMaska(maska);
        plan.setCzestotliwosc(PlanRealizacji.Czestotliwosc.builder()
                .liczba(godzinDziennie)
                .interwal(PlanRealizacji.Czestotliwosc.Interwal.DZIEN)
                .build());
        plan.setWartosc(cena);
        return plan;
    }

    /**
     * Numer dnia jak w Calendar (1 niedziela ... 7 sobota).
     */
    private static DayOfWeek dzienTygodnia(int numerWgKalendarza) {
        // Calendar numbering to DayOfWeek: 1 gives SUNDAY, 2 MONDAY, 7 SATURDAY. plus() wraps
        // modulo 7, so 8 gives SUNDAY and 0 gives SATURDAY. There is no range check.
        return DayOfWeek.SUNDAY.plus(numerWgKalendarza - 1L);
    }
}
