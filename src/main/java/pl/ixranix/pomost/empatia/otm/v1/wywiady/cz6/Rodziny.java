package pl.ixranix.pomost.empatia.otm.v1.wywiady.cz6;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.base.Strings;
import com.google.common.collect.FluentIterable;

import java.util.List;

import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;

import pl.gov.telbelia.empatia.wywiad.cz6.Dokument;
import pl.gov.telbelia.empatia.wywiad.wspolne.TakNie;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.WywiadService;

public class Rodziny {

	@Autowired
	private Schorzenia schorzenia;
	@Autowired
	private KlientService klientService;
	@Autowired
	private RodzinaService rodzinaService;
	@Autowired
	private WywiadService wywiadService;

	/**
	 * Imports the household. The first person marked as the main person becomes the client and all
	 * others are treated as members. Without a main person nothing is imported or saved.
	 */
	public void importuj(Wywiad wywiad, Dokument.TrescDokumentu.Wywiad wywiadOtm) {
		Dokument.TrescDokumentu.Wywiad.Osoba klientWG = klient(wywiadOtm);
		if (klientWG == null) {
			return;
		}
		Osoba klient = klient(klientWG);
		if (klient == null) {
			return;
		}

		// The interview is saved before any WywiadOsoba row references it.
		wywiad.setOsoba(klient);
		wywiad.setRodzina(klient.getRodzina());
		wywiadService.save(wywiad);

		WywiadOsoba wywiadKlient = new WywiadOsoba();
		wywiadKlient.setWywiad(wywiad);
		wywiadKlient.setOsoba(klient);
		wywiadService.save(wywiadKlient);
		importuj(wywiadKlient, klientWG);

		List<Dokument.TrescDokumentu.Wywiad.Osoba> czlonkowieRodziny = czlonkowieRodziny(wywiadOtm);
		for (Dokument.TrescDokumentu.Wywiad.Osoba czlonekWG : czlonkowieRodziny) {
			// Members with no PESEL, surname or first name are skipped.
			Osoba czlonekR = czlonekRodziny(klient, czlonekWG);
			if (czlonekR == null) {
				continue;
			}
			WywiadOsoba wywiadOsoba = new WywiadOsoba();
			wywiadOsoba.setWywiad(wywiad);
			wywiadOsoba.setOsoba(czlonekR);
			wywiadService.save(wywiadOsoba);
			importuj(wywiadOsoba, czlonekWG);
		}
	}

	private void importuj(WywiadOsoba wywiadOsoba, Dokument.TrescDokumentu.Wywiad.Osoba o) {
		schorzenia.importuj(wywiadOsoba, o);
	}

	/**
	 * A client not found in the database is saved as a new client with role "1". It gets a new
	 * family named after its surname and is linked to it with aktualne 0.
	 */
	private Osoba klient(Dokument.TrescDokumentu.Wywiad.Osoba klientWG) {
		Osoba klient = osobaWGospodarstwie(klientWG);
		if (klient == null) {
			return null;
		}

		if (klient.getIdOsoby() == null) {
			klient.setTyp(KlientService.TYPOSOBYKLIENT);
			klient.setKodRoliWRodzine("1");
			klientService.save(klient);

			Rodzina rodzina = new Rodzina();
			rodzina.setNazwaRodziny(klient.getNazwisko());
			rodzinaService.save(rodzina);

			OsobaRodzina osobaRodzina = new OsobaRodzina();
			osobaRodzina.setAktualne(0);
			osobaRodzina.setTyp(KlientService.TYPOSOBYKLIENT);
			osobaRodzina.setOsoba(klient);
			osobaRodzina.setRodzina(rodzina);
			rodzinaService.zapiszCzlonka(osobaRodzina);
			klient.getOsobaRodzinas().add(osobaRodzina);
		}

		return klient;
	}

	/**
	 * A new member gets role "2" and joins the client's family with aktualne 1. An existing member
	 * keeps its current family links.
	 */
	private Osoba czlonekRodziny(Osoba klient, Dokument.TrescDokumentu.Wywiad.Osoba czlonekWG) {
		Osoba czlonekR = osobaWGospodarstwie(czlonekWG);

		if (czlonekR == null) {
			return null;
		}

		if (czlonekR.getIdOsoby() == null) {
			czlonekR.setTyp(KlientService.TYPOSOBYCZLONEK);
			czlonekR.setKodRoliWRodzine("2");
			klientService.save(czlonekR);

			OsobaRodzina osobaRodzina = new OsobaRodzina();
			osobaRodzina.setAktualne(1);
			osobaRodzina.setTyp(KlientService.TYPOSOBYCZLONEK);
			osobaRodzina.setOsoba(czlonekR);
			osobaRodzina.setRodzina(klient.getRodzina());
			rodzinaService.zapiszCzlonka(osobaRodzina);

			czlonekR.getOsobaRodzinas().add(osobaRodzina);
		}
		return czlonekR;
	}

