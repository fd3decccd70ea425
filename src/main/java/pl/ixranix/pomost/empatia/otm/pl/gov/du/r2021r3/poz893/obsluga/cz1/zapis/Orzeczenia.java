package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.zapis;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;
import com.google.common.collect.Iterables;

import java.time.LocalDate;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.TakNie;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.dao.OrzeczenieONiepelnosprawnosciDAO;
import pl.ixranix.pomost.dao.WywiadOsobaSchorzenieDAO;
import pl.ixranix.pomost.orm.OrzeczenieONiepelnosprawnosci;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaSchorzenie;
import pl.ixranix.pomost.system.slowniki.SlownikiMinisterialne;

@Component
class Orzeczenia {

	@Autowired
	private SlownikiMinisterialne slownikiMinisterialne;

	@Autowired
	private OrzeczenieONiepelnosprawnosciDAO orzeczenieONiepelnosprawnosciDAO;

	
	@Autowired
	private WywiadOsobaSchorzenieDAO wywiadOsobaSchorzenieDAO;

	/**
	 * Disease record is written before the certificates; each step reads only the incoming
	 * document, so the order does not feed data between them.
	 */
	void zapisz(LocalDate naDzien, WywiadOsoba wywiadOsoba, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie osobaWGospodarstwie) {
		zapiszWywiadSchorzenie(wywiadOsoba, osobaWGospodarstwie);		
		zapiszOrzeczenia(naDzien, wywiadOsoba.getOsoba(), osobaWGospodarstwie);
	}

	
	/**
	 * Each certificate in the list is handled on its own; an absent disability section writes and
	 * removes nothing.
	 */
	private void zapiszOrzeczenia(LocalDate naDzien, Osoba osoba, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie osobaWGospodarstwie) {
		if (osobaWGospodarstwie.getNiepelnosprawny() != null) {
			osobaWGospodarstwie.getNiepelnosprawny().getOrzeczenie().forEach(o -> zapiszOrzeczenie(naDzien, osoba, o));
		}		
	}
	
	/**
	 * Matches an existing certificate by number for this person; without a number a new, unsaved
	 * entity is used, so a blank number can never update a stored one.
	 */
	private void zapiszOrzeczenie(LocalDate naDzien, Osoba osoba, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny.Orzeczenie daneOOrzeczeniu) {
		boolean brakOrzeczenia = !jestOrzeczenie(daneOOrzeczeniu);
		OrzeczenieONiepelnosprawnosci orzeczenie = MoreObjects.firstNonNull(znajdzOrzeczenie(osoba, daneOOrzeczeniu.getNumerOrzeczenia()), new OrzeczenieONiepelnosprawnosci());
		// A certificate with no number, date or degree is removed if it was stored, otherwise just
		// skipped.
		if (brakOrzeczenia) {
			if ((orzeczenie != null) && (orzeczenie.getId() != null)) {
				orzeczenieONiepelnosprawnosciDAO.usun(orzeczenie);
			}
			return;
		}
		orzeczenie.setData(naDzien);
		orzeczenie.setDataOd(daneOOrzeczeniu.getDataOrzeczenia());
		orzeczenie.setDataDo(daneOOrzeczeniu.getTerminKolejnegoBadania());
		orzeczenie.setKod(daneOOrzeczeniu.getStopienNiepeln());
		orzeczenie.setNumer(daneOOrzeczeniu.getNumerOrzeczenia());
		orzeczenie.setOsoba(osoba);
		// A degree already stored is kept; only a missing one falls back to NIEOKRESLONY.
		if (orzeczenie.getStopien() == null) {
			orzeczenie.setStopienNiepelnosprawnosci(OrzeczenieONiepelnosprawnosci.StopienNiepelnosprawnosci.NIEOKRESLONY);
		}
		
		// Incomplete data does not get saved; a previously stored record that now fails the check
		// is deleted instead of kept stale.
		if (poprawneDaneOrzeczenia(orzeczenie)) {
			if (orzeczenie.getId() == null) {
				orzeczenieONiepelnosprawnosciDAO.zapisz(orzeczenie);
			} else {
				orzeczenieONiepelnosprawnosciDAO.uaktualnij(orzeczenie);
			}
		} else if (orzeczenie.getId() != null) {
			orzeczenieONiepelnosprawnosciDAO.usun(orzeczenie);
		}
	}

