package pl.ixranix.eopieka.rest.v1_10.slowniki;

import static com.google.common.collect.ImmutableList.toImmutableList;
import static pl.ixranix.pomost.integracja.eopieka.v1_10.model.TZdefiniowanyRodzajSlownika.*;
import static pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Pozycja.Typ.CENTRALNA;
import static pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Pozycja.Typ.INDYWIDUALNA;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Streams;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.EnumSet;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import org.checkerframework.checker.nullness.qual.PolyNull;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.wspolne.Obywatelstwo;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.CzestotliwoscKontaktow;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.OrganWydajacy;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.Plec;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.PozycjaNaRynkuPracy;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.ProblemZdrowotny;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.RodzajDochodu;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.RodzajDokumentu;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.RodzajDysfunkcji;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.RodzajMieszkania;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.RodzajProblemu;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.RodzajSchorzenia;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.RodzajUzaleznienia;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.RodzajWyksztalcenia;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.SprzetAGD;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.StanCywilny;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.StanDostosowaniaMieszkania;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.StanMieszkania;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.StopienNiepelnosprawnosci;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.StopienPokrewienstwa;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.SytuacjaZdrowotna;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.TypPomocy;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.WyposazenieGaz;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.WyposazenieLazienka;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.WyposazenieMieszkania;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.WyposazenieOgrzewanie;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.WyposazeniePrad;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.WyposazenieWC;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.WyposazenieWodaBiezaca;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.ZaleceniaWZakresiePracy;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.ZrodloFinansowania;
import pl.gov.gus.slowniki.Obywatelstwa;
import pl.ixranix.otm.wis.v20221101.enumeracje.PosiadaneZwierze;
import pl.ixranix.pomost.integracja.eopieka.v1_10.model.TPozycjaSlownika;
import pl.ixranix.pomost.integracja.eopieka.v1_10.model.TRodzajSlownika;
import pl.ixranix.pomost.integracja.eopieka.v1_10.model.TSlownik;
import pl.ixranix.pomost.integracja.eopieka.v1_10.model.TZdefiniowanyRodzajSlownika;
import pl.ixranix.pomost.orm.slowniki.Pozycja;
import pl.ixranix.pomost.orm.slowniki.Slownik;
import pl.ixranix.pomost.orm.slowniki.Wartosc;
import pl.ixranix.pomost.orm.slowniki.ps.PSd048;
import pl.ixranix.pomost.orm.slowniki.ps.PSs020;
import pl.ixranix.pomost.service.slowniki.PSService;
import pl.ixranix.pomost.slowniki.rozszerzenia.poziom0.Importer;
import pl.ixranix.pomost.slowniki.rozszerzenia.poziom2.Eksporter;

/**
 Budowniczy typów słowników.
 */
@Component
class TSlowniki {

	/**
	 * Same bounds as in TPozycjeSlownika: every dictionary itself is valid from 1900-01-01 to the
	 * start of 3000-12-31, Warsaw time.
	 */
	private static final Instant MIN = LocalDate.parse("1900-01-01").atStartOfDay(ZoneId.of("Europe/Warsaw")).toInstant();
	private static final Instant MAX = LocalDate.parse("3000-12-31").atStartOfDay(ZoneId.of("Europe/Warsaw")).toInstant();

	private final PSService.Slowniki slowniki;
	private final TPozycjeSlownika pozycje;

	public TSlowniki(final PSService.Slowniki slowniki, final TPozycjeSlownika pozycje) {
		this.slowniki = slowniki;
		this.pozycje = pozycje;
	}

	/**
	 Buduje listę słowników do schematu <code>Słowniki</code>.

	 @return Lista słowników do schematu <code>Słowniki</code>.
	 */
	public List<TSlownik> slowniki() {
		// Visits every defined dictionary kind; kinds mapped to an empty Optional are dropped, so
		// the list can be shorter than the enum.
		return EnumSet.allOf(TZdefiniowanyRodzajSlownika.class).stream()
																.map(this::slownik)
																.flatMap(Streams::stream)
																.collect(toImmutableList());
	}

