package pl.ixranix.pomost.util.constants.zalacznikiDoSwiadczenia;

import pl.ixranix.pomost.orm.ZalacznikDoSwiadczenia;

public enum AdresatPosilku {

	BRAK_INFORMACJI("", "nie wybrano"),
	DZIECI_0_7("10", "dzieci 0-7 lat"),
	UCZNIOWIE("15", "uczniowie do czasu ukończenia szkoły ponadgimnazjalnej"),
	POZOSTALE_OSOBY("25", "pozostałe osoby otrzymujące pomoc na podstawie art.7");

	private String kod;
	private String label;
	
	private AdresatPosilku(String kod, String label) {
		this.kod = kod;
		this.label = label;
	}
	
	public String getKod() {
		return kod;
	}
	
	public String getLabel() {
		return label;
	}
	
	public static AdresatPosilku getByKod(String kod) {
		if (kod == null) {
			return null;
		}
		// Input is trimmed before matching, so codes with surrounding spaces still resolve; an
		// unknown code returns null rather than throwing.
		final String trimmed = kod.trim();
		for (AdresatPosilku adresat : values()) {
			if (adresat.kod.equals(trimmed)) {
				return adresat;
			}
		}
		return null;
	}
	
	/**
	 * The attachment must be non-null. An attachment of any other kind yields null, and its value
	 * is never parsed.
	 */
	public static AdresatPosilku getByZalacznik(ZalacznikDoSwiadczenia zalacznik) {
		return ZalacznikDoSwiadczenia.Kod.ADRESAT_POSILKU == zalacznik.getKod() 
			? getByKod(zalacznik.getWartoscVarchar()) 
					: null;
	}

}
