package pl.ixranix.pomost.zus.model;

public enum RodzajDokumentu {

	DOWOD_OSOBISTY("1"),
	PASZPORT("2");

	/**
	 * Carries a numeric string code, "1" or "2", not the ordinal.
	 */
	private final String wartosc;

	private RodzajDokumentu(String wartosc) {
		this.wartosc = wartosc;
	}

	public String getWartosc() {
		return wartosc;
	}

}
