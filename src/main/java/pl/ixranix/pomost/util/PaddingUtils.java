package pl.ixranix.pomost.util;

import java.util.Formatter;

public class PaddingUtils {
	
	public String padStringNbsp(String s){
		return padStringNbspWidthen(s, 0);
	}
	
	/**
	 * Pads on the right to futureLength then turns every space, including the string's own, into
	 * "&nbsp;".
	 */
	public String padStringNbspWidthen(String s, int futureLength){
		s = padStringWidthen(s, futureLength);
		s = s.replace(" ", "&nbsp;");
		return s;
	}

	public String padStringWidthen(String s, int futureLength){
		if (s!=null){
			int actualLength = s.length();
		
			Formatter f = new Formatter();
			// Never shortens s: the width is at least its length.
			futureLength = futureLength > s.length() ? futureLength : s.length();
			if (futureLength > 0) f.format("%-"+futureLength+"s", s);
			
			s = f.toString();			
		}
		
		return s;		
	}
}
