/*
 * Works out and saves income figures for a revised interview document. przeliczDochod sums the
 * included income of included persons and subtracts deductible expenses. It writes the total and
 * the per-person amount into both the interview and the help plan, creating the plan if it is
 * absent. dochod and dochodNaOsobe then read those values back from the plan, so they give 0.00
 * until it has run. A null inclusion flag counts as included for both persons and income entries.
 * The criterion percentage and the saving of entries are passed to a delegate income service.
 */
package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.zapis;

import com.google.common.base.MoreObjects;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021r2.poz893.wywiad.wspolne.TakNie;
import pl.ixranix.pomost.orm.ZaswiadczenieDochodowePozycja;
import pl.ixranix.pomost.util.NumberUtils;

@Component
class Dochody {

    /**
     * Delegate that computes the criterion percentage and stores a person's income entries.
     */
    @Autowired
    private pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.Dochody dochody;

    /**
     * Returns true as soon as one included income entry of one included person has a kind in
     * EMERYTURA_LUB_RENTA. The size of that income does not matter, and a document with no entries
     * gives false.
     */
    boolean glownieEmeryturaRenta(Dokument.TrescDokumentu.Wywiad wywiad) {
        return wywiad.getGospodarstwo().stream().map(Dokument.TrescDokumentu.Wywiad.Gospodarstwo::getOsoba)
                .flatMap(Collection::stream)
                .map(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie::getDanePodstawowe)
                .filter(dp -> dp.getCzyUwzgledniac() == null || dp.getCzyUwzgledniac() == TakNie.T)
                .map(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe::getDochod)
                .flatMap(Collection::stream)
                .filter(d -> d.getCzyUwzgledniac() == null || d.getCzyUwzgledniac() == TakNie.T)
                .map(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe.Dochod::getRodzaj)
                .anyMatch(r -> pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.Dochody.EMERYTURA_LUB_RENTA.contains(r));
    }

    /**
     * A missing plan or total gives 0.00, so callers never get null.
     */
    BigDecimal dochod(Dokument.TrescDokumentu trescDokumentu) {
        Dokument.TrescDokumentu.PlanPomocyIDzialan planPomocy = trescDokumentu.getPlanPomocyIDzialan();
        return null2Zero(planPomocy != null ? planPomocy.getLacznyDochodWRodzinie() : null);
    }

    /**
     * Reads the per-person amount that przeliczDochod stored in the plan, or 0.00 when the plan or
     * the value is missing.
     */
    BigDecimal dochodNaOsobe(Dokument.TrescDokumentu trescDokumentu) {
        Dokument.TrescDokumentu.PlanPomocyIDzialan planPomocy = trescDokumentu.getPlanPomocyIDzialan();
        return null2Zero(planPomocy != null ? planPomocy.getDochodNaOsobe() : null);
    }

    /**
     * The criterion is only read here. Nothing in this class writes it, so it is 0.00 unless the
     * plan already holds a value.
     */
    BigDecimal kryteriumDochodowe(Dokument.TrescDokumentu trescDokumentu) {
        Dokument.TrescDokumentu.PlanPomocyIDzialan planPomocy = trescDokumentu.getPlanPomocyIDzialan();
        return null2Zero(planPomocy != null ? planPomocy.getKryteriumDochodowe() : null);
    }

    /**
     * Argument order is criterion first, then total, and both go unchanged to the delegate.
     */
    BigDecimal procentKryterium(BigDecimal kryteriumDochodwe, BigDecimal lacznyDochod) {
        return dochody.procentKryterium(kryteriumDochodwe, lacznyDochod);
    }

    /**
     * Sums converted hectares over included income entries of included persons, with the same
     * null-counts-as-included rule as przeliczDochod. A null hectare value adds nothing.
     */
    BigDecimal obszarGospodarstwaRolnego(Dokument.TrescDokumentu.Wywiad wywiad) {
        // The sum starts at a scale-2 zero, so the result keeps at least two decimal places.
        BigDecimal liczbaHektarow = NumberUtils.ZERO_2;
        for (Dokument.TrescDokumentu.Wywiad.Gospodarstwo g : wywiad.getGospodarstwo()) {
            for (Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie os : g.getOsoba()) {
                if (os.getDanePodstawowe().getCzyUwzgledniac() == null || os.getDanePodstawowe().getCzyUwzgledniac() == TakNie.T) {
                    for (Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe.Dochod d : os.getDanePodstawowe().getDochod()) {
                        if (d.getCzyUwzgledniac() == null || d.getCzyUwzgledniac() == TakNie.T) {
                            liczbaHektarow = liczbaHektarow.add(MoreObjects.firstNonNull(d.getHaPrzel(), NumberUtils.ZERO_2));
                        }
                    }
                }
            }
        }
        return liczbaHektarow;
    }

