package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wywiady.cz1i2;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadWydatki;

@Component
public class Wydatki {

	public void importuj(Wywiad w, Dokument.TrescDokumentu.Wywiad wywiad) {
		Dokument.TrescDokumentu.Wywiad.Wydatki wydatki = wywiad.getWydatki();
		if (wydatki == null) {
			return;
		}
		for (Dokument.TrescDokumentu.Wywiad.Wydatki.Wydatek wydatek : wydatki.getWydatek()) {
			// An entry with no amount is skipped entirely, along with its type and notes.
			if (wydatek.getKwota() == null) {
				continue;
			}
			WywiadWydatki ww = new WywiadWydatki();
			ww.setWywiad(w);
			ww.setKodRodzajuWydatku(wydatek.getRodzaj());
			ww.setKwotaWydatku(wydatek.getKwota());
			ww.setOpisInnego(wydatek.getUwagi());
			w.getWywiadyWydatki().add(ww);
		}
		// Brak pozycji szczegółowych - zapisywana jest tylko suma
		if (wydatki.getWydatek().isEmpty() && wydatki.getRazem() != null) {
			WywiadWydatki ww = new WywiadWydatki();
			ww.setWywiad(w);
			// Code 99 marks the total-only row; it gets no description.
			ww.setKodRodzajuWydatku("99");
			ww.setKwotaWydatku(wydatki.getRazem());
			w.getWywiadyWydatki().add(ww);
		}
	}
	
}
