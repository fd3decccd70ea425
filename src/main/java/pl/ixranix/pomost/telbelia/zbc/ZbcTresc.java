package pl.ixranix.pomost.telbelia.zbc;

import static pl.ixranix.pomost.module.sprawozdanie.utils.ZbcFunctionUtils.getTimeStart;
import static pl.ixranix.pomost.module.sprawozdanie.utils.ZbcFunctionUtils.pktStart;
import static pl.ixranix.pomost.module.sprawozdanie.utils.ZbcFunctionUtils.pktStop;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Klasa z metodą generującą tresć sekcji, dodaje tagi.
 * Służy tylko i wyłącznie do wypisywania tresci sekcji według podanego kontekstu.
 * <p>
 * (!!!) Sama nie zawiera logiki biznesowej.
 */
@Component
@Scope(scopeName = "prototype") 
public class ZbcTresc {

	
    /**
     * Prototype scope gives each injection point its own instance; the injected section generators
     * are shared according to their own scopes.
     */
    @Autowired private ZbcTrescDaneOgolne zbcTrescDaneOgolne;
    @Autowired private ZbcTrescSwiadczenia zbcTrescSwiadczenia;
    @Autowired private ZbcWydatkiSrodkow   zbcWydatkiSrodkow;
    @Autowired private ZbcTrescDecyzjeOdmowne   zbcTrescDecyzjeOdmowne;
    @Autowired private ZbcTrescWnioski   zbcTrescWnioski;
    @Autowired private ZbcTrescSytuacjeRodzin   zbcTrescSytuacjeRodzin;
    @Autowired private ZbcTrescSytuacjeOsob   zbcTrescSytuacjeOsob;

    /**
     * Generuje XML sekcji "Zbiory_Centralne" i zamyka element "P_ZBRCEN",
     * mierząc czas generowania poszczególnych części.
     *
     * @param kontekst
     * @param parentInfo prefiks opisu etapu w pomiarach czasu
     * @return
     */
    public String generuj(ZbcKontekst kontekst, String parentInfo) {

        // The section XML is returned as one string with CRLF line breaks.
        String dane = "";       
        dane = dane + "<Zbiory_Centralne>" + "\r\n";
        dane = dane + "<Zbior_Centralny>" + "\r\n";
        
                
        // Each part is wrapped in its own pktStart/pktStop pair so the timing log shows how long
        // each part took.
        long timeStart1 = getTimeStart();
        pktStart(parentInfo + " --> Gen. Dane ogolne", timeStart1);        
        dane = dane + zbcTrescDaneOgolne.generuj(kontekst, parentInfo + " --> Gen. Dane ogolne --> ");
        pktStop(parentInfo + " --> Gen. Dane ogolne", timeStart1);        
                
        long timeStart2 = getTimeStart();
        pktStart(parentInfo + " --> Gen. Swiadczenia", timeStart2);        
        // The part order here fixes the element order in the output XML; moving a call moves its
        // block.
        dane = dane + zbcTrescSwiadczenia.generuj(kontekst);  
        pktStop(parentInfo + " --> Gen. Swiadczenia", timeStart2);
        
        
        long timeStart7 = getTimeStart();
        pktStart(parentInfo + " --> Gen. Wydatki \u015arodk\u00f3w.", timeStart7);
        dane = dane + zbcWydatkiSrodkow.wydatkiSrodkow(kontekst);                
        pktStop(parentInfo + " --> Gen. Wydatki \u015arodk\u00f3w.", timeStart7);               
                
        long timeStart3 = getTimeStart();
        pktStart(parentInfo + " --> Gen. Dec. Odm.", timeStart3);
        dane = dane + zbcTrescDecyzjeOdmowne.decyzjeOdmowne(kontekst);
        pktStop(parentInfo + " --> Gen. Dec. Odm.", timeStart3);
        
        
        long timeStart4 = getTimeStart();
        pktStart(parentInfo + " --> Gen. Wnioski", timeStart4);
        dane = dane + zbcTrescWnioski.wnioski(kontekst);
        pktStop(parentInfo + " --> Gen. Wnioski", timeStart4);
        
        long timeStart5 = getTimeStart();
        pktStart(parentInfo + " --> Gen. Syt. Rodz.", timeStart5);
        dane = dane + zbcTrescSytuacjeRodzin.sytuacjeRodzin(kontekst);
        pktStop(parentInfo + " --> Gen. Syt. Rodz.", timeStart5);
        
        long timeStart6 = getTimeStart();
        pktStart(parentInfo + " --> Gen. Syt. Osob.", timeStart6);
        dane = dane + zbcTrescSytuacjeOsob.sytuacjeOsob(kontekst);
        pktStop(parentInfo + " --> Gen. Syt. Osob.", timeStart6);
               
        dane = dane + "</Zbior_Centralny>" + "\r\n";
        dane = dane + "</Zbiory_Centralne>" + "\r\n";
        // Closes P_ZBRCEN, which this method never opened; the caller must already have written
        // the opening tag or the document is malformed.
        dane = dane + "</P_ZBRCEN>" + "\r\n";       
   	
        return dane;
    }
}
