package pl.ixranix.pomost.empatia.otm;

import pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Terminal;
import pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.WyslijWywiadyRequestType;
import pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.WyslijWywiadyResponseType;
import pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiady;
import pl.ixranix.pomost.empatia.otm.wywiady.WywiadFactory;
import pl.ixranix.pomost.empatia.service.OtmWywiadHistoriaService;
import pl.ixranix.pomost.empatia.service.TerminalService;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.KlientRodzinaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.service.WywiadService;

public class PrzetworzWywiady {

	/**
	 * Hands every received interview to the factory and reports status 0 once it returns. Any
	 * failure reaches the caller as an exception rather than as a status code.
	 */
	public WyslijWywiadyResponseType odbierzWywiady(WyslijWywiadyRequestType request, PracownikService pracownikService, WywiadService wywiadService, TerminalService terminalService, KlientService klientService, KlientRodzinaService klientRodzinaService, OtmWywiadHistoriaService otmWywiadHistoriaService, DaneUzytkownikaService du) {
		Terminal terminal = request.getTerminal();
		Wywiady wywiady = request.getWywiady();
		
		WywiadFactory wf = new WywiadFactory(wywiadService, pracownikService, klientService, klientRodzinaService, otmWywiadHistoriaService, du);
		// A request without interviews throws NullPointerException here, since getWywiady is not
		// checked for null.
		wf.przygotujWywiady(wywiady.getWywiad(), terminal);
		
		return new WyslijWywiadyResponseType().withStatus(0);
	}

}
