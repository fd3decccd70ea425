package pl.ixranix.pomost.util.constants;

/**
 * Klasa definiuje polskie znaki diakrytyczne
 */

public class UnicodeLetters {
	/**
	 * Escapes keep the Polish letters correct whatever the source file encoding; lower case is the
	 * small letter, upper case the capital.
	 */
	public static final String a ="\u0105";
	public static final String A ="\u0104";

	public static final String c ="\u0107";
	public static final String C ="\u0106";

	public static final String e ="\u0119";
	public static final String E ="\u0118";

	public static final String l ="\u0142";
	public static final String L ="\u0141";

	public static final String n ="\u0144";
	public static final String N ="\u0143";

	public static final String o ="\u00f3";
	public static final String O ="\u00d3";

	public static final String s ="\u015b";
	public static final String S ="\u015a";

	// x oznacza "ź"
	public static final String x ="\u017a";
	public static final String X ="\u0179";

	// z oznacza "ż"
	public static final String z ="\u017c";
	public static final String Z ="\u017b";
	
	/**
	 * Lower-case letters have doubled getter names (getAa) because getA is taken by the capital.
	 */
	public static String getAa() {
		return a;
	}

	public static String getA() {
		return A;
	}

	public static String getCc() {
		return c;
	}

	public static String getC() {
		return C;
	}

	public static String getEe() {
		return e;
	}

	public static String getE() {
		return E;
	}
	public static String getLl() {
		return l;
	}
	public static String getL() {
		return L;
	}
	public static String getNn() {
		return n;
	}
	public static String getN() {
		return N;
	}
	public static String getOo() {
		return o;
	}
	public static String getO() {
		return O;
	}
	public static String getSs() {
		return s;
	}
	public static String getS() {
		return S;
	}
	public static String getXx() {
		return x;
	}
	public static String getX() {
		return X;
	}
	public static String getZz() {
		return z;
	}
	public static String getZ() {
		return Z;
	}



}
