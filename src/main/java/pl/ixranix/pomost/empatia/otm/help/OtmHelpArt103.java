package pl.ixranix.pomost.empatia.otm.help;

import java.util.List;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.orm.Wywiad;

public class OtmHelpArt103 {
	
    /**
     * Builds an empty Art103; the argument is never read. The getters in the loop only read values
     * and discard the results, so the returned object has no data filled in.
     */
    public static pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Art103 createArt103(Wywiad aktSzWywiad) {
    	pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Art103 art103 = new pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Art103();
    	List<Dokument.TrescDokumentu.Wywiad.Art103.Osoba> lOsob = art103.getOsoba();
    	
    	// The Osoba list comes from a newly created Art103, so the loop only runs if that list
    	// already has entries.
    	for(Dokument.TrescDokumentu.Wywiad.Art103.Osoba osoba : lOsob) {
    		osoba.getImie1();
    		osoba.getImie2();
    		osoba.getNazwisko1();
    		osoba.getNazwisko2();
    		osoba.getMiejscowosc();
    		osoba.getUlica();
    		osoba.getKodPocztowy();
    		osoba.getNrDomu();
    		osoba.getRodzajPomocy();
    		osoba.getStopienPokrewienstwa();
    		osoba.getWielkoscPomocy();
    		osoba.getUwagi();
    	}
    	
    	return art103;
    }

    
}
