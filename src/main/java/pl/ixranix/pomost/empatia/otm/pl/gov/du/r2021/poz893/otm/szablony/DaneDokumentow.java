package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.otm.szablony;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.wspolne.DaneDokumentuTyp;
import pl.gov.du.r2021.poz893.wywiad.wspolne.Status;
import pl.gov.telbelia.slownikicentralne.Wymagania;
import pl.ixranix.pomost.empatia.otm.wspolne.TytulyDokumentow;

@Component
public class DaneDokumentow {

	/**
	 * Every document gets status A, the central dictionary date from Wymagania, and a title looked
	 * up by the part number passed in.
	 */
	public DaneDokumentuTyp daneDokumentuTyp(int czesc) {
		return new DaneDokumentuTyp()
				.withDataSlownikow(Wymagania.DATA_SLOWNIKOW_CENTRALNYCH)
				.withStatus(Status.A)
				.withTytul(new DaneDokumentuTyp.Tytul().withNazwa(TytulyDokumentow.tytul(czesc)));
	}
}