    /**
     * Requires the interview and its expense section to be present, since both are read without
     * null checks. Running it again overwrites the earlier totals in both places.
     */
    void przeliczDochod(@Nonnull Dokument dokument) {
        Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
        // The plan is created here because the totals are written into it at the end.
        if (trescDokumentu.getPlanPomocyIDzialan() == null) {
            trescDokumentu.setPlanPomocyIDzialan(new Dokument.TrescDokumentu.PlanPomocyIDzialan());
        }
        Dokument.TrescDokumentu.Wywiad wywiad = trescDokumentu.getWywiad();
        long dzielnikDochodu = 0;
        BigDecimal lacznyDochod = NumberUtils.ZERO_2;
        for (Dokument.TrescDokumentu.Wywiad.Gospodarstwo g : wywiad.getGospodarstwo()) {
            for (Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie os : g.getOsoba()) {
                // Every included person adds one to the divisor, even a person with no income
                // entries.
                if (os.getDanePodstawowe().getCzyUwzgledniac() == null || os.getDanePodstawowe().getCzyUwzgledniac() == TakNie.T) {
                    dzielnikDochodu++;
                    for (Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe.Dochod d : os.getDanePodstawowe().getDochod()) {
                        if (d.getCzyUwzgledniac() == null || d.getCzyUwzgledniac() == TakNie.T) {
                            lacznyDochod = lacznyDochod.add(MoreObjects.firstNonNull(d.getWysokosc(), NumberUtils.ZERO_2));
                        }
                    }
                }
            }
        }
        // With no included persons the divisor is 1, which avoids division by zero. The per-person
        // amount then equals the total.
        dzielnikDochodu = Math.max(dzielnikDochodu, 1L);
        BigDecimal razemWydatki = NumberUtils.ZERO_2;
        for (Dokument.TrescDokumentu.Wywiad.Wydatki.Wydatek w : wywiad.getWydatki().getWydatek()) {
            // Only expenses explicitly marked T are deducted. A null flag means the expense is not
            // deducted, unlike income.
            if (w.getCzyOdliczac() != null && w.getCzyOdliczac() == TakNie.T && w.getKwota() != null) {
                razemWydatki = razemWydatki.add(w.getKwota());
            }
        }
        // Income is clamped at zero. For example, 500.00 income minus 800.00 of expenses gives 0,
        // not -300.00.
        BigDecimal dochod = lacznyDochod.subtract(razemWydatki).max(BigDecimal.ZERO);

        // The total is stored after clamping and before dividing, so the per-person amount is
        // never negative either.
        wywiad.setDochod(dochod);
        // The quotient keeps the total's scale, rounded HALF_UP. For example, 1000.00 shared by 3
        // people gives 333.33.
        wywiad.setDochodNaOsobe(dochod.divide(BigDecimal.valueOf(dzielnikDochodu), RoundingMode.HALF_UP));
        // Copies the same values into the plan, where dochod and dochodNaOsobe read them.
        trescDokumentu.getPlanPomocyIDzialan()
                .withLacznyDochodWRodzinie(wywiad.getDochod())
                .withDochodNaOsobe(wywiad.getDochodNaOsobe());
    }

    /**
     * Entries without an amount are dropped. Excluded entries are kept and saved with their flag
     * set to false. The date is passed to the delegate unchanged.
     */
    void zapisz(LocalDate naDzien, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie osoba) {
        List<ZaswiadczenieDochodowePozycja> pozycjeDochodu = osoba.getDanePodstawowe().getDochod().stream()
                .filter(d -> d.getWysokosc() != null)
                .map(this::pozycjaZaswiadczenia)
                .collect(Collectors.toList());
        // The id is parsed from text. A non-numeric id throws NumberFormatException.
        dochody.zapiszDochodOsoby(Integer.valueOf(osoba.getIdSD()), naDzien, pozycjeDochodu);
    }

    private ZaswiadczenieDochodowePozycja pozycjaZaswiadczenia(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe.Dochod dochod) {
        ZaswiadczenieDochodowePozycja zdp = new ZaswiadczenieDochodowePozycja();
        zdp.setHa(dochod.getHaPrzel());
        zdp.setRodzaj(dochod.getRodzaj());
        // A null flag counts as included, as in the totals above.
        zdp.setUwzgledniac(dochod.getCzyUwzgledniac() != TakNie.N);
        zdp.setWysokosc(dochod.getWysokosc());
        return zdp;
    }

    /**
     * Used by the three plan readers so that each returns a non-null value with scale 2.
     */
    private static BigDecimal null2Zero(@Nullable BigDecimal b) {
        return null2Zero(b, 2);
    }

    private static BigDecimal null2Zero(@Nullable BigDecimal b, int scale) {
        // A null becomes zero and the value is rounded HALF_UP to two places, so 12.345 gives
        // 12.35 and a missing total gives 0.00.
        return (b != null ? b : BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP);
    }
}
