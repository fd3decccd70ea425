package pl.ixranix.pomost.module.lista.action.eksport;

import static pl.ixranix.pomost.module.lista.action.TextPrinterConstants.CONDENSED;
import static pl.ixranix.pomost.module.lista.action.TextPrinterConstants.LAMANIE;
import static pl.ixranix.pomost.module.lista.action.TextPrinterConstants.STANDARD;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
 * Lays out one page of fixed-position text per PozycjaPrzekazu for a dot-matrix printer, switching
 * between condensed and standard pitch inline. Column alignment depends on the exact counts of
 * literal spaces.
 */
class PrzekazPrinter extends TextPrinter {

	private static PrzekazPrinter przekazPrinter = null;
	private static int counter = 0;

	private PrzekazPrinter() {
		counter++;
	}

	/**
	 * Lazy singleton guarded by the constructor's counter rather than a null check. It is not
	 * synchronized, so two first calls racing can each construct an instance.
	 */
	public static PrzekazPrinter getInstance() {
		if (counter == 0) {
			przekazPrinter = new PrzekazPrinter();
			return przekazPrinter;
		} else {
			return przekazPrinter;
		}
	}

	/**
	 * Pads or truncates to exactly len characters so the next field starts at a fixed column. For
	 * example, ("abc", 5) gives "abc  ", ("abcdef", 4) gives "abcd", and null with 3 gives three
	 * spaces.
	 */
	private String opaqueWithSpacesOrSubstring(String str, int len) {
		// A len of 0 yields an empty string for any non-null text. A negative len reaches
		// substring and throws StringIndexOutOfBoundsException.
		if (str != null && str.length() >= len) {
			return str.substring(0, len);
		} else if (str == null) {
			return printSpace(len);
		} else if (str != null && str.length() < len) {
			return str + printSpace(len - str.length());
		} else {
			return str;
		}
	}

	/**
	 * Zero or a negative count gives an empty string, since the loop body never runs.
	 */
	private String printSpace(int howMany) {
		String space = "";
		for (int i = 0; i < howMany; i++) {
			space += " ";
		}
		return space;
	}

