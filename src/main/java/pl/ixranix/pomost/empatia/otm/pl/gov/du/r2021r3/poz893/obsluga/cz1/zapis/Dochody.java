package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.zapis;

import com.google.common.base.MoreObjects;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.TakNie;
import pl.ixranix.pomost.orm.ZaswiadczenieDochodowePozycja;
import pl.ixranix.pomost.util.NumberUtils;

@Component
class Dochody {

    @Autowired
    private pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.Dochody dochody;

    /**
     * True if any counted income of any counted person falls in the pension-or-disability set.
     * As in the sums below, a null inclusion flag, on the person or on the income, counts as
     * included.
     */
    boolean glownieEmeryturaRenta(Dokument.TrescDokumentu.Wywiad wywiad) {
        return wywiad.getGospodarstwo().stream()
                .map(Dokument.TrescDokumentu.Wywiad.Gospodarstwo::getOsoba)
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
     * Each of these readers returns zero at scale 2 when the plan section or its value is missing,
     * so callers never get null.
     */
    BigDecimal dochod(Dokument.TrescDokumentu trescDokumentu) {
        Dokument.TrescDokumentu.PlanPomocyIDzialan planPomocy = trescDokumentu.getPlanPomocyIDzialan();
        return null2Zero(planPomocy != null ? planPomocy.getLacznyDochodWRodzinie() : null);
    }

    BigDecimal dochodNaOsobe(Dokument.TrescDokumentu trescDokumentu) {
        Dokument.TrescDokumentu.PlanPomocyIDzialan planPomocy = trescDokumentu.getPlanPomocyIDzialan();
        return null2Zero(planPomocy != null ? planPomocy.getDochodNaOsobe() : null);
    }

    BigDecimal kryteriumDochodowe(Dokument.TrescDokumentu trescDokumentu) {
        Dokument.TrescDokumentu.PlanPomocyIDzialan planPomocy = trescDokumentu.getPlanPomocyIDzialan();
        return null2Zero(planPomocy != null ? planPomocy.getKryteriumDochodowe() : null);
    }

    BigDecimal procentKryterium(BigDecimal kryteriumDochodwe, BigDecimal lacznyDochod) {
        return dochody.procentKryterium(kryteriumDochodwe, lacznyDochod);
    }

    /**
     * Sums converted hectares over counted incomes of counted persons. A missing area adds zero.
     */
    BigDecimal obszarGospodarstwaRolnego(Dokument.TrescDokumentu.Wywiad wywiad) {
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
     * Recomputes the household total and per-person income, then copies both into the plan
     * section, creating that section if absent.
     */
    void przeliczDochod(@Nonnull Dokument dokument) {
        Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
        if (trescDokumentu.getPlanPomocyIDzialan() == null) {
            trescDokumentu.setPlanPomocyIDzialan(new Dokument.TrescDokumentu.PlanPomocyIDzialan());
        }
        Dokument.TrescDokumentu.Wywiad wywiad = trescDokumentu.getWywiad();
        long dzielnikDochodu = 0L;
        BigDecimal lacznyDochod = NumberUtils.ZERO_2;
        for (Dokument.TrescDokumentu.Wywiad.Gospodarstwo g : wywiad.getGospodarstwo()) {
            for (Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie os : g.getOsoba()) {
                if (os.getDanePodstawowe().getCzyUwzgledniac() == null || os.getDanePodstawowe().getCzyUwzgledniac() == TakNie.T) {
                    // Every counted person adds one to the divisor, even when that person has no
                    // income entries.
                    dzielnikDochodu += 1L;
                    for (Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe.Dochod d : os.getDanePodstawowe().getDochod()) {
                        if (d.getCzyUwzgledniac() == null || d.getCzyUwzgledniac() == TakNie.T) {
                            lacznyDochod = lacznyDochod.add(MoreObjects.firstNonNull(d.getWysokosc(), NumberUtils.ZERO_2));
                        }
                    }
                }
            }
        }
        // Clamped to 1 so a household with no counted persons divides by one instead of zero.
        dzielnikDochodu = Math.max(dzielnikDochodu, 1L);
        BigDecimal razemWydatki = NumberUtils.ZERO_2;
        for (Dokument.TrescDokumentu.Wywiad.Wydatki.Wydatek w : wywiad.getWydatki().getWydatek()) {
            // Only expenses explicitly marked deductible with an amount set are subtracted. A
            // missing flag does not count here, unlike for incomes.
            if (w.getCzyOdliczac() != null && w.getCzyOdliczac() == TakNie.T && w.getKwota() != null) {
                razemWydatki = razemWydatki.add(w.getKwota());
            }
        }
        // Floored at zero, so expenses above income never produce a negative result.
        BigDecimal dochod = lacznyDochod.subtract(razemWydatki).max(BigDecimal.ZERO);
        wywiad.setDochod(dochod);
        // The quotient keeps the dividend's scale, rounded half up. For example, 1000.00 income
        // minus 200.00 expenses over 3 persons gives 800.00 / 3 = 266.67.
        wywiad.setDochodNaOsobe(dochod.divide(BigDecimal.valueOf(dzielnikDochodu), BigDecimal.ROUND_HALF_UP));
        trescDokumentu.getPlanPomocyIDzialan().withLacznyDochodWRodzinie(wywiad.getDochod()).withDochodNaOsobe(wywiad.getDochodNaOsobe());
    }

    /**
     * Stores the person's income items as of the given day. Entries without an amount are skipped.
     */
    void zapisz(LocalDate naDzien, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie osoba) {
        List<ZaswiadczenieDochodowePozycja> pozycjeDochodu = osoba.getDanePodstawowe().getDochod().stream()
                .filter(d -> d.getWysokosc() != null)
                .map(this::pozycjaZaswiadczenia)
                .collect(Collectors.toList());
        // The id is parsed as an integer, so a non-numeric id throws NumberFormatException.
        dochody.zapiszDochodOsoby(Integer.valueOf(osoba.getIdSD()), naDzien, pozycjeDochodu);
    }

    private ZaswiadczenieDochodowePozycja pozycjaZaswiadczenia(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe.Dochod dochod) {
        ZaswiadczenieDochodowePozycja zdp = new ZaswiadczenieDochodowePozycja();
        zdp.setHa(dochod.getHaPrzel());
        zdp.setRodzaj(dochod.getRodzaj());
        // A missing inclusion flag counts as included, as in the sums above.
        zdp.setUwzgledniac(dochod.getCzyUwzgledniac() != TakNie.N);
        zdp.setWysokosc(dochod.getWysokosc());
        return zdp;
    }

    private static BigDecimal null2Zero(@Nullable BigDecimal b) {
        return null2Zero(b, 2);
    }

    private static BigDecimal null2Zero(@Nullable BigDecimal b, int scale) {
        return (b != null ? b : BigDecimal.ZERO).setScale(2, BigDecimal.ROUND_HALF_UP);
    }

}
