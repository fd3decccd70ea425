package pl.ixranix.pomost.service.impl;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Range;
import com.google.common.collect.RangeMap;
import com.google.common.collect.TreeRangeMap;

import pl.ixranix.common.calc.KalkulatorOdsetek;
import pl.ixranix.common.calc.KalkulatorPodzialuLiczbDziesietnych;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.piecza.orm.PzDlugSolidarny;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Naleznosc;
import pl.ixranix.pomost.orm.PozycjaNaleznosci;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.service.OdsetkiService;
import pl.ixranix.pomost.service.SlowoService;

/**
 * Statutory interest for delay on dues. The annual rates (percent) are the words of the dictionary
 * "Odsetki ustawowe": each word's value holds from its dataOd to its dataDo (open when empty); a
 * day without a rate bears no interest. A due bears interest from the day after it became payable
 * until it is paid; what a repayment position records as interest pays off interest, the rest of
 * it the principal.
 */
@Service("odsetkiService")
public class OdsetkiServiceImpl implements OdsetkiService {

    /**
     * The dictionary name must match exactly. stawkiOdsetek looks it up on every call, so
     * wylicz(Decyzja) reads the rates once per due and once per joint-debt part.
     */
    static final String SLOWNIK_STAWEK = "Odsetki ustawowe";

    /** From which day a payment lowers the debt that bears interest. */
    public enum KiedyZdejmowacWplate {
        /** from the day of the payment: that day no longer bears interest on the paid amount */
        W_DNIU_WPLATY,
        /** from the day after the payment: the day of payment still bears interest */
        DZIEN_PO_WPLACIE
    }

    @Autowired
    private SlowoService slowoService;

    /**
     * Spring converts the property by constant name, so a misspelt value fails at startup. Without
     * the property, W_DNIU_WPLATY applies.
     */
    @Value("${odsetki.kiedyZdejmowacWplate:W_DNIU_WPLATY}")
    private KiedyZdejmowacWplate kiedyZdejmowacWplate = KiedyZdejmowacWplate.W_DNIU_WPLATY;

    private final KalkulatorOdsetek kalkulator = new KalkulatorOdsetek();

    @Override
    public RangeMap<LocalDate, BigDecimal> stawkiOdsetek() {
        return stawki(slowoService.findSlowaBySlownik(SLOWNIK_STAWEK));
    }

    static RangeMap<LocalDate, BigDecimal> stawki(List<Slowo> slowa) {
        // TreeRangeMap.put overwrites the overlapping part of earlier ranges, which is why the
        // words go in by ascending dataOd. Words lacking dataOd or a value are ignored.
        RangeMap<LocalDate, BigDecimal> stawki = TreeRangeMap.create();
        // the later start wins where two rates overlap
        slowa.stream().filter(s -> s.getDataOd() != null && s.getWartosc() != null)
                .sorted(Comparator.comparing(Slowo::getDataOd))
                .forEach(s -> {
                    LocalDate od = LocalDates.from(s.getDataOd());
                    // dataDo is inclusive: a rate ending on day D still applies on D. An
                    // open-ended rate is cut back where a later one starts.
                    Range<LocalDate> zakres = s.getDataDo() == null ? Range.atLeast(od) : Range.closed(od, LocalDates.from(s.getDataDo()));
                    stawki.put(zakres, s.getWartosc());
                });
        return stawki;
    }

    @Override
    public KiedyZdejmowacWplate kiedyZdejmowacWplate() {
        return kiedyZdejmowacWplate;
    }

    /** A repayment at a date: its principal and interest parts. */
    static final class Wplata {
        final LocalDate data;
        final BigDecimal kapital;
        final BigDecimal odsetki;

        Wplata(LocalDate data, BigDecimal kapital, BigDecimal odsetki) {
            this.data = data;
            this.kapital = kapital;
            this.odsetki = odsetki;
        }
    }

    @Override
    public Zadluzenie wyliczZadluzenie(Naleznosc naleznosc, LocalDate naDzien) {
        // When both dates are null no interest accrues.
        java.util.Date wymagalna = naleznosc.getDataOd() != null ? naleznosc.getDataOd() : naleznosc.getDataRejestracji();
        List<Wplata> wplaty = new ArrayList<>();
        if (naleznosc.getPozycjeNaleznosci() != null) {
            for (Object o : naleznosc.getPozycjeNaleznosci()) {
                PozycjaNaleznosci p = (PozycjaNaleznosci) o;
                if (p.getFaktycznaDataRealizacji() != null) {
                    wplaty.add(new Wplata(LocalDates.from(p.getFaktycznaDataRealizacji()), kapital(p), zero(p.getKwotaOdsetek())));
                }
            }
        }
        Zadluzenie z = zadluzenie(zero(naleznosc.getKwotaNaleznosci()), wymagalna == null ? null : LocalDates.from(wymagalna), wplaty, naDzien, stawkiOdsetek());
        z.setNaleznosc(naleznosc);
        return z;
    }

