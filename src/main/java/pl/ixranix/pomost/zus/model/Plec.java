package pl.ixranix.pomost.zus.model;

/**
 * płeć
 */
public enum Plec {

	MEZCZYZNA("M"),
	KOBIETA("K");

	/**
	 * Carries a one-letter code, "M" or "K", distinct from the constant name.
	 */
	private final String wartosc;

	private Plec(String wartosc) {
		this.wartosc = wartosc;
	}

	public String getWartosc() {
		return wartosc;
	}

}
