package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wywiady.cz1i2;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wspolne.LogikaTakNie;
import pl.ixranix.pomost.orm.Wywiad;

@Component
public class Zdrowie {

	public void importuj(Wywiad w, Dokument.TrescDokumentu.Wywiad wywiad) {
		Dokument.TrescDokumentu.Wywiad.Zdrowie zdrowie = wywiad.getZdrowie();
		// With no health section, both fields keep whatever the interview already holds.
		if (zdrowie == null) return;
        w.setZdrowieDostepSwiadczen(LogikaTakNie._2StringTN(zdrowie.getCzyDostepDoSwiadczen()));
        w.setZdrowieDostepCzemunie(zdrowie.getPrzyczynyBrakuDostepu());
	}
	
}
