package pl.ixranix.pomost.empatia.otm.v1.wywiady.cz6;

import com.google.common.collect.FluentIterable;

import org.springframework.beans.factory.annotation.Autowired;

import pl.gov.telbelia.empatia.wywiad.cz6.Dokument;
import pl.ixranix.pomost.orm.Wywiad9;
import pl.ixranix.pomost.service.WywiadService;

public class AktualnaPomoc {

	@Autowired
	private WywiadService wywiadService;

	/**
	 * Copies the current-aid section into w9 and saves it. Nothing is changed or saved when the
	 * document has no such section.
	 */
	public void importuj(Wywiad9 w9, Dokument.TrescDokumentu.Wywiad wywiad) {
		Dokument.TrescDokumentu.Wywiad.AktualnaPomoc akt = wywiad.getAktualnaPomoc();
		if (akt == null) {
			return;
		}

		w9.setKodTypuPomocy(akt.getRodzajUdzielanejPomocy());
		w9.setWielkoscPomocy(akt.getWielkoscUdzielanejPomocy());
		w9.setZakresPomocy(akt.getZakresUdzielanejPomocy());
		// Only the first listed form of aid is kept. An empty list stores null.
		w9.setFormyPomocy(!akt.getFormaPomocy().isEmpty() ? FluentIterable.from(akt.getFormaPomocy()).first().get().getFormaRodzaj() : null);

		w9.setKodTypuPomocy(akt.getRodzajUdzielanejPomocy());
		w9.setWielkoscPomocy(akt.getWielkoscUdzielanejPomocy());
		w9.setZakresPomocy(akt.getZakresUdzielanejPomocy());

		Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.PomocOdKo odk = new Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.PomocOdKo();
		if (akt.getPomocOdKo() != null) {
			odk.getCzyjaPomoc();
			odk.getCzyjaPomocOpis();

		}

		wywiadService.save(w9);
	}

}
