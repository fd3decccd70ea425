package pl.ixranix.pomost.empatia.otm.help;

import pl.gov.telbelia.empatia.v4.wywiad.wspolne.TakNie;
import pl.ixranix.pomost.orm.Wywiad;

public class OtmHelpCzySam {
	
    /**
     * Always returns N, whatever the interview holds.
     */
    public static TakNie create(Wywiad aktSzWywiad) {
    	/* TODO : Tu trzeba podpiąć czy klient jest samotny czy nie*/
    	
    	TakNie czySam = TakNie.N;
		return czySam;
    }

    /**
     * Always returns N, like create.
     */
    public static TakNie createv4(Wywiad aktSzWywiad) {
    	/* TODO : Tu trzeba podpiąć czy klient jest samotny czy nie*/
    	
    	TakNie czySam = TakNie.N;
		return czySam;
    }
    

    
}
