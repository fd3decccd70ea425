package pl.ixranix.pomost.util;

import java.util.Locale;

public class StringsUtils {

	public static String putToUperFirstLetter(String tekst) {
		if (tekst != null) {
			tekst = tekst.trim();
			// Only the first character is upper-cased with the Polish locale; the rest is kept as
			// is. Null and empty strings are returned after trimming.
			if (tekst.length() > 1) {
				String pierwsza = "" + tekst.charAt(0);
				pierwsza = pierwsza.toUpperCase(new Locale("pl","PL"));
				tekst = pierwsza + tekst.substring(1);
			} else if (tekst.length() == 1){
				tekst = tekst.toUpperCase(new Locale("pl","PL"));
			}
		}
		return tekst;
	}

	public static String cutToSize(String str, int length) {
		if(str != null) {
			str = str.trim();
			if (str.length() > length) {
				str = str.substring(0, length);
			}
			return str;
		} else {
			return str;
		}		
	}

	/**
	 * The dots are added after cutting, so the result can be up to length+3 characters long.
	 */
	public static String cutToSizeWithDots(String str, int length) {
		if(str != null) {
			str = str.trim();
			if (str.length() > length) {
				str = str.substring(0, length);
				str += "...";
			}
			return str;
		} else {
			return str;
		}
	}
	
	/**
	 * co is a regular expression and naCo a replacement pattern, where $ and \ are special.
	 */
	public static String replaceAll(String str, String co, String naCo) {
		if(str == null)
			return str;
		return str.replaceAll(co, naCo);
	}
}
