package pl.ixranix.pomost.util;

import javax.servlet.http.HttpSession;

public class SlownikOperations {

	/** administracja słownikami */
	public SlownikOperations() {
		super();
	}

	/**
	 * Has no body, so it has no effect on the session.
	 */
	public void wrzucSlownik(HttpSession session, String nazwaLubNumer) {
	}

}
