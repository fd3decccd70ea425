package pl.ixranix.pomost.swiadczenia.wysokosc;

import java.time.LocalDate;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

import org.threeten.extra.YearWeek;

/**
 * Helpers for turning sets of days into sets of weeks.
 */
final class ZbioryTygodni {

	private ZbioryTygodni() {
	}
	
	/**
	 * Duplicate weeks collapse, so seven days from one week give one YearWeek. YearWeek is
	 * ISO-based, so a week can cross a month or a year.
	 */
	static Set<YearWeek> zbiorTygodniDlaZbioruDni(@Nonnull Set<LocalDate> dni) {
		return dni.stream().map(YearWeek::from).collect(Collectors.toSet());
	}

}
