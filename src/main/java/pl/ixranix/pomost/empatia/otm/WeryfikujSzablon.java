package pl.ixranix.pomost.empatia.otm;

import java.util.ArrayList;
import java.util.List;

import pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Terminal;
import pl.ixranix.pomost.empatia.service.TerminalService;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.service.WywiadService;

public class WeryfikujSzablon {

	private PracownikService pracownikService;
	private WywiadService wywiadService;
	private TerminalService terminalService;
	private Pracownik pracownik;
	private List<String> listaWiadomosci;

	public Pracownik getPracownik() {
		return pracownik;
	}

	public void setPracownik(Pracownik pracownik) {
		this.pracownik = pracownik;
	}

	public List<String> getListaWiadomosci() {
		return listaWiadomosci;
	}

	public WeryfikujSzablon(PracownikService pracownikService, WywiadService wywiadService, TerminalService terminalService) {

		this.pracownikService = pracownikService;
		this.wywiadService = wywiadService;
		this.terminalService = terminalService;
		this.listaWiadomosci = new ArrayList<String>();
	}

	/**
	 * Collects every failure reason before returning false, except a missing terminal, which stops
	 * at once because later checks need it.
	 */
	public boolean weryfikuj(Terminal t) {

		boolean bWynik = true;
		pl.ixranix.pomost.orm.Terminal t1 = terminalService.findByIdUrzadzenia(t.getIdTerminala());
		if (t1 == null) {
			bWynik = false;
			this.listaWiadomosci.add(OtmWiadomosc.WER_BRAK_TERMINALA);
			return bWynik;
		}

		// A null authentication flag counts as not authenticated.
		if (!Boolean.TRUE.equals(t1.getUwierzytelnione())) {
			this.listaWiadomosci.add(OtmWiadomosc.WER_TERMINALA_UWIERZYTELNIENIE);
			bWynik = false;
		}

		// The login is trimmed before lookup, so surrounding spaces still match. A null user name
		// throws NullPointerException.
		Pracownik p = pracownikService.findByLogin(t.getUzytkownik().trim());
		// The employee is stored even when null, so the getter reflects this call only.
		this.setPracownik(p);
		if (p == null) {
			// The message shows the login as sent, untrimmed.
			this.listaWiadomosci.add(OtmWiadomosc.WER_BRAK_PRACOWNIKA_W_AP_DZIEDZINOWE + " : " + t.getUzytkownik());
			bWynik = false;
		}
		return bWynik;
	}

}
