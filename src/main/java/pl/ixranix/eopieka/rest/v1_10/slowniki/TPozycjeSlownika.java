package pl.ixranix.eopieka.rest.v1_10.slowniki;

import com.google.common.base.MoreObjects;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

import org.checkerframework.checker.nullness.qual.PolyNull;
import org.springframework.stereotype.Component;

import pl.gov.gus.slowniki.Obywatelstwo;
import pl.ixranix.eopieka.OpiekunczyInterpreterSlownikow;
import pl.ixranix.otm.utils.InterpreterSlownikow;
import pl.ixranix.pomost.integracja.eopieka.v1_10.model.TPozycjaSlownika;
import pl.ixranix.pomost.slowniki.rozszerzenia.poziom0.model.Slowo;

/**
 Budowniczy typu pozycja słownika.
 */
@Component
class TPozycjeSlownika {

	/**
	 * Entries with no start date get this bound: midnight at the start of 1900-01-01, Warsaw time,
	 * as an instant.
	 */
	private static final Instant MIN = LocalDate.parse("1900-01-01").atStartOfDay(ZoneId.of("Europe/Warsaw")).toInstant();
	/**
	 * Entries with no end date get this bound: midnight at the start of 3000-12-31, Warsaw time,
	 * so the last day itself is not covered.
	 */
	private static final Instant MAX = LocalDate.parse("3000-12-31").atStartOfDay(ZoneId.of("Europe/Warsaw")).toInstant();

	/**
	 * Builds an entry from an enum constant; a null start or end date read from the constant is
	 * replaced by MIN or MAX.
	 */
	public <E extends Enum<E>> TPozycjaSlownika pozycjaSlownika(final E stala) {
		TPozycjaSlownika pozycjaSlownika = new TPozycjaSlownika();
		pozycjaSlownika.setKod(OpiekunczyInterpreterSlownikow.kod(stala));
		pozycjaSlownika.setKodSprawozdawczy(OpiekunczyInterpreterSlownikow.kodSpr(stala));
		pozycjaSlownika.setOpis(InterpreterSlownikow.opis(stala));
		pozycjaSlownika.setDataOd(MoreObjects.firstNonNull(instant(InterpreterSlownikow.dataOd(stala)), MIN));
		pozycjaSlownika.setDataDo(MoreObjects.firstNonNull(instant(InterpreterSlownikow.dataDo(stala)), MAX));
		return pozycjaSlownika;
	}

	public TPozycjaSlownika pozycjaSlownika(final Slowo slowo) {
		TPozycjaSlownika pozycjaSlownika = new TPozycjaSlownika();
		pozycjaSlownika.setKod(slowo.kod());
		pozycjaSlownika.setKodSprawozdawczy(slowo.kodSpr());
		pozycjaSlownika.setOpis(slowo.opis());
		pozycjaSlownika.setDataOd(MoreObjects.firstNonNull(instant(slowo.dataOd()), MIN));
		pozycjaSlownika.setDataDo(MoreObjects.firstNonNull(instant(slowo.dataDo()), MAX));
		return pozycjaSlownika;
	}

	/**
	 * Citizenship entries carry no dates, so they are always open over the whole MIN to MAX range;
	 * the alpha-2 code serves as both code and reporting code.
	 */
	public TPozycjaSlownika pozycjaSlownika(final Obywatelstwo obywatelstwo) {
		TPozycjaSlownika pozycjaSlownika = new TPozycjaSlownika();
		pozycjaSlownika.setKod(obywatelstwo.kodAlfa2());
		pozycjaSlownika.setKodSprawozdawczy(obywatelstwo.kodAlfa2());
		pozycjaSlownika.setOpis(obywatelstwo.nazwaPanstwa());
		pozycjaSlownika.setDataOd(MIN);
		pozycjaSlownika.setDataDo(MAX);
		return pozycjaSlownika;
	}

	/**
	 * Returns null only for a null date, so callers can fall back with firstNonNull; a date
	 * becomes its start of day in the Warsaw zone.
	 */
	private static @PolyNull Instant instant(final @PolyNull LocalDate date) {
		return (null != date) ? date.atStartOfDay(ZoneId.of("Europe/Warsaw")).toInstant() : null;
	}
}
