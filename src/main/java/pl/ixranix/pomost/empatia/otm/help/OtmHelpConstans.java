package pl.ixranix.pomost.empatia.otm.help;

import java.util.HashMap;
import java.util.Map;

import pl.gov.telbelia.empatia.v4.wywiad.wspolne.RodzajPlacowki;

public class OtmHelpConstans {
	/**
	 * Nothing in this class puts entries into either map, so every lookup returns whatever other
	 * code has added.
	 */
	private static Map<String, RodzajPlacowki > mEmpTT = new HashMap<String, RodzajPlacowki>();
	private static Map<String, RodzajPlacowki > mEmpTTv4 = new HashMap<String, RodzajPlacowki>();
	
	
	public static RodzajPlacowki getKodEmpatiaZKodTT(String kodOpieki) {
		RodzajPlacowki rp;
		
		// Returns null for an unknown code, and for a null code if no null key was added.
		rp = mEmpTT.get(kodOpieki);
		
		return rp;
	}
	
	
	
	public static RodzajPlacowki getKodEmpatiaZKodTTv4(String kodOpieki) {
		RodzajPlacowki rp;
		
		rp = mEmpTTv4.get(kodOpieki);
		
		return rp;
	}	
	
}