  private Optional<TSlownik> slownik(final TZdefiniowanyRodzajSlownika kod) {
		// Every constant of TZdefiniowanyRodzajSlownika needs a case here; a constant added to the
		// enum without one reaches the default and fails the whole export.
		switch (kod) {
			case CZEKON:
				return Optional.of(slownik(rodzajSlownika(CZEKON), "Częstotliwość Kontaktów", MIN, MAX, stale(CzestotliwoscKontaktow.class)));
			case DOMINI:
				return Optional.of(slownik(rodzajSlownika(DOMINI), "Dostosowanie do osób niepełnosprawnych", MIN, MAX, stale(StanDostosowaniaMieszkania.class)));
			case DOSGAZ:
				return Optional.of(slownik(rodzajSlownika(DOSGAZ), "Dostępność Gazu", MIN, MAX, stale(WyposazenieGaz.class)));
			case DOSPRA:
				return Optional.of(slownik(rodzajSlownika(DOSPRA), "Dostępność Prądu", MIN, MAX, stale(WyposazeniePrad.class)));
			case DOSWOD:
				return Optional.of(slownik(rodzajSlownika(DOSWOD), "Dostępność Wody", MIN, MAX, stale(WyposazenieWodaBiezaca.class)));
			case FOPRWY:
				// No dictionary is sent for this kind.
				return Optional.empty();
			case LAZIEN:
				return Optional.of(slownik(rodzajSlownika(LAZIEN), "Łazienka", MIN, MAX, stale(WyposazenieLazienka.class)));
			case OBYWAT:
				// Citizenship combines the enum constants with the GUS list loaded at runtime, in
				// that order; codes present in both appear twice.
				return Optional.of(slownik(rodzajSlownika(OBYWAT), "Obywatelstwo", MIN, MAX, ImmutableList.<TPozycjaSlownika>builder().addAll(stale(Obywatelstwo.class)).addAll(obywatelstwa()).build()));
			case ORWYOR:
				return Optional.of(slownik(rodzajSlownika(ORWYOR), "Organ wydający orzeczenie o niepełnosprawności", MIN, MAX, stale(OrganWydajacy.class)));
			case ORZONI:
				// No dictionary is sent for this kind.
				return Optional.empty();
			case PLEC:
				return Optional.of(slownik(rodzajSlownika(PLEC), "Płeć", MIN, MAX, stale(Plec.class)));
			case PONARY:
				return Optional.of(slownik(rodzajSlownika(PONARY), "Pozycja Na Rynku Pracy", MIN, MAX, stale(PozycjaNaRynkuPracy.class)));
			case PROZDR:
				return Optional.of(slownik(rodzajSlownika(PROZDR), "Problemy zdrowotne", MIN, MAX, stale(ProblemZdrowotny.class)));
			case PRUDOP:
				return Optional.of(slownik(rodzajSlownika(PRUDOP), "Przyczyna Udzielenia Opieki", MIN, MAX, stale(RodzajProblemu.class)));
			case RODDYS:
				return Optional.of(slownik(rodzajSlownika(RODDYS), "Rodzaj dysfunkcji", MIN, MAX, stale(RodzajDysfunkcji.class)));
			case RODMIE:
				return Optional.of(slownik(rodzajSlownika(RODMIE), "Rodzaj Mieszkania", MIN, MAX, stale(RodzajMieszkania.class)));
			case RODOGR:
				return Optional.of(slownik(rodzajSlownika(RODOGR), "Rodzaj Ogrzewania", MIN, MAX, stale(WyposazenieOgrzewanie.class)));
			case RODOTO:
				return Optional.of(slownik(rodzajSlownika(RODOTO), "Rodzaj Dokumentu Tożsamości", MIN, MAX, stale(RodzajDokumentu.class)));
			case RODSCH:
				return Optional.of(slownik(rodzajSlownika(RODSCH), "Rodzaj Schorzenia", MIN, MAX, stale(RodzajSchorzenia.class)));
			case RODUZA:
				return Optional.of(slownik(rodzajSlownika(RODUZA), "Rodzaj Uzależnienia", MIN, MAX, stale(RodzajUzaleznienia.class)));
			case RODWYK:
				return Optional.of(slownik(rodzajSlownika(RODWYK), "Rodzaj Wykształcenia", MIN, MAX, stale(RodzajWyksztalcenia.class)));
			case ROOSWI:
				// Built from a database dictionary rather than an enum, so its content depends on
				// stored data.
				return Optional.of(slownik(rodzajSlownika(ROOSWI), "Rodzaj Świadczenia", MIN, MAX, slowa(PSs020.Slownik.class)));
			case ROZRDO:
				return Optional.of(slownik(rodzajSlownika(ROZRDO), "Rodzaj Źródła Dochodu", MIN, MAX, stale(RodzajDochodu.class)));
			case SPRDOM:
				return Optional.of(slownik(rodzajSlownika(SPRDOM), "Sprzęt Domowy", MIN, MAX, stale(SprzetAGD.class)));
			case STACYW:
				return Optional.of(slownik(rodzajSlownika(STACYW), "Stan Cywilny", MIN, MAX, stale(StanCywilny.class)));
			case STAMIE:
				return Optional.of(slownik(rodzajSlownika(STAMIE), "Stan Mieszkania", MIN, MAX, stale(StanMieszkania.class)));
			case STAZDR:
				return Optional.of(slownik(rodzajSlownika(STAZDR), "Stan Zdrowia", MIN, MAX, stale(SytuacjaZdrowotna.class)));
			case STONIE:
				return Optional.of(slownik(rodzajSlownika(STONIE), "Stopień Niepełnosprawności", MIN, MAX, stale(StopienNiepelnosprawnosci.class)));
			case STOPOK:
				return Optional.of(slownik(rodzajSlownika(STOPOK), "Stopnień Pokrewieństwa", MIN, MAX, stale(StopienPokrewienstwa.class)));
			case SWIPOZ:
				// Also built from a database dictionary.
				return Optional.of(slownik(rodzajSlownika(SWIPOZ), "Rodzaj Świadczenia Pozaustawowego", MIN, MAX, slowa(PSd048.Slownik.class)));
			case TRYPOM:
				return Optional.of(slownik(rodzajSlownika(TRYPOM), "Typ Pomocy", MIN, MAX, stale(TypPomocy.class)));
			case WC:
				return Optional.of(slownik(rodzajSlownika(WC), "WC", MIN, MAX, stale(WyposazenieWC.class)));
			case WYPMIE:
				return Optional.of(slownik(rodzajSlownika(WYPMIE), "Wyposażenie Mieszkania", MIN, MAX, stale(WyposazenieMieszkania.class)));
			case ZALWZA:
				return Optional.of(slownik(rodzajSlownika(ZALWZA), "Zalecenie W Zakresie Pracy", MIN, MAX, stale(ZaleceniaWZakresiePracy.class)));
			case ZROFIN:
				return Optional.of(slownik(rodzajSlownika(ZROFIN), "Źródło Finansowania", MIN, MAX, stale(ZrodloFinansowania.class)));
			case ZWIERZ:
				return Optional.of(slownik(rodzajSlownika(ZWIERZ), "Zwierzęta", MIN, MAX, stale(PosiadaneZwierze.class)));
			default:
				throw new AssertionError();
		}
	}

