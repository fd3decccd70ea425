package pl.ixranix.pomost.util.constants;

/**
 * Codes for receivable kinds and payment channels, compared as strings.
 */
public class NaleznosciConstants {
	public static final String RODZAJ_NALEZNOSCI_SWIADCZENIE = "1";
	public static final String RODZAJ_NALEZNOSCI_POBYT = "2";
	public static final String RODZAJ_NALEZNOSCI_USLUGI = "3";
	public static final String RODZAJ_NALEZNOSCI_POZYCZKA = "4";
	public static final String RODZAJ_NALEZNOSCI_POSILKI = "5";
    public static final String RODZAJ_NALEZNOSCI_ZWROT = "6";
	/**
	 * W_KASIE and Z_LISTY share the values "0" and "1" with some receivable kinds, so they only
	 * mean something in their own field.
	 */
	public static final String W_KASIE = "0";
	public static final String Z_LISTY = "1";
	/**
	 * Status of a receivable whose decision was replaced by a later one. Stored by name, as the
	 * decision statuses (Decyzja.Status) are.
	 */
	public static final String STATUS_NADPISANA = "NADPISANA";
}
