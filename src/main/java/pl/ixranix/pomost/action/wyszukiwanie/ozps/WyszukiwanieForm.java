package pl.ixranix.pomost.action.wyszukiwanie.ozps;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

import pl.ixranix.pomost.orm.Swiadczenie;

/**
 * Each code list is paired with a TypListy that says whether the listed codes include or exclude
 * matches. Subclasses turn the form into bytes and back.
 */
public abstract class WyszukiwanieForm implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private TypListy kodySwiadczenTyp;
	private List<Swiadczenie.Kod> kodySwiadczen;
	
	private TypListy kodyProblemowTyp;
	private List<String> kodyProblemow;
	
	protected abstract byte[] serializuj() throws IOException;
	
	/**
	 * The caller chooses T, so if an implementation returns a different subclass, the error only
	 * appears as a ClassCastException where the result is assigned.
	 */
	protected abstract <T extends WyszukiwanieForm> T deserializuj(byte[] array) throws IOException, ClassNotFoundException;

	public List<Swiadczenie.Kod> getKodySwiadczen() {
		return kodySwiadczen;
	}

	public void setKodySwiadczen(List<Swiadczenie.Kod> kody) {
		this.kodySwiadczen = kody;
	}

	public TypListy getKodySwiadczenTyp() {
		return kodySwiadczenTyp;
	}

	public void setKodySwiadczenTyp(TypListy kodySwiadczenTyp) {
		this.kodySwiadczenTyp = kodySwiadczenTyp;
	}
	
	public List<String> getKodyProblemow() {
		return kodyProblemow;
	}

	public void setKodyProblemow(List<String> kodyProblemow) {
		this.kodyProblemow = kodyProblemow;
	}

	public TypListy getKodyProblemowTyp() {
		return kodyProblemowTyp;
	}

	public void setKodyProblemowTyp(TypListy kodyProblemowTyp) {
		this.kodyProblemowTyp = kodyProblemowTyp;
	}
	
}
