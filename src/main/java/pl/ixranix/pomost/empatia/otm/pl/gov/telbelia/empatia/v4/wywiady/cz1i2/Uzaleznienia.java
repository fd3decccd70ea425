package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wywiady.cz1i2;

import java.util.List;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wspolne.LogikaTakNie;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaUzaleznienie;

@Component
public class Uzaleznienia {

	/**
	 * Adds one WywiadOsobaUzaleznienie per list entry to the person's collection without clearing
	 * it first, so importing the same list twice leaves duplicate rows.
	 */
	public void importuj(WywiadOsoba wo, List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Uzaleznienia> uzaleznienia) {
		for (Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Uzaleznienia uz : uzaleznienia) {
		
			WywiadOsobaUzaleznienie wou = new WywiadOsobaUzaleznienie();
			wou.setWywiadOsoba(wo);
			wou.setKodRodzajuUzaleznienia(uz.getRodzaj());
			wou.setStopienUzaleznienia(uz.getStopien());
			// No treatment date is stored as null rather than defaulting to today.
			wou.setDataPodjLecz(uz.getKiedyLeczenie() != null ? Dates.from(uz.getKiedyLeczenie()) : null);
			wou.setCzyZgodaLecz(LogikaTakNie._2Short(uz.getZgodaNaLeczenie()));
			wou.setDlaczegoBrakZgody(uz.getPrzyczynyBrakuZgody());
			wou.setOpis(uz.getUwagi());
			wo.getWywiadyOsobyUzaleznienia().add(wou);
		}
	}
	
}
