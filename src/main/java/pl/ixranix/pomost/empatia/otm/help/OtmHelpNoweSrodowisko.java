package pl.ixranix.pomost.empatia.otm.help;

import pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument;
import pl.ixranix.pomost.orm.Wywiad;

/**
 * Builds the new-environment section of part 6.
 */
public class OtmHelpNoweSrodowisko {

	/**
	 * Always attaches an Instytucje element, never null.
	 */
	public static Dokument.TrescDokumentu.Wywiad.NoweSrodowisko createCz6(Wywiad aktSzWywiad) {
		Dokument.TrescDokumentu.Wywiad.NoweSrodowisko ns = 
									new Dokument.TrescDokumentu.Wywiad.NoweSrodowisko();
		ns.setInstytucje(createInstCz6(aktSzWywiad));
		return ns;
	}

	/**
	 * Nothing is read from aktSzWywiad, so the element stays empty.
	 */
	private static Dokument.TrescDokumentu.Wywiad.NoweSrodowisko.Instytucje createInstCz6(
			Wywiad aktSzWywiad) {
		Dokument.TrescDokumentu.Wywiad.NoweSrodowisko.Instytucje i = 
									new Dokument.TrescDokumentu.Wywiad.NoweSrodowisko.Instytucje();
		
		return i;
	}


	/**
	 * Gives the same result as createCz6.
	 */
	public static Dokument.TrescDokumentu.Wywiad.NoweSrodowisko createCz6v4(Wywiad aktSzWywiad) {
		Dokument.TrescDokumentu.Wywiad.NoweSrodowisko ns = 
									new Dokument.TrescDokumentu.Wywiad.NoweSrodowisko();
		ns.setInstytucje(createInstCz6v4(aktSzWywiad));
		return ns;
	}

	/**
	 * Also always empty.
	 */
	private static Dokument.TrescDokumentu.Wywiad.NoweSrodowisko.Instytucje createInstCz6v4(
			Wywiad aktSzWywiad) {
		Dokument.TrescDokumentu.Wywiad.NoweSrodowisko.Instytucje i = 
									new Dokument.TrescDokumentu.Wywiad.NoweSrodowisko.Instytucje();
		
		return i;
	}

	

}
