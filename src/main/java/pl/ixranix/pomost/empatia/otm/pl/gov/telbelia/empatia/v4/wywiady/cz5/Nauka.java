package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wywiady.cz5;

import com.google.common.base.MoreObjects;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz5.Dokument;
import pl.gov.telbelia.empatia.v4.wywiad.wspolne.TakNie;
import pl.ixranix.pomost.orm.Wywiad8;

/**
 * Copies the schooling section of an interview onto the record.
 */
@Component
public class Nauka {

	public void importuj(Wywiad8 wywiad, Dokument.TrescDokumentu.Wywiad wywiadOtm) {
		Dokument.TrescDokumentu.Wywiad.Nauka nauka = wywiadOtm.getNauka();
		// A missing answer counts as "no", so the stored flag is never null; the getNauka() result
		// itself must not be null.
		wywiad.setCzyUczySie(MoreObjects.firstNonNull(nauka.getCzyNauka(), TakNie.N).name());
		// The class/year and semester numbers are stored as text, and stay null when absent.
		wywiad.setSzkola(nauka.getKlasaRok() != null ? nauka.getKlasaRok().toString() : null);
		wywiad.setW8nazwaSzkoly(nauka.getNazwaSzkoly());
		wywiad.setW8typSzkoly(nauka.getTypSzkoly());
		wywiad.setW8semestr(nauka.getSemestr() != null ? nauka.getSemestr().toString() : null);
	}

}
