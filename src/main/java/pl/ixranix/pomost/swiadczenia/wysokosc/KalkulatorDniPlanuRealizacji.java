package pl.ixranix.pomost.swiadczenia.wysokosc;

import com.google.common.collect.ImmutableSortedSet;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nonnull;

import org.springframework.stereotype.Component;

import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.swiadczenia.realizacje.PlanRealizacji;

@Component
public class KalkulatorDniPlanuRealizacji {

	/**
	 * Merges the days of every plan, sorted, without duplicates; no plans give an empty set.
	 */
	public Set<LocalDate> zbiorDniWMiesiacu(@Nonnull Swiadczenie.Realizacja realizacja, @Nonnull YearMonth miesiac) {
		ImmutableSortedSet.Builder<LocalDate> zbiorDni = ImmutableSortedSet.naturalOrder();
		for (PlanRealizacji plan : realizacja.getPlany()) {
			zbiorDni.addAll(zbiorDniWMiesiacu(plan.getHarmonogram(), miesiac));
		}
		return zbiorDni.build();
	}

	public Set<LocalDate> zbiorDniWMiesiacu(@Nonnull PlanRealizacji.Harmonogram realizacja, @Nonnull final YearMonth miesiac) {

		final Set<LocalDate> zbiorDni = new HashSet<>();

		// Only the first non-empty rule applies: month days win over weekdays, weekdays over
		// months; with all empty the set stays empty.
		if (!realizacja.getDniMiesiaca().isEmpty()) {
			// A null month means the month days repeat every month.
			if ((realizacja.getMiesiac() == null) || realizacja.getMiesiac().equals(miesiac)) {
				zbiorDni.addAll(ZbioryDni.zbiorDniWMiesiacuDlaDni(miesiac, realizacja.getDniMiesiaca()));
			}
		} else if (!realizacja.getDniTygodnia().isEmpty()) {
			zbiorDni.addAll(ZbioryDni.zbiorDniWMiesiacuDlaDniTygodnia(miesiac, realizacja.getDniTygodnia()));
		} else if (!realizacja.getMiesiace().isEmpty()) {
			zbiorDni.addAll(ZbioryDni.zbiorDniWMiesiacuDlaMiesiecy(miesiac, realizacja.getMiesiace()));
		}

		// A set holiday flag filters the result: true keeps only holidays, false drops them; null
		// leaves it unfiltered.
		if (realizacja.getSwieto() != null) {
			final Set<LocalDate> zbiorDniSwiatecznychWMiesiacu = ZbioryDni.zbiorDniSwiatecznychWMiesiacu(miesiac);
			return realizacja.getSwieto().booleanValue() ? ZbioryDni.zbiorDniWspolnych(zbiorDni, zbiorDniSwiatecznychWMiesiacu) : ZbioryDni.zbiorDniZWylaczeniem(zbiorDni, zbiorDniSwiatecznychWMiesiacu);
		}

		return zbiorDni;
	}

}
