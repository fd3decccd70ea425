package pl.ixranix.pomost.empatia.otm.wywiady;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.orm.Wywiad9;
import pl.ixranix.pomost.util.constants.StatusSzablonuOTM;

/**
 * Sets the template status on the record types Wywiad8, Wywiad and Wywiad9 before they are saved;
 * every overload catches and logs its own exceptions.
 */
public class OtmHelpSzablonWywiad {
	
	private static final Logger log = LoggerFactory.getLogger(OtmHelpSzablonWywiad.class);
	
	/**
	 * The status is changed to BYLY whatever its current value.
	 */
	public static void ustawJakoWywiad(Wywiad8 w8){
		try{
		w8.setStatusSzablonu(StatusSzablonuOTM.BYLY);
		System.out.println("Ustawiam status jako byly w8");
		}catch(Exception e) {
			log.error("{}",e);
		}
	} 
	
	public static void ustawJakoWywiad(Wywiad wcz12){
		try{
		// Only a status whose string form is "1" moves to PRZESLANY_NA_TERMINAL; any other status
		// is left as it is. A null status throws here, and the catch block only logs it.
		if("1".equals(wcz12.getStatusSzablonu().toString())){
			wcz12.setStatusSzablonu(StatusSzablonuOTM.PRZESLANY_NA_TERMINAL);
		System.out.println("Ustawiam status jako wysłany wcz12");
		}
		}catch(Exception e) {
			log.error("{}",e);
		}
	}

	public static void ustawJakoWywiad(Wywiad9 w9){
		try{
		if("1".equals(w9.getStatusSzablonu().toString())){
			w9.setStatusSzablonu(StatusSzablonuOTM.PRZESLANY_NA_TERMINAL);
		System.out.println("Ustawiam status jako wysłany w9");
		}
		}catch(Exception e) {
			log.error("{}",e);
		}
	}
}
