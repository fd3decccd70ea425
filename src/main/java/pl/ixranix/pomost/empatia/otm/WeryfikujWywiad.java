package pl.ixranix.pomost.empatia.otm;

import java.util.ArrayList;
import java.util.List;

import pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Terminal;
import pl.ixranix.pomost.empatia.service.TerminalService;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.service.PracownikService;

public class WeryfikujWywiad {
	private PracownikService pracownikService;
	private TerminalService terminalService;
	private Pracownik pracownik;
	private List<String> listaWiadomosci;

	public WeryfikujWywiad(PracownikService pracownikService, TerminalService terminalService) {

		this.pracownikService = pracownikService;
		this.terminalService = terminalService;
		this.listaWiadomosci = new ArrayList<String>();
	}

	/**
	 * Same checks as WeryfikujSzablon. Messages accumulate across calls on one instance, so reuse
	 * mixes results.
	 */
	public boolean weryfikuj(Terminal t) {

		boolean bWynik = true;
		pl.ixranix.pomost.orm.Terminal t1 = terminalService.findByIdUrzadzenia(t.getIdTerminala());
		if (t1 == null) {
			bWynik = false;
			this.listaWiadomosci.add(OtmWiadomosc.WER_BRAK_TERMINALA);
			return bWynik;
		}

		if (!Boolean.TRUE.equals(t1.getUwierzytelnione())) {
			this.listaWiadomosci.add(OtmWiadomosc.WER_TERMINALA_UWIERZYTELNIENIE);
			bWynik = false;
		}
		
		// The login is trimmed for lookup. A null user name throws NullPointerException.
		Pracownik p = pracownikService.findByLogin(t.getUzytkownik().trim());
		this.pracownik = p;
		if (p == null) {
			this.listaWiadomosci.add(OtmWiadomosc.WER_BRAK_PRACOWNIKA_W_AP_DZIEDZINOWE + " : " + t.getUzytkownik());
			bWynik = false;
		}
		return bWynik;
	}
	public List<String> getListaWiadomosci() {
		return this.listaWiadomosci;
	}

}