    /**
     * The debt on naDzien of a principal payable from wymagalnaOd, with the payments made until then
     * (later ones are left out). Interest runs on the unpaid principal from the day after
     * wymagalnaOd; a null wymagalnaOd bears no interest.
     */
    Zadluzenie zadluzenie(BigDecimal kwota, LocalDate wymagalnaOd, List<Wplata> wplaty, LocalDate naDzien, RangeMap<LocalDate, BigDecimal> stawki) {
        StringBuilder log = new StringBuilder();
        BigDecimal kapital = kwota;
        BigDecimal odsetki = BigDecimal.ZERO;
        // A due payable on day D has D+1 as its first interest day.
        LocalDate od = wymagalnaOd == null ? null : wymagalnaOd.plusDays(1);
        List<Wplata> posortowane = new ArrayList<>(wplaty);
        // The sorted copy leaves the caller's list alone. List.sort is stable, so same-day
        // payments keep their given order.
        posortowane.sort(Comparator.comparing(w -> w.data));
        for (Wplata w : posortowane) {
            // Because the list is sorted, break skips every later payment too. A payment on
            // naDzien still counts.
            if (w.data.isAfter(naDzien)) {
                break;
            }
            // the last day on which the amount before this payment bears interest
            LocalDate doDnia = kiedyZdejmowacWplate == KiedyZdejmowacWplate.W_DNIU_WPLATY ? w.data.minusDays(1) : w.data;
            // Example with W_DNIU_WPLATY: payable on D and paid on D+10, days D+1..D+9 bear
            // interest on the full principal and later days on the remainder. DZIEN_PO_WPLACIE
            // moves the cut to D+10. A payment before the first interest day lowers the principal
            // with no period.
            if (od != null && !doDnia.isBefore(od)) {
                BigDecimal o = kalkulator.odsetki(kapital, stawki, Range.closed(od, doDnia));
                log.append(String.format("%s-%s: od %s odsetki %s; ", od, doDnia, kapital, o));
                odsetki = odsetki.add(o);
                // The next period starts the day after, so no day is counted twice.
                od = doDnia.plusDays(1);
            }
            // Paying more than the remaining principal floors it at zero. The excess is not
            // carried over to interest.
            kapital = kapital.subtract(w.kapital).max(BigDecimal.ZERO);
            // Interest paid beyond what has accrued so far is dropped and does not lower later
            // interest.
            odsetki = odsetki.subtract(w.odsetki).max(BigDecimal.ZERO);
            log.append(String.format("wpłata %s: kapitał %s, odsetki %s; ", w.data, w.kapital, w.odsetki));
        }
        // The last period runs to naDzien inclusive, and only while principal remains. Once the
        // principal is paid off, interest stops at the last payment.
        if (od != null && !naDzien.isBefore(od) && kapital.signum() > 0) {
            BigDecimal o = kalkulator.odsetki(kapital, stawki, Range.closed(od, naDzien));
            log.append(String.format("%s-%s: od %s odsetki %s; ", od, naDzien, kapital, o));
            odsetki = odsetki.add(o);
        }
        Zadluzenie z = new Zadluzenie();
        z.setNaDzien(naDzien);
        z.setKwotaNaleznosciGlownej(kapital);
        z.setKwotaOdsetek(odsetki);
        // trim drops the trailing space after the last separator.
        z.setLog(log.toString().trim());
        z.setLogParametry(parametry(stawki, kiedyZdejmowacWplate));
        return z;
    }

    private static String parametry(RangeMap<LocalDate, BigDecimal> stawki, KiedyZdejmowacWplate kiedy) {
        StringBuilder s = new StringBuilder("wpłata: ").append(kiedy).append("; stawki:");
        for (Map.Entry<Range<LocalDate>, BigDecimal> e : stawki.asMapOfRanges().entrySet()) {
            s.append(' ').append(e.getKey()).append('=').append(e.getValue()).append('%');
        }
        return s.toString();
    }

    /**
     * Interest for the late repayment of one position: on its principal part from the day after
     * the planned date up to the day it was paid (today when unpaid); nothing when paid in time.
     */
    @Override
    public BigDecimal wylicz(PozycjaNaleznosci pozycja) {
        if (pozycja.getPlanowanaDataRealizacji() == null) {
            return BigDecimal.ZERO;
        }
        LocalDate od = LocalDates.from(pozycja.getPlanowanaDataRealizacji()).plusDays(1);
        // An unpaid position accrues up to today by the system clock, so the result changes from
        // day to day.
        LocalDate doDnia = pozycja.getFaktycznaDataRealizacji() != null ? LocalDates.from(pozycja.getFaktycznaDataRealizacji()) : LocalDate.now();
        if (kiedyZdejmowacWplate == KiedyZdejmowacWplate.W_DNIU_WPLATY && pozycja.getFaktycznaDataRealizacji() != null) {
            doDnia = doDnia.minusDays(1);
        }
        // Example: planned on day P and paid on P+1, W_DNIU_WPLATY gives the empty range P+1..P
        // and zero, while DZIEN_PO_WPLACIE gives one day of interest.
        if (doDnia.isBefore(od)) {
            return BigDecimal.ZERO;
        }
        return kalkulator.odsetki(kapital(pozycja), stawkiOdsetek(), Range.closed(od, doDnia));
    }

