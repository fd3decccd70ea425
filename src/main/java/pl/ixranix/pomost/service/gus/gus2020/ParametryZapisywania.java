package pl.ixranix.pomost.service.gus.gus2020;

/**
 * File-writing settings: character set name, file name, file extension and archive extension.
 * Plain holder with no validation.
 */
public class ParametryZapisywania {

	private String charset;

	private String nazwaPliku;

	private String rozszerzenie;

	private String rozszerzenieArchiwum;

	public String getCharset() {
		return charset;
	}

	public void setCharset(String charset) {
		this.charset = charset;
	}

	public String getNazwaPliku() {
		return nazwaPliku;
	}

	public void setNazwaPliku(String nazwaPliku) {
		this.nazwaPliku = nazwaPliku;
	}

	public String getRozszerzenie() {
		return rozszerzenie;
	}

	public void setRozszerzenie(String rozszerzenie) {
		this.rozszerzenie = rozszerzenie;
	}

	public String getRozszerzenieArchiwum() {
		return rozszerzenieArchiwum;
	}

	public void setRozszerzenieArchiwum(String rozszerzenieArchiwum) {
		this.rozszerzenieArchiwum = rozszerzenieArchiwum;
	}
}
