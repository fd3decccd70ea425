package pl.ixranix.pomost.swiadczenia.wysokosc;

import com.google.common.collect.Range;
import com.google.common.collect.Sets;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.Month;
import java.time.YearMonth;
import java.util.Collection;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.extra.DayOfMonth;

import pl.ixranix.common.collect.ExtraContiguousSets;
import pl.ixranix.common.utils.Ranges;
import pl.ixranix.pomost.util.DniWolneISwieta;

/**
 * Helpers for sets of days of a month; holidays are the Polish statutory ones
 * ({@link DniWolneISwieta#czySwieto(LocalDate)}).
 */
final class ZbioryDni {

	/**
	 * Static helpers only; no instances.
	 */
	private ZbioryDni() {
	}

	/**
	 * Days of the month inside [dataOd, dataDo]; a null bound leaves that side open.
	 */
	static Set<LocalDate> zbiorDniWMiesiacuDlaOkresu(@Nonnull YearMonth miesiac, @Nullable LocalDate dataOd, @Nullable LocalDate dataDo) {
		Range<LocalDate> okres = Ranges.closed(dataOd, dataDo);
		return zbiorDniWMiesiacu(miesiac).stream().filter(okres::contains).collect(Collectors.toSet());
	}

	/**
	 * Days of the month whose day-of-month is listed; a day past the month's end (e.g. 31 in
	 * April) gives nothing.
	 */
	static Set<LocalDate> zbiorDniWMiesiacuDlaDni(@Nonnull YearMonth miesiac, @Nonnull Collection<DayOfMonth> dniMiesiaca) {
		return zbiorDniDlaDniMiesiaca(zbiorDniWMiesiacu(miesiac), dniMiesiaca);
	}

	static Set<LocalDate> zbiorDniWMiesiacuDlaDniTygodnia(@Nonnull YearMonth miesiac, @Nonnull Collection<DayOfWeek> dniTygodnia) {
		return zbiorDniDlaDniTygodnia(zbiorDniWMiesiacu(miesiac), dniTygodnia);
	}

	/**
	 * Every day of the month when its month is listed, otherwise none.
	 */
	static Set<LocalDate> zbiorDniWMiesiacuDlaMiesiecy(@Nonnull YearMonth miesiac, @Nonnull Collection<Month> miesiace) {
		// A month that is not listed gives a new, empty, mutable set.
		return miesiace.contains(miesiac.getMonth()) ? zbiorDniWMiesiacu(miesiac) : Sets.newHashSet();
	}

	static Set<LocalDate> zbiorDniSwiatecznychWMiesiacu(@Nonnull YearMonth miesiac) {
		return zbiorDniSwiatecznychDlaDni(zbiorDniWMiesiacu(miesiac));
	}

	static Set<LocalDate> zbiorDniDlaDniMiesiaca(@Nonnull Set<LocalDate> dni, @Nonnull Collection<DayOfMonth> dniMiesiaca) {
		return dni.stream().filter(d -> dniMiesiaca.contains(DayOfMonth.from(d))).collect(Collectors.toSet());
	}

	static Set<LocalDate> zbiorDniDlaDniTygodnia(@Nonnull Set<LocalDate> dni, @Nonnull Collection<DayOfWeek> dniTygodnia) {
		return dni.stream().filter(d -> dniTygodnia.contains(d.getDayOfWeek())).collect(Collectors.toSet());
	}

	static Set<LocalDate> zbiorDniSwiatecznychDlaDni(@Nonnull Set<LocalDate> dni) {
		return dni.stream().filter(DniWolneISwieta::czySwieto).collect(Collectors.toSet());
	}

	static Set<LocalDate> zbiorDniWspolnych(@Nonnull Set<LocalDate> dni, @Nonnull Set<LocalDate> inneDni) {
		// Copied because the Guava intersection is a live view; the result must not change when
		// the inputs change later.
		return Sets.newHashSet(Sets.intersection(dni, inneDni));
	}

	static Set<LocalDate> zbiorDniZWylaczeniem(@Nonnull Set<LocalDate> dni, @Nonnull Set<LocalDate> wylaczoneDni) {
		// Copied for the same reason: the difference is a live view of both sets.
		return Sets.newHashSet(Sets.difference(dni, wylaczoneDni));
	}

	/**
	 * Both ends are inclusive, so April 2024 gives 30 days and February 2024 gives 29.
	 */
	private static Set<LocalDate> zbiorDniWMiesiacu(@Nonnull YearMonth miesiac) {
		return ExtraContiguousSets.closed(miesiac.atDay(1), miesiac.atEndOfMonth());
	}
}