	private TSlownik slownik(final TRodzajSlownika kod, final String nazwa, final Instant dataOd, final Instant dataDo, final List<TPozycjaSlownika> pozycje) {
		TSlownik slownik = new TSlownik();
		slownik.setKod(kod);
		slownik.setNazwa(nazwa);
		slownik.setDataOd(dataOd);
		slownik.setDataDo(dataDo);
		slownik.setPozycje(pozycje);
		return slownik;
	}

	private TRodzajSlownika rodzajSlownika(final TZdefiniowanyRodzajSlownika kod) {
		TRodzajSlownika rodzajSlownika = new TRodzajSlownika();
		rodzajSlownika.setKod(kod);
		// No additional code is sent for any predefined kind.
		rodzajSlownika.setDodatkowyKod(null);
		return rodzajSlownika;
	}

	/**
	 * Exports the stored dictionary and imports it twice, first the central entries and then the
	 * individual ones, so central words always come before individual ones in the result.
	 */
	private <S extends Slownik<S, P, W>, P extends Pozycja<S, P, W>, W extends Wartosc<S, P, W>> List<TPozycjaSlownika> slowa(final Class<S> klasa) {
		pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Slownik slownik = new Eksporter<>(slowniki.znajdz(klasa)).eksportuj();
		return Stream.concat(new Importer(CENTRALNA).importuj(slownik).slowa().stream(),
												 new Importer(INDYWIDUALNA).importuj(slownik).slowa().stream())
								 .map(pozycje::pozycjaSlownika)
								 .collect(toImmutableList());
	}

	/**
	 * Entries follow the enum's declaration order, as EnumSet iterates.
	 */
	private <E extends Enum<E>> List<TPozycjaSlownika> stale(final Class<E> klasa) {
		return EnumSet.allOf(klasa).stream()
															 .map(pozycje::pozycjaSlownika)
															 .collect(toImmutableList());
	}

	/**
	 * Any failure while loading the GUS list is wrapped as unchecked and aborts the whole
	 * dictionary build.
	 */
	private List<TPozycjaSlownika> obywatelstwa() {
		try {
			return Obywatelstwa.wczytaj().stream()
																	.map(pozycje::pozycjaSlownika)
																	.collect(toImmutableList());
		} catch (Exception wyjatek) {
			throw new RuntimeException(wyjatek);
		}
	}

	private static @PolyNull Instant instant(final @PolyNull LocalDate date) {
		return (null != date) ? date.atStartOfDay(ZoneId.of("Europe/Warsaw")).toInstant() : null;
	}
}
