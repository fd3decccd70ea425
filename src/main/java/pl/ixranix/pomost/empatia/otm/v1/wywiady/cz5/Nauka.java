package pl.ixranix.pomost.empatia.otm.v1.wywiady.cz5;

import com.google.common.base.MoreObjects;

import org.springframework.beans.factory.annotation.Autowired;

import pl.gov.telbelia.empatia.wywiad.cz5.Dokument;
import pl.gov.telbelia.empatia.wywiad.wspolne.TakNie;
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.service.WywiadService;

public class Nauka {

	@Autowired
	private WywiadService wywiadService;

	/**
	 * Copies the education section into the interview and saves it.
	 */
	public void importuj(Wywiad8 wywiad, Dokument.TrescDokumentu.Wywiad wywiadOtm) {
		Dokument.TrescDokumentu.Wywiad.Nauka nauka = wywiadOtm.getNauka();
		// A missing attending-school flag is stored as the name of TakNie.N.
		wywiad.setCzyUczySie(MoreObjects.firstNonNull(nauka.getCzyNauka(), TakNie.N).name());
		// The class/year and the semester are stored as text, or null when absent.
		wywiad.setSzkola(nauka.getKlasaRok() != null ? nauka.getKlasaRok().toString() : null);
		wywiad.setW8nazwaSzkoly(nauka.getNazwaSzkoly());
		wywiad.setW8typSzkoly(nauka.getTypSzkoly());
		wywiad.setW8semestr(nauka.getSemestr() != null ? nauka.getSemestr().toString() : null);

		wywiadService.save(wywiad);
	}

}
