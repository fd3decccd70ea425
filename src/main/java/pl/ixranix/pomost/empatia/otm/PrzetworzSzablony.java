package pl.ixranix.pomost.empatia.otm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.DajSzablonyRequestType;
import pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.DajSzablonyResponseType;
import pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Szablony;
import pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Terminal;
import pl.ixranix.pomost.empatia.otm.szablony.SzablonFactory;
import pl.ixranix.pomost.empatia.service.TerminalService;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.service.WywiadService;

public class PrzetworzSzablony {

    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(PrzetworzSzablony.class);

    /**
     * Builds the template response for the terminal in the request. The terminal service and
     * logged-in employee are accepted but not used here, so no terminal check happens in this
     * method.
     */
    public DajSzablonyResponseType utworzSzablon(DajSzablonyRequestType request, PracownikService pracownikService, WywiadService wywiadService, TerminalService terminalService, Pracownik logged, DaneUzytkownikaService daneUzytkownikaService) {
        DajSzablonyResponseType response = null;
        Terminal reqTerminal = request.getTerminal();

        // The response always carries a Szablony object, possibly with an empty list, never null.
        response = new DajSzablonyResponseType();
        Szablony lSzablony = new Szablony();
        SzablonFactory wf = new SzablonFactory(wywiadService, pracownikService, daneUzytkownikaService);
        // The factory fills the live list returned by getSzablon, so the response sees everything
        // it adds.
        wf.przygotujSzablony(lSzablony.getSzablon(), reqTerminal, daneUzytkownikaService);
        response.setSzablony(lSzablony);
        return response;
    }

}