	// Szuka osoby w bazie po PESEL, potem po nazwisku i imieniu; gdy brak, zwraca nowa, niezapisana osobe
	private Osoba osobaWGospodarstwie(Dokument.TrescDokumentu.Wywiad.Osoba otm) {
		Dokument.TrescDokumentu.Wywiad.Osoba.DanePodstawowe danePodstawowe = otm.getDanePodstawowe();
		Osoba osobaDanePodstawowe = osoba(danePodstawowe);
		if (osobaDanePodstawowe == null) {
			return null;
		}
		Osoba osoba = null;
		// osoba is still null here, so the PESEL lookup runs whenever a PESEL is present. The name
		// lookup runs only when that lookup found nothing.
		if (!znalezionoWSD(osoba) && !Strings.isNullOrEmpty(osobaDanePodstawowe.getPesel())) {
			osoba = klientService.findByPesel(osobaDanePodstawowe.getPesel());
		}
		if (!znalezionoWSD(osoba) && !Strings.isNullOrEmpty(osobaDanePodstawowe.getNazwisko()) && !Strings.isNullOrEmpty(osobaDanePodstawowe.getImie())) {
			osoba = klientService.findByNazwiskoImie(osobaDanePodstawowe.getNazwisko(), osobaDanePodstawowe.getImie());
		}
		// When neither lookup finds a stored person, the unsaved person built from the document is
		// returned, and callers then save it.
		return znalezionoWSD(osoba) ? osoba : osobaDanePodstawowe;
	}

	/**
	 * A person counts as found only when it has a database id.
	 */
	private boolean znalezionoWSD(@Nullable Osoba osoba) {
		return osoba != null && osoba.getIdOsoby() != null;
	}

	private Osoba osoba(Dokument.TrescDokumentu.Wywiad.Osoba.DanePodstawowe danePodstawowe) {
		if (pusteDane(danePodstawowe)) {
			return null;
		}
		Osoba osoba = new Osoba();
		osoba.setImie(danePodstawowe.getImie1());
		osoba.setImie2(danePodstawowe.getImie2());
		osoba.setNazwisko(danePodstawowe.getNazwisko1());
		osoba.setPesel(danePodstawowe.getPESEL());
		// The sex code is parsed as an integer, so a non-numeric value throws
		// NumberFormatException.
		if (!Strings.isNullOrEmpty(danePodstawowe.getPlec())) {
			osoba.setPlec(Integer.valueOf(danePodstawowe.getPlec()));
		}
		return osoba;
	}

	/**
	 * Data counts as empty only when PESEL, first surname and first name are all missing or empty.
	 * Any one of them is enough to build a person.
	 */
	private boolean pusteDane(@Nullable Dokument.TrescDokumentu.Wywiad.Osoba.DanePodstawowe danePodstawowe) {
		return danePodstawowe == null ||
				Strings.isNullOrEmpty(danePodstawowe.getPESEL()) &&
						Strings.isNullOrEmpty(danePodstawowe.getNazwisko1()) &&
						Strings.isNullOrEmpty(danePodstawowe.getImie1());
	}

	private Dokument.TrescDokumentu.Wywiad.Osoba klient(Dokument.TrescDokumentu.Wywiad w) {
		return FluentIterable.from(w.getOsoba())
				.filter(klienciGospodarstwa())
				.first()
				.orNull();
	}

	private List<Dokument.TrescDokumentu.Wywiad.Osoba> czlonkowieRodziny(Dokument.TrescDokumentu.Wywiad w) {
		return FluentIterable.from(w.getOsoba())
				.filter(Predicates.not(klienciGospodarstwa()))
				.toList();
	}

	/**
	 * Every person must have basic data, because a null value here throws while filtering.
	 */
	private Predicate<Dokument.TrescDokumentu.Wywiad.Osoba> klienciGospodarstwa() {
		return new Predicate<Dokument.TrescDokumentu.Wywiad.Osoba>() {
			@Override
			public boolean apply(Dokument.TrescDokumentu.Wywiad.Osoba owg) {
				Dokument.TrescDokumentu.Wywiad.Osoba.DanePodstawowe danePodstawowe = owg.getDanePodstawowe();
				return TakNie.T.equals(danePodstawowe.getOsobaGlowna());
			}
		};
	}

}
