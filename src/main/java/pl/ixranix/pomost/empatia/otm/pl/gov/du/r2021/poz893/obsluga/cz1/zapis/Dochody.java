package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.zapis;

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

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021.poz893.wywiad.wspolne.TakNie;
import pl.ixranix.pomost.orm.ZaswiadczenieDochodowePozycja;
import pl.ixranix.pomost.util.NumberUtils;

@Component
class Dochody {

	@Autowired
	private pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.Dochody dochody;

	/**
	 * True when at least one counted income of any person is a pension or annuity type; a null
	 * flag counts as included.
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

	BigDecimal dochod(Dokument.TrescDokumentu trescDokumentu) {
		Dokument.TrescDokumentu.PlanPomocyIDzialan planPomocy = trescDokumentu.getPlanPomocyIDzialan();
		// A missing plan or missing value yields 0.00, so callers never receive null.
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

	BigDecimal obszarGospodarstwaRolnego(Dokument.TrescDokumentu.Wywiad wywiad) {
		BigDecimal liczbaHektarow = NumberUtils.ZERO_2;
		for (Dokument.TrescDokumentu.Wywiad.Gospodarstwo g : wywiad.getGospodarstwo()) {
			for (Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie os : g.getOsoba()) {
				// A person is skipped only when explicitly marked as not counted; a null flag
				// means counted.
				if (os.getDanePodstawowe().getCzyUwzgledniac() != null && os.getDanePodstawowe().getCzyUwzgledniac() != TakNie.T) {
					continue;
				}
				for (Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe.Dochod d : os.getDanePodstawowe().getDochod()) {
					if (d.getCzyUwzgledniac() != null && d.getCzyUwzgledniac() != TakNie.T) {
						continue;
					}
					liczbaHektarow = liczbaHektarow.add(MoreObjects.firstNonNull(d.getHaPrzel(), NumberUtils.ZERO_2));
				}
			}
		}
		return liczbaHektarow;
	}

	/**
	 * Recalculates family and per-person income and copies both into the help plan, creating the
	 * plan if it is absent.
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
				if (os.getDanePodstawowe().getCzyUwzgledniac() != null && os.getDanePodstawowe().getCzyUwzgledniac() != TakNie.T) {
					continue;
				}
				// Every counted person adds to the divisor, even one with no income.
				++dzielnikDochodu;
				for (Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe.Dochod d : os.getDanePodstawowe().getDochod()) {
					if (d.getCzyUwzgledniac() != null && d.getCzyUwzgledniac() != TakNie.T) {
						continue;
					}
					lacznyDochod = lacznyDochod.add(MoreObjects.firstNonNull(d.getWysokosc(), NumberUtils.ZERO_2));
				}
			}
		}
		// Guards against dividing by zero when no one is counted; the total is then divided by 1.
		dzielnikDochodu = Math.max(dzielnikDochodu, 1);
		BigDecimal razemWydatki = NumberUtils.ZERO_2;
		for (Dokument.TrescDokumentu.Wywiad.Wydatki.Wydatek w : wywiad.getWydatki().getWydatek()) {
			// Only expenses explicitly marked as deductible and carrying an amount reduce the
			// income.
			if (w.getCzyOdliczac() != null && w.getCzyOdliczac() == TakNie.T && w.getKwota() != null) {
				razemWydatki = razemWydatki.add(w.getKwota());
			}
		}
		// Income never goes negative: income 1000.00 with expenses 1200.00 gives 0.00.
		BigDecimal dochod = lacznyDochod.subtract(razemWydatki).max(BigDecimal.ZERO);
		wywiad.setDochod(dochod);
		// The result keeps the dividend's scale, normally 2, so 1000.00 over 3 people gives
		// 333.33.
		wywiad.setDochodNaOsobe(dochod.divide(BigDecimal.valueOf(dzielnikDochodu), RoundingMode.HALF_UP));
		trescDokumentu.getPlanPomocyIDzialan()
				.withLacznyDochodWRodzinie(wywiad.getDochod())
				.withDochodNaOsobe(wywiad.getDochodNaOsobe());
	}

	void zapisz(LocalDate naDzien, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie osoba) {
		// Incomes without an amount are dropped; the rest replace this person's income for the
		// given day.
		List<ZaswiadczenieDochodowePozycja> pozycjeDochodu = osoba.getDanePodstawowe().getDochod().stream()
																	.filter(d -> d.getWysokosc() != null)
																	.map(this::pozycjaZaswiadczenia)
																	.collect(Collectors.toList());
		// Assumes idSD holds an integer string; otherwise parsing throws NumberFormatException.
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

	private static BigDecimal null2Zero(@Nullable BigDecimal b) {
		return null2Zero(b, 2);
	}

	private static BigDecimal null2Zero(@Nullable BigDecimal b, int scale) {
		// The result is always rounded to 2 decimal places, whatever the scale argument.
		return (b != null ? b : BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP);
	}
}
