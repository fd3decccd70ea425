package pl.ixranix.pomost.empatia.otm.v1.wywiady.cz5;

import com.google.common.base.Strings;

import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;

import pl.gov.telbelia.empatia.wywiad.cz5.Dokument;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.RodzinaService;
import pl.ixranix.pomost.service.WywiadService;

public class Rodziny {

	@Autowired
	private KlientService klientService;
	@Autowired
	private RodzinaService rodzinaService;
	@Autowired
	private WywiadService wywiadService;

	/**
	 * Links the interview to the client and the client's family, creating both when the person is
	 * not found.
	 */
	public void importuj(Wywiad8 wywiad, Dokument.TrescDokumentu.Wywiad wywiadOtm) {
		Osoba klient = klient(wywiadOtm);
		if (klient != null) {
			wywiad.setOsoba(klient);
			wywiad.setRodzina(klient.getRodzina());
		}
		wywiadService.save(wywiad);
	}

	/**
	 * A person without an id is new: saved as a client with role code "1", given a family named
	 * after the surname, and linked to it as a member.
	 */
	private Osoba klient(Dokument.TrescDokumentu.Wywiad wywiad) {
		Osoba klient = osobaWGospodarstwie(wywiad);

		// osoba spoza bazy: zakładamy nowego klienta wraz z rodziną
		if (klient != null && klient.getIdOsoby() == null) {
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
	 * Lookup order is the id from the document, then PESEL, then surname with first name; the
	 * first match with an id wins. Otherwise the unsaved person built from the document is
	 * returned.
	 */
	private Osoba osobaWGospodarstwie(Dokument.TrescDokumentu.Wywiad wywiad) {
		Dokument.TrescDokumentu.Wywiad.DanePodstawowe danePodstawowe = wywiad.getDanePodstawowe();
		Osoba osobaDanePodstawowe = osoba(danePodstawowe);

		if (osobaDanePodstawowe == null) {
			return null;
		}

		Osoba osoba = null;
		if (!Strings.isNullOrEmpty(danePodstawowe.getIdSD())) {
			// Integer.valueOf throws on an id that is not a number.
			osoba = klientService.findById(Integer.valueOf(danePodstawowe.getIdSD()));
		}
		if (!znalezionoWSD(osoba)) {
			if (!Strings.isNullOrEmpty(osobaDanePodstawowe.getPesel())) {
				osoba = klientService.findByPesel(osobaDanePodstawowe.getPesel());
			}
		}
		if (!znalezionoWSD(osoba)) {
			if (!Strings.isNullOrEmpty(osobaDanePodstawowe.getNazwisko()) && !Strings.isNullOrEmpty(osobaDanePodstawowe.getImie())) {
				osoba = klientService.findByNazwiskoImie(osobaDanePodstawowe.getNazwisko(), osobaDanePodstawowe.getImie());
			}
		}
		return znalezionoWSD(osoba) ? osoba : osobaDanePodstawowe;
	}

	private boolean znalezionoWSD(@Nullable Osoba osoba) {
		return osoba != null && osoba.getIdOsoby() != null;
	}

	private Osoba osoba(Dokument.TrescDokumentu.Wywiad.DanePodstawowe danePodstawowe) {
		if (pusteDane(danePodstawowe)) {
			return null;
		}
		Osoba osoba = new Osoba();
		osoba.setImie(danePodstawowe.getImie1());
		osoba.setImie2(danePodstawowe.getImie2());
		osoba.setNazwisko(danePodstawowe.getNazwisko1());
		osoba.setPesel(danePodstawowe.getPESEL());
		return osoba;
	}

	/**
	 * Data counts as empty without PESEL, or when both surname and first name are empty; && binds
	 * tighter than ||, so one of the two names is enough.
	 */
	private boolean pusteDane(@Nullable Dokument.TrescDokumentu.Wywiad.DanePodstawowe danePodstawowe) {
		return danePodstawowe == null ||
			Strings.isNullOrEmpty(danePodstawowe.getPESEL()) ||
			Strings.isNullOrEmpty(danePodstawowe.getNazwisko1()) &&
				Strings.isNullOrEmpty(danePodstawowe.getImie1());
	}

}
