package pl.ixranix.pomost.swiadczenia.wysokosc;

import com.google.common.collect.Sets;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Arrays;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.extra.DayOfMonth;

import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.swiadczenia.realizacje.PlanRealizacji;

/**
 * Plan multiplier for one month. The result is 1 when every mask condition has at least one
 * matching day in the month, and 0 otherwise.
 */
public final class KalkulatorMiesiecyPlanuRealizacji {

	private KalkulatorMiesiecyPlanuRealizacji() {
	}

	/**
	 * Only days that fall both in the benefit period and in the plan period count. A null period
	 * on either side is passed on as null bounds. A missing mask or mask field gives a factor of
	 * 1.
	 */
	public static BigDecimal liczbaMiesiecy(@Nonnull PlanRealizacji planRealizacji, @Nonnull YearMonth miesiac, @Nullable Swiadczenie.Okres okresSwiadczenia) {
		PlanRealizacji.Okres okresP = planRealizacji.getOkres();
		Set<LocalDate> dniWMiesiacuS = ZbioryDni.zbiorDniWMiesiacuDlaOkresu(miesiac, okresSwiadczenia != null ? okresSwiadczenia.getDataOd() : null, okresSwiadczenia != null ? okresSwiadczenia.getDataDo() : null);
		Set<LocalDate> dniWMiesiacuP = ZbioryDni.zbiorDniWMiesiacuDlaOkresu(miesiac, okresP != null ? okresP.getDataOd() : null, okresP != null ? okresP.getDataDo() : null);
		Set<LocalDate> dniWMiesiacu = Sets.intersection(dniWMiesiacuS, dniWMiesiacuP);
		PlanRealizacji.Maska maskaP = planRealizacji.getMaska();
		// The weekday mask does not change the monthly result, because mnoznikWgDniTygodnia always
		// returns 1.
		BigDecimal czynnikDlaDniTygodnia = maskaP != null && maskaP.getDniTygodnia() != null ? mnoznikWgDniTygodnia() : BigDecimal.ONE;
		BigDecimal czynnikDlaDniMiesiaca = maskaP != null && maskaP.getDniMiesiaca() != null ? mnoznikWgDniMiesiaca(dniWMiesiacu, maskaP.getDniMiesiaca()) : BigDecimal.ONE;
		BigDecimal czynnikDlaSwiat = maskaP != null && maskaP.getSwieto() != null ? mnoznikWgSwiat(dniWMiesiacu, maskaP.getSwieto()) : BigDecimal.ONE;
		return iloczyn(czynnikDlaDniTygodnia, czynnikDlaDniMiesiaca, czynnikDlaSwiat);
	}

	private static BigDecimal mnoznikWgDniTygodnia() {
		return BigDecimal.ONE;
	}

	private static BigDecimal mnoznikWgDniMiesiaca(@Nonnull Set<LocalDate> dni, @Nonnull Set<DayOfMonth> dniMiesiaca) {
		Set<LocalDate> dniDlaDniMiesiaca = ZbioryDni.zbiorDniDlaDniMiesiaca(dni, dniMiesiaca);
		// This is a yes/no test, not a count. For example, three matching days still give 1.
		return dniDlaDniMiesiaca.isEmpty() ? BigDecimal.ZERO : BigDecimal.ONE;
	}

	private static BigDecimal mnoznikWgSwiat(@Nonnull Set<LocalDate> dni, @Nonnull Boolean swieta) {
		Set<LocalDate> dniSwiateczne = ZbioryDni.zbiorDniSwiatecznychDlaDni(dni);
		// If swieta is true, only holidays count. If it is false, only the days that are not
		// holidays count.
		Set<LocalDate> dniDlaSwieta = swieta ? dniSwiateczne : ZbioryDni.zbiorDniZWylaczeniem(dni, dniSwiateczne);
		return dniDlaSwieta.isEmpty() ? BigDecimal.ZERO : BigDecimal.ONE;
	}

	private static BigDecimal iloczyn(BigDecimal... czynniki) {
		// The identity is ONE, so an empty argument list gives 1.
		return Arrays.asList(czynniki).stream().reduce(BigDecimal.ONE, BigDecimal::multiply);
	}

}
