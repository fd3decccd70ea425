package pl.ixranix.pomost.swiadczenia.wysokosc;

import com.google.common.base.Functions;
import com.google.common.collect.Sets;

import java.math.BigDecimal;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.extra.DayOfMonth;
import org.threeten.extra.YearWeek;

import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.swiadczenia.realizacje.PlanRealizacji;

/**
 * Counts the plan's weeks in a month. Each ISO week that has a day in the month adds the product
 * of its mask factors.
 */
public final class KalkulatorTygodniPlanuRealizacji {

	private KalkulatorTygodniPlanuRealizacji() {
	}

	public static BigDecimal liczbaTygodni(@Nonnull PlanRealizacji planRealizacji, @Nonnull YearMonth miesiac, @Nullable Swiadczenie.Okres okresSwiadczenia) {
		PlanRealizacji.Okres okresP = planRealizacji.getOkres();
		Set<LocalDate> dniWMiesiacuS = ZbioryDni.zbiorDniWMiesiacuDlaOkresu(miesiac, okresSwiadczenia != null ? okresSwiadczenia.getDataOd() : null, okresSwiadczenia != null ? okresSwiadczenia.getDataDo() : null);
		Set<LocalDate> dniWMiesiacuP = ZbioryDni.zbiorDniWMiesiacuDlaOkresu(miesiac, okresP != null ? okresP.getDataOd() : null, okresP != null ? okresP.getDataDo() : null);
		// Days shared by the benefit period and the plan period. Weeks are taken only from these
		// days.
		Set<LocalDate> dniWMiesiacu = Sets.intersection(dniWMiesiacuS, dniWMiesiacuP);
		PlanRealizacji.Maska maska = planRealizacji.getMaska();
		// A missing mask entry gives an empty map, and getOrDefault below turns that into 1. When
		// the weekday mask is set, a week missing from its map gets 0.
		Map<YearWeek, BigDecimal> czynnikiTygodniDlaDniTygodnia = maska != null && maska.getDniTygodnia() != null ? mnoznikWgDniTygodnia(dniWMiesiacu, maska.getDniTygodnia()) : new HashMap<>();
		Map<YearWeek, BigDecimal> czynnikTygodniDlaDniMiesiaca = maska != null && maska.getDniMiesiaca() != null ? mnoznikWgDniMiesiaca(dniWMiesiacu, maska.getDniMiesiaca()) : new HashMap<>();
		Map<YearWeek, BigDecimal> czynnikTygodniDlaSwiat = maska != null && maska.getSwieto() != null ? mnoznikWgSwiat(dniWMiesiacu, maska.getSwieto()) : new HashMap<>();
		Set<YearWeek> tygodnie = ZbioryTygodni.zbiorTygodniDlaZbioruDni(dniWMiesiacu);
		return tygodnie.stream()
				.map(yw -> iloczyn(
						czynnikiTygodniDlaDniTygodnia.getOrDefault(yw, maska != null && maska.getDniTygodnia() != null ? BigDecimal.ZERO : BigDecimal.ONE),
						czynnikTygodniDlaDniMiesiaca.getOrDefault(yw, BigDecimal.ONE),
						czynnikTygodniDlaSwiat.getOrDefault(yw, BigDecimal.ONE)
					)
				).reduce(BigDecimal.ZERO, BigDecimal::add);
	}

	/**
	 * Per week, the number of matching weekdays divided by the size of the mask, rounded HALF_UP
	 * to 2 places. For example, a mask of Mon/Wed/Fri with only Mon and Wed in the week gives 2/3
	 * = 0.67. An empty mask divides by zero and throws ArithmeticException.
	 */
	private static Map<YearWeek, BigDecimal> mnoznikWgDniTygodnia(@Nonnull Set<LocalDate> dni, @Nonnull Set<DayOfWeek> dniTygodnia) {
		BigDecimal dzielnik = BigDecimal.valueOf(dniTygodnia.size());
		Set<LocalDate> dniDlaDniTygodnia = ZbioryDni.zbiorDniDlaDniTygodnia(dni, dniTygodnia);
		return dniDlaDniTygodnia.stream()
				.collect(
					Collectors.groupingBy(YearWeek::from,
						Collectors.collectingAndThen(Collectors.toSet(),
							zdwt -> BigDecimal.valueOf(zdwt.size()).divide(dzielnik, 2, BigDecimal.ROUND_HALF_UP)
						)
					)
				);
	}

	private static Map<YearWeek, BigDecimal> mnoznikWgDniMiesiaca(@Nonnull Set<LocalDate> dni, @Nonnull Set<DayOfMonth> dniMiesiaca) {
		Set<LocalDate> dniDlaDniMiesiaca = ZbioryDni.zbiorDniDlaDniMiesiaca(dni, dniMiesiaca);
		Set<YearWeek> tygodnieDlaDniMiesiaca = ZbioryTygodni.zbiorTygodniDlaZbioruDni(dniDlaDniMiesiaca);
		// Only weeks with a matching day get 1. Other weeks of the given days get 0.
		return ZbioryTygodni.zbiorTygodniDlaZbioruDni(dni).stream().collect(Collectors.toMap(Functions.identity(), w -> tygodnieDlaDniMiesiaca.contains(w) ? BigDecimal.ONE : BigDecimal.ZERO));
	}

	private static Map<YearWeek, BigDecimal> mnoznikWgSwiat(@Nonnull Set<LocalDate> dni, @Nonnull Boolean swieta) {
		Set<LocalDate> dniSwiateczne = ZbioryDni.zbiorDniSwiatecznychDlaDni(dni);
		Set<LocalDate> dniDlaSwieta = swieta ? dniSwiateczne : ZbioryDni.zbiorDniZWylaczeniem(dni, dniSwiateczne);
		Set<YearWeek> tygodnieDlaDniSwieta = ZbioryTygodni.zbiorTygodniDlaZbioruDni(dniDlaSwieta);
		// Weeks with a qualifying day get 1. Other weeks of the given days get 0.
		return ZbioryTygodni.zbiorTygodniDlaZbioruDni(dni).stream().collect(Collectors.toMap(Functions.identity(), w -> tygodnieDlaDniSwieta.contains(w) ? BigDecimal.ONE : BigDecimal.ZERO));
	}

	private static BigDecimal iloczyn(BigDecimal... czynniki) {
		return Arrays.asList(czynniki).stream().reduce(BigDecimal.ONE, BigDecimal::multiply);
	}

}
