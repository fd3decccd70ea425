package pl.ixranix.pomost.action.wyszukiwanie.ozps;

/**
 * Sets whether a field must match one of the selected items (IN) or none of them (NOT_IN). opis
 * holds the label text.
 */
public enum TypListy {
	IN("wartość należy do zbioru zaznaczonych pozycji"),
	NOT_IN("wartość NIE należy do zbioru zaznaczonych pozycji");
	
	private String opis;
	
	private TypListy(String opis) {
		this.opis = opis;
	}

	public String getOpis() {
		return opis;
	}

}