	/**
	 * Keeps at most one disease record per interview person: the first stored one is reused or a
	 * new one created.
	 */
	private void zapiszWywiadSchorzenie(WywiadOsoba wywiadOsoba, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie osobaWGospodarstwie) {
		Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny niepelnosprawny = osobaWGospodarstwie.getNiepelnosprawny();
		boolean brakNiepelnosprawnosci = !jestNiepelnosprawnosc(niepelnosprawny);
		
		Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Ubezwlasnowolnienie ubezwlasnowolnienie = osobaWGospodarstwie.getUbezwlasnowolnienie();
		boolean brakUbezwlasnowolnienia = !jestUbezwlasnowolnienia(ubezwlasnowolnienie);
		
		Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Choroby choroby = osobaWGospodarstwie.getChoroby();
		boolean brakChoroby = !saChoroby(choroby);
		
		List<WywiadOsobaSchorzenie> zapisaneSchorzenia = wywiadOsobaSchorzenieDAO.znajdzDla(wywiadOsoba);
		WywiadOsobaSchorzenie schorzenie = Iterables.getFirst(zapisaneSchorzenia, new WywiadOsobaSchorzenie());
		
		// When the document has no disease, disability or incapacitation, the stored record is
		// deleted and nothing is written.
		if (brakChoroby && brakNiepelnosprawnosci && brakUbezwlasnowolnienia) {
			if (schorzenie.getIdSchorzenia() != null) {
				wywiadOsobaSchorzenieDAO.usun(schorzenie);
			}
			return;
		}
		
		// Reset to "0" first so a record reused from before loses its disability flag when the
		// document no longer has one.
		schorzenie.setNiepelnosprawna("0");
		schorzenie.wyczyscOrzeczenie();
		schorzenie.setWywiadOsoba(wywiadOsoba);
		
		if (!brakNiepelnosprawnosci) {
			schorzenie.setNiepelnosprawna("1");
			schorzenie.setSkierDps(Objects.equals(niepelnosprawny.getDomPomocy(), TakNie.T) ? "1" : "0");
			schorzenie.setSkierowanieDoMieszkChron(skierowanieDoMieszkania(niepelnosprawny.getSkierowanieDoMieszkania()));
			schorzenie.setSkierowanieDoOsrWsp(skierowanieDoOsrodka(niepelnosprawny.getSkierowanieDoOsrodka()));
			
			// Only the first certificate is copied onto the disease record; the rest are saved by
			// zapiszOrzeczenia.
			Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny.Orzeczenie orzeczenie = Iterables.getFirst(niepelnosprawny.getOrzeczenie(),
					null);
			if (orzeczenie != null) {
				schorzenie.setKodOrzeczeniaNiepelnospr(orzeczenie.getStopienNiepeln());
				schorzenie.setNumerOrzeczenia(orzeczenie.getNumerOrzeczenia());
				schorzenie.setDataOrzeczeniaOd(Dates.fromNullable(orzeczenie.getDataOrzeczenia()));
				schorzenie.setDataOrzeczeniaDo(Dates.fromNullable(orzeczenie.getTerminKolejnegoBadania()));
				// The next examination date fills both the end date and the examination term.
				schorzenie.setTerminKolejnegoBadania(Dates.fromNullable(orzeczenie.getTerminKolejnegoBadania()));
			}
		}
		
		if (!brakUbezwlasnowolnienia) {
			schorzenie.setUbezwlasnowolniona(ubezwlasnowolnienie.getRodzaj());
		}
		
		// Only the first long-term disease code is stored; the other disease lists only count
		// toward saChoroby.
		if (!brakChoroby) {
			Set<String> chDlugotrwale = choroby.getDlugotrwale();
			if (chDlugotrwale != null) {
				if (!chDlugotrwale.isEmpty()) {
					schorzenie.setKodRodzajuSchorzenia(Iterables.getFirst(chDlugotrwale, null));
				}
			}
		}
		
		if (schorzenie.getIdSchorzenia() == null) {
			wywiadOsobaSchorzenieDAO.zapisz(schorzenie);
		} else {
			wywiadOsobaSchorzenieDAO.uaktualnij(schorzenie);
		}
	}
	
