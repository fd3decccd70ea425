package pl.ixranix.pomost.swiadczenia.wysokosc;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.Range;
import com.google.common.collect.RangeSet;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.common.collect.ExtraContiguousSets;
import pl.ixranix.common.time.Dates;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.swiadczenia.zasilki.ZasilekBean;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.NumberUtils;

@Component
class KalkulatorWysokosciLiczbaIKwotaCoMiesiac {
    
    @Autowired private DaneUzytkownikaService daneUzytkownikaService;

    Harmonogram oblicz(@Nonnull Swiadczenie swiadczenie, @Nonnull YearMonth zaMiesiac) {
        BigDecimal[] kwoty = kwoty(swiadczenie, zaMiesiac);
        BigDecimal[] liczby = liczby(kwoty);
        return harmonogram(swiadczenie, zaMiesiac, liczby[0], liczby[1], kwoty[0], kwoty[1]);
    }
    
    /* Jedno świadczenie dla niezerowej pierwszej kwoty; dla drugiej tylko gdy pierwsza jest zerowa. */
    private BigDecimal[] liczby(BigDecimal[] naPodstawieKwot) {
        boolean zerowaW = naPodstawieKwot[0].signum() == 0;
        boolean zerowaC =  naPodstawieKwot[1].signum() == 0;
        // The second count is 1 only when the first amount is zero and the second is not, so at
        // most one of the two counts is ever 1; both zero gives 0 and 0.
        return new BigDecimal[] { !zerowaW ? NumberUtils.JEDEN_2: NumberUtils.ZERO_2, zerowaW && !zerowaC ? NumberUtils.JEDEN_2 : NumberUtils.ZERO_2};
    }
    
    private BigDecimal[] kwoty(@Nonnull Swiadczenie swiadczenie, @Nonnull YearMonth zaMiesiac) {
        
        Set<LocalDate> dniSwiadczenia = zbiorDni(swiadczenie, zaMiesiac);
        
        /* Świadczenie pobierane z dokładnością do groszy. */
        double wynik0 = 0D, wynik1 = 0D;
        
        // An empty day set skips the lookup of amounts and the rounding switch entirely and yields
        // zeros.
        if (!dniSwiadczenia.isEmpty()) {
           
            boolean liczWgPodstawyANieKwoty = liczWgPodstawyANieKwoty(swiadczenie);

            boolean zaokraglajKwotyTakJakPlatnik = zaokraglajKwotyTakJakPlatnik();
            
            /* Pierwsza kwota. */
            double wartosc0 = MoreObjects.firstNonNull(liczWgPodstawyANieKwoty ? swiadczenie.getPodstawa(): swiadczenie.getKwota(), NumberUtils.ZERO_2).doubleValue();
            
            /* Druga kwota. */
            double wartosc1 = MoreObjects.firstNonNull(liczWgPodstawyANieKwoty ? swiadczenie.getPodstawa2(): swiadczenie.getKwota2(), NumberUtils.ZERO_2).doubleValue();
            
            Set<LocalDate> dniMiesiaca = zbiorDni(zaMiesiac);
            
            boolean dzielony = ZasilkiUtils.isDzielony(swiadczenie.getKod());
            // Proration applies only to split benefits that do not cover the whole month; a full
            // month or a non-split benefit keeps the full amount even if it starts mid-month.
            if (dzielony && !dniSwiadczenia.equals(dniMiesiaca)) {
                // Each day's share is rounded to grosze before multiplying when the payer-style
                // rounding switch is on, otherwise only the prorated total is rounded. Example:
                // 1000.00 for 6 of 31 days gives 32.26*6 = 193.56 versus round(193.548...) =
                // 193.55.
                wynik0 = zaokraglajKwotyTakJakPlatnik ? NumberUtils.round(wartosc0/dniMiesiaca.size()) * dniSwiadczenia.size() : NumberUtils.round(wartosc0/dniMiesiaca.size() * dniSwiadczenia.size());
                // The second amount is always rounded once on the prorated total; the payer-style
                // switch applies only to the first amount.
                wynik1 = NumberUtils.round(wartosc1/dniMiesiaca.size() * dniSwiadczenia.size());
            } else {
                wynik0 = wartosc0;
                wynik1 = wartosc1;
            }
        }
        
        // Amounts are computed in double and brought back to two decimal places with HALF_UP here.
        return new BigDecimal[] { zaokraglony(wynik0), zaokraglony(wynik1) };
        
    }
    
