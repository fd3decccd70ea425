package pl.ixranix.pomost.system.wersjonowanie;

/**
 * Values as read from the manifest channel entry; matching is exact and case-sensitive in
 * Wersja.parseK.
 */
public enum KanalImplementacji {
	
	BETA("beta"),
	DEMO("demo"),
	DEV("dev"),
	MRIPS("mrips"),
	STABLE("stable"),
	CUS("cus"),
	WIS("wis"),
	TMP("tmp");

	private String opis;
	
	private KanalImplementacji(String opis){
		this.opis = opis;
	}

	public String getOpis() {
		return opis;
	}	

}