	/**
	 * True when the section exists and any listed text field is filled, the home-care answer is
	 * given, or a certificate has content.
	 */
	private boolean jestNiepelnosprawnosc(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny informacja) {
		return informacja != null && (false
				|| informacja.getOrzeczenie().stream().anyMatch(this::jestNiepelnosprawnosc)
				|| !Strings.isNullOrEmpty(informacja.getSkierowanieDoOsrodka())
				|| !Strings.isNullOrEmpty(informacja.getSkierowanieDoMieszkania())
				|| !Strings.isNullOrEmpty(informacja.getUslugiOpiekuncze())
				|| (informacja.getDomPomocy() != null)
				|| !Strings.isNullOrEmpty(informacja.getPomocRodziny())
				|| !Strings.isNullOrEmpty(informacja.getPrzyczynyBrakuPomocyRodziny())
				|| !Strings.isNullOrEmpty(informacja.getPomocJOPS())
				|| !Strings.isNullOrEmpty(informacja.getPrzyczynyBrakuPomocyJOPS())
				);		
	}
	
	private boolean jestNiepelnosprawnosc(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny.Orzeczenie orzeczenie) {
		return jestOrzeczenie(orzeczenie) || (orzeczenie.getDysfunkcje() != null && !orzeczenie.getDysfunkcje().isEmpty()) 
				|| Objects.equals(orzeczenie.getCzyGrupaInwalidzka(), TakNie.T) 
				|| Objects.equals(orzeczenie.getCzyNiezdolnoscDoSamEgzyst(), TakNie.T)
				|| Objects.equals(orzeczenie.getCzyStopienNiepeln(), TakNie.T)
				|| orzeczenie.getTerminKolejnegoBadania() != null
				|| !Strings.isNullOrEmpty(orzeczenie.getWskazaniaDoPracy())
				|| !Strings.isNullOrEmpty(orzeczenie.getOgraniczeniaFunkcjonalne());
	}

	/**
	 * A certificate counts as present if it has a number, a date or a degree code.
	 */
	private boolean jestOrzeczenie(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny.Orzeczenie orzeczenie) {
		return (orzeczenie != null) && (!Strings.isNullOrEmpty(orzeczenie.getNumerOrzeczenia()) || (orzeczenie.getDataOrzeczenia() != null) || !Strings.isNullOrEmpty(orzeczenie.getStopienNiepeln()));
	}
	
	private boolean saChoroby(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Choroby choroby) {
		return choroby != null && (false
				|| !choroby.getDlugotrwale().isEmpty()
				|| !choroby.getDlugotrwaleInne().isEmpty() 
				|| !choroby.getDlugotrwaleJeszczeInne().isEmpty());
	}
	
	private boolean jestUbezwlasnowolnienia(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Ubezwlasnowolnienie ubezwlasnowolnienie) {
		return (ubezwlasnowolnienie != null) && !Strings.isNullOrEmpty(ubezwlasnowolnienie.getRodzaj());
	}

	/**
	 * Lookup is skipped for a null or empty number, returning null so the caller creates a new
	 * entity.
	 */
	private OrzeczenieONiepelnosprawnosci znajdzOrzeczenie(@Nonnull Osoba osoba, @Nullable String numer) {
		return !Strings.isNullOrEmpty(numer) ? orzeczenieONiepelnosprawnosciDAO.znajdzPoNumerzeDlaOsoby(numer, osoba) : null;
	}

	private boolean poprawneDaneOrzeczenia(OrzeczenieONiepelnosprawnosci orzeczenie) {
		return
				!Strings.isNullOrEmpty(orzeczenie.getNumer()) &&
						(orzeczenie.getData() != null) &&
						!Strings.isNullOrEmpty(orzeczenie.getKod()) &&
						(orzeczenie.getStopien() != null) &&
						(orzeczenie.getOsoba() != null);
	}

	/**
	 * Dictionary is read as of today, not the interview date; a null code is looked up as an empty
	 * key.
	 */
	private String skierowanieDoOsrodka(@Nullable String kod) {
		return slownikiMinisterialne.slownik("OsrodekWsparcia", LocalDate.now()).get(Strings.nullToEmpty(kod));
	}

	private String skierowanieDoMieszkania(@Nullable String kod) {
		return slownikiMinisterialne.slownik("MieszkanieChronione", LocalDate.now()).get(Strings.nullToEmpty(kod));
	}

}