    private Harmonogram harmonogram(Swiadczenie s, YearMonth za, BigDecimal lw, BigDecimal lc, BigDecimal kw, BigDecimal kc) {
        Harmonogram zerowaLiczbaIKwota = new Harmonogram();
        zerowaLiczbaIKwota.setSwiadczenie(s);
        zerowaLiczbaIKwota.setDataZa(Dates.from(za.atDay(1)));
        zerowaLiczbaIKwota.setIloscSwiadczen(lw.doubleValue());
        zerowaLiczbaIKwota.setIloscSwiadczen2(lc.doubleValue());
        zerowaLiczbaIKwota.setKwota(kw);
        zerowaLiczbaIKwota.setKwotaCentralna(kc);
        return zerowaLiczbaIKwota;
    }
    
    private Set<LocalDate> zbiorDni(@Nonnull Swiadczenie swiadczenie, @Nonnull YearMonth miesiac) {
        
        RangeSet<LocalDate> przyznaneZa = przyznaneZa(swiadczenie);
        RangeSet<LocalDate> wstrzymaneZa = wstrzymaneZa(swiadczenie);
        // Suspended days are taken out of the granted period, so a suspension covering the whole
        // month leaves no days and both amounts become 0.00.
        RangeSet<LocalDate> nalezySieZa = ImmutableRangeSet.copyOf(przyznaneZa).difference(wstrzymaneZa);
        
        return zbiorDniWspolnych(nalezySieZa, miesiac);
        
    }
    
    private RangeSet<LocalDate> przyznaneZa(@Nonnull Swiadczenie swiadczenie) {
        Swiadczenie.Okres okres = swiadczenie.getOkres();
        return okresy(okres.getDataOd(), okres.getDataDo());
    }
    
    private RangeSet<LocalDate> wstrzymaneZa(@Nonnull Swiadczenie swiadczenie) {
        Decyzja decyzja = swiadczenie.getDecyzjaByIdDecyzji();
        LocalDate wstrzymanieOd = LocalDates.fromNullable(decyzja.getDataWstrzymania());
        LocalDate wstrzymanieDo = LocalDates.fromNullable(decyzja.getDataWstrzymaniaDo());
        // With no suspension start date nothing is suspended, even if an end date is set.
        return wstrzymanieOd != null ? okresy(wstrzymanieOd, wstrzymanieDo) : ImmutableRangeSet.of();
    }
    
    private RangeSet<LocalDate> okresy(@Nullable LocalDate dataOd, @Nullable LocalDate dataDo) {
        // A missing bound is treated as open on that side; both missing means every day.
        return ImmutableRangeSet.of((dataOd != null && dataDo != null) ? Range.closed(dataOd, dataDo): (dataOd != null) ? Range.atLeast(dataOd) : (dataDo != null) ? Range.atMost(dataDo) : Range.all());
    }
    
    private Set<LocalDate> zbiorDniWspolnych(@Nonnull RangeSet<LocalDate> okresy, @Nonnull YearMonth miesiac) {
        return zbiorDni(miesiac).stream().filter(okresy::contains).collect(Collectors.toSet());
    }
     
    private Set<LocalDate> zbiorDni(YearMonth miesiac) {
        LocalDate dataOd = miesiac.atDay(1);
        LocalDate dataDo = miesiac.atEndOfMonth();
        return ExtraContiguousSets.closed(dataOd, dataDo);
    }

    public BigDecimal zaokraglony(double v) {
        return zaokraglony(v, 2);
    }

    public BigDecimal zaokraglony(double v, int scale) {
        // valueOf goes through the double's shortest decimal string, so HALF_UP acts on that text
        // rather than on the exact binary value.
        return BigDecimal.valueOf(v).setScale(scale, RoundingMode.HALF_UP);
    }
    
    private boolean liczWgPodstawyANieKwoty(@Nonnull Swiadczenie swiadczenie) {
        ZasilekBean zasilekBean = swiadczenie.getKod().getZasilekBean();
        // Set 30 takes the base fields instead of the amount fields for both amounts.
        return zasilekBean.getZestaw() == ZasilkiUtils.ZESTAW_SKLADKA_ZDROWOTNA;
    }
    
    private boolean zaokraglajKwotyTakJakPlatnik() {
        DaneUzytkownika du = daneUzytkownikaService.fillDaneUzytkownika();
        // Only the exact text "1" in parameter 31 turns payer-style rounding on; null or any other
        // value leaves it off.
        return "1".equals(du.getParametryValue(31));
    }
}
