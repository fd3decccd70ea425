package pl.ixranix.pomost.empatia.orm.pi.ug;

import java.util.Set;

import pl.ixranix.pomost.orm.Pracownik;

/**
 * Search criteria bundle; fields start null and the setters store the given sets as passed, so a
 * caller's later changes to a set show through here.
 */
public class ParametryWyszukiwaniaPozycji {

	private Set<String> statusyDekretacji;
	private Set<String> statusyObslugi;
	private Pracownik pracownik;	

	public Set<String> getStatusyDekretacji() {
		return statusyDekretacji;
	}

	public void setStatusyDekretacji(Set<String> statusyDekretacji) {
		this.statusyDekretacji = statusyDekretacji;
	}

	public Set<String> getStatusyObslugi() {
		return statusyObslugi;
	}

	public void setStatusyObslugi(Set<String> statusyObslugi) {
		this.statusyObslugi = statusyObslugi;
	}

	public Pracownik getPracownik() {
		return pracownik;
	}
	
	public void setPracownik(Pracownik pracownik) {
		this.pracownik = pracownik;
	}
}