    @Override
    public List<Zadluzenie> wylicz(Decyzja decyzja, LocalDate naDzien) {
        // Dues come first, then the joint-debt parts, one entry each.
        List<Zadluzenie> wynik = new ArrayList<>();
        if (decyzja.getNaleznosci() != null) {
            for (Object o : decyzja.getNaleznosci()) {
                wynik.add(wyliczZadluzenie((Naleznosc) o, naDzien));
            }
        }
        if (decyzja.getPozycjeDlugu() != null) {
            for (PzDlugSolidarny dlug : decyzja.getPozycjeDlugu()) {
                wynik.add(wylicz(dlug, naDzien));
            }
        }
        return wynik;
    }

    /** The part of a joint debt: its amount payable from the day it arose, one repayment (principal first). */
    @Override
    public Zadluzenie wylicz(PzDlugSolidarny dlug, LocalDate naDzien) {
        List<Wplata> wplaty = new ArrayList<>();
        // A repaid amount without a date, or a date without an amount, counts as no payment.
        if (dlug.getKwotaSplacona() != null && dlug.getDataSplaty() != null) {
            BigDecimal kwota = zero(dlug.getKwota());
            // Principal is paid first. With kwota 100, a payment of 130 puts 100 on principal and
            // 30 on interest; a payment of 80 goes wholly to principal.
            BigDecimal naKapital = dlug.getKwotaSplacona().min(kwota);
            wplaty.add(new Wplata(dlug.getDataSplaty(), naKapital, dlug.getKwotaSplacona().subtract(naKapital)));
        }
        // A null dataPowstaniaNaleznosci means no interest at all.
        return zadluzenie(zero(dlug.getKwota()), dlug.getDataPowstaniaNaleznosci(), wplaty, naDzien, stawkiOdsetek());
    }

    /** The interest paid off by the repayment positions of the decision's dues until naDzien. */
    @Override
    public BigDecimal odsetkiSplacone(Decyzja decyzja, LocalDate naDzien) {
        BigDecimal suma = BigDecimal.ZERO;
        if (decyzja.getNaleznosci() != null) {
            for (Object n : decyzja.getNaleznosci()) {
                Naleznosc naleznosc = (Naleznosc) n;
                if (naleznosc.getPozycjeNaleznosci() == null) {
                    continue;
                }
                for (Object o : naleznosc.getPozycjeNaleznosci()) {
                    PozycjaNaleznosci p = (PozycjaNaleznosci) o;
                    // Payments dated on naDzien count and later ones do not, as in zadluzenie.
                    if (p.getFaktycznaDataRealizacji() != null && !LocalDates.from(p.getFaktycznaDataRealizacji()).isAfter(naDzien)) {
                        suma = suma.add(zero(p.getKwotaOdsetek()));
                    }
                }
            }
        }
        if (decyzja.getPozycjeDlugu() != null) {
            for (PzDlugSolidarny dlug : decyzja.getPozycjeDlugu()) {
                suma = suma.add(odsetkiSplacone(dlug, naDzien));
            }
        }
        return suma;
    }

    /** What the repayment paid over the principal, by naDzien, went to interest. */
    @Override
    public BigDecimal odsetkiSplacone(PzDlugSolidarny dlug, LocalDate naDzien) {
        if (dlug.getKwotaSplacona() == null || dlug.getDataSplaty() == null || dlug.getDataSplaty().isAfter(naDzien)) {
            return BigDecimal.ZERO;
        }
        // This is the same split as in wylicz(dlug, naDzien): 130 paid on 100 gives 30, and paying
        // at most the principal gives zero.
        return dlug.getKwotaSplacona().subtract(zero(dlug.getKwota())).max(BigDecimal.ZERO);
    }

    /**
     * The sum split in proportion to x, y and z, the parts adding up to the sum exactly (at its
     * scale); all zero when the proportions are all zero.
     */
    @Override
    public BigDecimal[] splitProportionally(BigDecimal suma, BigDecimal x, BigDecimal y, BigDecimal z) {
        List<BigDecimal> proporcje = ImmutableList.of(zero(x), zero(y), zero(z));
        if (proporcje.stream().allMatch(p -> p.signum() == 0)) {
            // The zeros take the sum's scale but never go below 0. A sum of 12.50 gives 0.00 three
            // times; a sum with scale -2 gives 0.
            BigDecimal zero = BigDecimal.ZERO.setScale(Math.max(suma.scale(), 0));
            return new BigDecimal[] {zero, zero, zero};
        }
        return new KalkulatorPodzialuLiczbDziesietnych(proporcje).podzial(suma).toArray(new BigDecimal[0]);
    }

    private static BigDecimal kapital(PozycjaNaleznosci p) {
        return zero(p.getKwotaZwrotu()).add(zero(p.getKwotaZwrotuWlasna()));
    }

    private static BigDecimal zero(BigDecimal kwota) {
        return Objects.requireNonNullElse(kwota, BigDecimal.ZERO);
    }
}