	/**
	 * Returns false if the printer or file has not been opened, or if any write fails. Pages already
	 * written stay written.
	 */
	public synchronized boolean drukuj(List<PozycjaPrzekazu> content, int typ, int modeZoliborz) {
		if (out == null) {
			return false;
		}

		PozycjaPrzekazu bean;

		System.out.println("Plik otwarty");
		try {  
			// An empty list writes nothing and still returns true.
			for (Iterator<PozycjaPrzekazu> iter = content.iterator(); iter.hasNext();) {								
				bean = iter.next();
				// The layout variant is given by modeZoliborz. Any value other than 0, 1 or 2 prints
				// only the common amount and recipient lines below.
				if (modeZoliborz == 0) {
					myWrite("                            ", typ);
					myWrite(bean.oplata_zl, typ);
					myWrite(" " + bean.oplata_gr + LAMANIE, typ);
					// With one description line, za_co is printed twice at different offsets, once
					// for each part of the form.
					if (bean.za_co2 == null) {
						myWrite(CONDENSED + bean.za_co + STANDARD + LAMANIE, typ);
					}
					// When za_co2 is set, za_co must not be null, because trim() on it throws
					// NullPointerException, which this method does not catch. Padding to 32
					// condensed characters fixes where the second copy starts; for example, a
					// 10-character title is followed by 22 spaces.
					if (bean.za_co2 != null) {
						myWrite(CONDENSED
								+ opaqueWithSpacesOrSubstring(bean.za_co, 32)
								+ STANDARD + "                    " + CONDENSED
								+ bean.za_co.trim() + STANDARD + LAMANIE, typ);
					}
					if (bean.za_co2 == null) {
						myWrite("                                       ", typ);
						myWrite(CONDENSED +  bean.za_co + STANDARD+LAMANIE, typ);
					}
					if (bean.za_co2 != null) {
						// Only the left copy is cut to 20 characters. The right copy of za_co2 is
						// printed in full.
						myWrite(CONDENSED
								+ opaqueWithSpacesOrSubstring(bean.za_co2, 20)
								+ STANDARD + "                           "
								+ CONDENSED + bean.za_co2 + STANDARD + LAMANIE,
								typ);
					}
					myWrite(bean.nadawca1_left, typ);
					myWrite("   ", typ);
					myWrite(CONDENSED + bean.nadawca1 + STANDARD + LAMANIE, typ);
	
					myWrite(bean.nadawca2_left, typ);
					myWrite("   ", typ);
					myWrite(CONDENSED + bean.nadawca2 + STANDARD + LAMANIE, typ);
	
					// Modes 0, 1 and 2 each emit seven line breaks before the common amount lines,
					// so those lines land on the same row whichever layout was used.
					myWrite(LAMANIE, typ);
					myWrite(LAMANIE, typ);
				
				} else if (modeZoliborz == 1) {
					myWrite("                            ", typ);
					myWrite(bean.oplata_zl, typ);
					myWrite(" " + bean.oplata_gr + LAMANIE, typ);
					if (bean.za_co2 == null) {
						myWrite(CONDENSED + bean.za_co + STANDARD + LAMANIE, typ);
					}
					if (bean.za_co2 != null) {
						myWrite(CONDENSED
								+ opaqueWithSpacesOrSubstring("", 32)
								+ STANDARD + "                    " + CONDENSED
								+ bean.za_co.trim() + STANDARD + LAMANIE, typ);
					}
					if (bean.za_co2 == null) {
						myWrite("                                       ", typ);
						myWrite(CONDENSED +  bean.za_co + STANDARD+LAMANIE, typ);
					}
					if (bean.za_co2 != null) {
						myWrite(CONDENSED
								+ opaqueWithSpacesOrSubstring(bean.za_co, 20)
								+ STANDARD + "                           "
								+ CONDENSED + bean.za_co2 + STANDARD + LAMANIE,
								typ);
					}
					// In mode 1 each sender line is followed by the left-column field of the
					// previous pair. As a result, nadawca2_left ends up without its own line break
					// before the blank lines.
					myWrite(CONDENSED
							+ opaqueWithSpacesOrSubstring(bean.za_co2, 20)
							+ STANDARD + "                           ", typ);
					myWrite(CONDENSED + bean.nadawca1 + STANDARD + LAMANIE, typ);
					myWrite(bean.nadawca1_left, typ);
					myWrite("   ", typ);
					myWrite(CONDENSED + bean.nadawca2 + STANDARD + LAMANIE, typ);
					myWrite(bean.nadawca2_left, typ);
					myWrite("   ", typ);
	
					myWrite(LAMANIE, typ);
					myWrite(LAMANIE, typ);
				
				} else if (modeZoliborz == 2) {
					// Mode 2 moves one blank line from the end to just after the fee. This shifts
					// the title and sender lines down by one row while keeping the same total.
					myWrite("                            ", typ);
					myWrite(bean.oplata_zl, typ);
					myWrite(" " + bean.oplata_gr + LAMANIE, typ);
					myWrite(LAMANIE, typ);
					if (bean.za_co2 == null) {
						myWrite(CONDENSED + bean.za_co + STANDARD + LAMANIE, typ);
					}
					if (bean.za_co2 != null) {
						myWrite(CONDENSED
								+ opaqueWithSpacesOrSubstring(bean.za_co, 32)
								+ STANDARD + "                    " + CONDENSED
								+ bean.za_co.trim() + STANDARD + LAMANIE, typ);
					}
					if (bean.za_co2 == null) {
						myWrite("                                       ", typ);
						myWrite(CONDENSED +  bean.za_co + STANDARD+LAMANIE, typ);
					}
					if (bean.za_co2 != null) {
						myWrite(CONDENSED
								+ opaqueWithSpacesOrSubstring(bean.za_co2, 20)
								+ STANDARD + "                           "
								+ CONDENSED + bean.za_co2 + STANDARD + LAMANIE,
								typ);
					}
					myWrite(bean.nadawca1_left, typ);
					myWrite("   ", typ);
					myWrite(CONDENSED + bean.nadawca1 + STANDARD + LAMANIE, typ);
					myWrite(bean.nadawca2_left, typ);
					myWrite("   ", typ);
					myWrite(CONDENSED + bean.nadawca2 + STANDARD + LAMANIE, typ);
	
					myWrite(LAMANIE, typ);
				}
 
				// Amount in zloty and grosze, repeated at two column positions on the same line.
				myWrite("                      ", typ);
				// The zloty field is not padded, so the column of the second copy moves with the
				// printed width of the first.
				myWrite(bean.kwota_zl, typ);
				myWrite("   " + bean.kwota_gr, typ);
				myWrite("        ", typ);
				myWrite(bean.kwota_zl, typ);
				myWrite("   " + bean.kwota_gr + LAMANIE, typ);
				myWrite(LAMANIE, typ);

				myWrite("       ", typ);
				myWrite(CONDENSED + bean.kwota_zl_slownie + STANDARD + LAMANIE,
						typ);
				myWrite("       ", typ);
				myWrite(CONDENSED + bean.kwota_gr_slownie + STANDARD + LAMANIE,
						typ);

				myWrite("                                       ", typ);
				myWrite(CONDENSED + bean.odbiorca1 + STANDARD + LAMANIE, typ);
				myWrite("       ", typ);
				myWrite(bean.odbiorca1_left, typ);
				myWrite("    ", typ);
				myWrite(CONDENSED + bean.odbiorca2 + STANDARD + LAMANIE, typ);
				myWrite("       ", typ);
				myWrite(bean.odbiorca2_left, typ);
				// This line is left open. odbiorca2_left and its spaces are followed on the same
				// row by odbiorca2a when it is present, otherwise by odbiorca3.
				myWrite("    ", typ);
	
				// Only printed when both the extra recipient text and its left-column counterpart
				// are present. This keeps the two columns paired.
				if (null != bean.odbiorca2a && null != bean.odbiorca2a_left) {
					myWrite(CONDENSED + bean.odbiorca2a + STANDARD	+ LAMANIE, typ);
					myWrite("       ", typ);
					myWrite(bean.odbiorca2a_left, typ);
					myWrite("    ", typ);
				}
				myWrite(CONDENSED + bean.odbiorca3 + STANDARD + LAMANIE, typ);
				myWrite("       ", typ);
				myWrite(bean.odbiorca3 + LAMANIE, typ);
	
				// Blank lines advance the paper to the next form without a form feed. The total
				// must stay constant per page, which is why one is dropped when the extra
				// recipient line is printed.
				myWrite(LAMANIE, typ); 
				myWrite(LAMANIE, typ);
				myWrite(LAMANIE, typ);
				myWrite(LAMANIE, typ);
				myWrite(LAMANIE, typ);
				myWrite(LAMANIE, typ);
				myWrite(LAMANIE, typ);
				myWrite(LAMANIE, typ); 
	
				// the extra recipient line takes the place of the last blank line
				if (null == bean.odbiorca2a || null == bean.odbiorca2a_left) {
					myWrite(LAMANIE, typ);
				}
			}
		} catch (IOException e) {
			// The page being written when a write fails is left partly printed, and later pages
			// are not attempted.
			System.out.println("Blad zapisu");
			return false;
		}
		System.out.println("Koniec");
		return true;
	}
}
