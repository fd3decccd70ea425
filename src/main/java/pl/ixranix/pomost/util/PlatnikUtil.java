package pl.ixranix.pomost.util;

import java.util.HashMap;

/**
 * Lookups from "platnik" codes: ruling code to disability degree, and income-source code to
 * retiree or pensioner.
 */
public class PlatnikUtil {
	

		// kod orzeczenia -> stopien niepelnosprawnosci
		private static HashMap kodOrzeczenia_stopienNiepelnoSpranwnosci;
		private static HashMap kodZrodlaDochodu_emerytCzyRencista;
		static {
			kodOrzeczenia_stopienNiepelnoSpranwnosci = new HashMap();

			// "00" maps to degree "0"; any code not in the table gives null, not "0".
			kodOrzeczenia_stopienNiepelnoSpranwnosci.put("00", "0");

			kodOrzeczenia_stopienNiepelnoSpranwnosci.put("01", "3");
			kodOrzeczenia_stopienNiepelnoSpranwnosci.put("02", "3");
			kodOrzeczenia_stopienNiepelnoSpranwnosci.put("05", "3");
			kodOrzeczenia_stopienNiepelnoSpranwnosci.put("06", "3");

			kodOrzeczenia_stopienNiepelnoSpranwnosci.put("03", "2");
			kodOrzeczenia_stopienNiepelnoSpranwnosci.put("04", "2");
			kodOrzeczenia_stopienNiepelnoSpranwnosci.put("07", "2");
			kodOrzeczenia_stopienNiepelnoSpranwnosci.put("08", "2");
			kodOrzeczenia_stopienNiepelnoSpranwnosci.put("09", "1");
			kodOrzeczenia_stopienNiepelnoSpranwnosci.put("10", "1");

			kodOrzeczenia_stopienNiepelnoSpranwnosci.put("11", "4");
			kodOrzeczenia_stopienNiepelnoSpranwnosci.put("12", "3");
			kodOrzeczenia_stopienNiepelnoSpranwnosci.put("13", "3");
			kodOrzeczenia_stopienNiepelnoSpranwnosci.put("14", "2");
			kodOrzeczenia_stopienNiepelnoSpranwnosci.put("15", "2");
			kodOrzeczenia_stopienNiepelnoSpranwnosci.put("16", "2");
			kodOrzeczenia_stopienNiepelnoSpranwnosci.put("17", "2");
			kodOrzeczenia_stopienNiepelnoSpranwnosci.put("18", "1");
			
			// kody z sufiksem "x"
			kodOrzeczenia_stopienNiepelnoSpranwnosci.put("02x", "3");	
			kodOrzeczenia_stopienNiepelnoSpranwnosci.put("05x", "3");
			kodOrzeczenia_stopienNiepelnoSpranwnosci.put("06x", "3");	
			kodOrzeczenia_stopienNiepelnoSpranwnosci.put("07x", "2");	
			kodOrzeczenia_stopienNiepelnoSpranwnosci.put("08x", "2");	
			kodOrzeczenia_stopienNiepelnoSpranwnosci.put("09x", "1");	
		
			kodZrodlaDochodu_emerytCzyRencista = new HashMap();
			// 1 == emeryt, 2 == rencista
			kodZrodlaDochodu_emerytCzyRencista.put("10", "1");
			kodZrodlaDochodu_emerytCzyRencista.put("11", "1");
			kodZrodlaDochodu_emerytCzyRencista.put("12", "2");
			kodZrodlaDochodu_emerytCzyRencista.put("13", "2");
		}

		
		public static String getStopienNiepelnoSprawnosci(String kodOrzeczenia) {
			// The ruling code is trimmed, so " 05 " finds "05"; null input gives null.
			String kod 	  = (kodOrzeczenia != null) ? kodOrzeczenia.trim() : kodOrzeczenia;
			String stopien = (String) kodOrzeczenia_stopienNiepelnoSpranwnosci.get(kod);
			if (stopien == null) {
				return null;
			} else {
				return stopien;
			}
		}

		/**
		 * Unlike the ruling code, this code is not trimmed, so "10 " returns null. Only 10 and 11
		 * (retiree "1") and 12 and 13 (pensioner "2") are known.
		 */
		public static String getEmerytRencista(String kodZawodu) {
			String emren = (String) kodZrodlaDochodu_emerytCzyRencista.get(kodZawodu);
			if (emren == null) {
				return null;
			} else {
				return emren;
			}
		}
	

}
