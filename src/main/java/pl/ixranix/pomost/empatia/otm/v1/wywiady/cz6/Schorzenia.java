package pl.ixranix.pomost.empatia.otm.v1.wywiady.cz6;

import com.google.common.base.CharMatcher;
import com.google.common.base.Strings;

import org.springframework.beans.factory.annotation.Autowired;

import pl.gov.telbelia.empatia.wywiad.cz6.Dokument;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaSchorzenie;
import pl.ixranix.pomost.service.WywiadService;

public class Schorzenia {

	@Autowired
	private WywiadService wywiadService;

	/**
	 * Adds at most one illness record per person, linked to the given WywiadOsoba.
	 */
	public void importuj(WywiadOsoba wywiadOsoba, Dokument.TrescDokumentu.Wywiad.Osoba o) {
		Dokument.TrescDokumentu.Wywiad.Osoba.Choroby choroby = o.getChoroby();
		if (choroby == null) {
			return;
		}

		// Returns without saving when all four parts are absent or empty, so no blank record is
		// created.
		if (Strings.isNullOrEmpty(choroby.getCzyDalszeLeczenie()) &&
				choroby.getCzyLeczenieWOsrodku() == null &&
				(
						choroby.getDlugotrwale() == null ||
								choroby.getDlugotrwale().getSchorzenie().isEmpty()
				) &&
				(
						choroby.getInne() == null ||
								choroby.getInne().getOpis().isEmpty()
				)
		) {
			return;
		}

		WywiadOsobaSchorzenie schorzenie = new WywiadOsobaSchorzenie();
		schorzenie.setWywiadOsoba(wywiadOsoba);

		Dokument.TrescDokumentu.Wywiad.Osoba.Choroby.Dlugotrwale chDlugotrwale = choroby.getDlugotrwale();
		if (chDlugotrwale != null) {

			String kod = chDlugotrwale.getSchorzenie().toString();
			String cyfry = CharMatcher.DIGIT.retainFrom(kod);
			schorzenie.setKodRodzajuSchorzenia(cyfry);

		}
		// Other problems are stored using the description's toString text.
		Dokument.TrescDokumentu.Wywiad.Osoba.Choroby.Inne chInne = choroby.getInne();
		if (chInne != null) {
			schorzenie.setInneProblemy(chInne.getOpis().toString());

		}
		wywiadService.save(schorzenie);
	}

}
