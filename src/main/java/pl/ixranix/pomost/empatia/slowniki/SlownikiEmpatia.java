package pl.ixranix.pomost.empatia.slowniki;

import com.google.common.base.Function;
import com.google.common.collect.FluentIterable;

import java.time.LocalDateTime;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.wsdl.csizs.pi.slowniki.v2.Slowniki;
import pl.gov.telbelia.xsd.csizs.pi.slowniki.v2.ElementSlownikaTyp;
import pl.gov.telbelia.xsd.csizs.pi.slowniki.v2.KodpUdostepnijPozycjePowiazaneTyp;
import pl.gov.telbelia.xsd.csizs.pi.slowniki.v2.KodpUdostepnijPozycjeSlownikaTyp;
import pl.gov.telbelia.xsd.csizs.pi.slowniki.v2.KzadUdostepnijPozycjePowiazaneTyp;
import pl.gov.telbelia.xsd.csizs.pi.slowniki.v2.KzadUdostepnijPozycjeSlownikaTyp;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.orm.Komunikat;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Slowo;

@Component
@Scope(scopeName = "prototype")
public class SlownikiEmpatia {
    
    @Autowired
    private Slowniki slownikiService;
    
    public List<Slowo> wczytajSlownik(long idSlownika, long idSlownikaP, Pracownik pracownik) throws Exception {
        
        List<ElementSlownikaTyp> elementy = null;
        
        // A zero parent id selects the plain dictionary request; any other value asks for entries
        // linked to that parent element.
        if (idSlownikaP == 0) {
            KzadUdostepnijPozycjeSlownikaTyp zad = new KzadUdostepnijPozycjeSlownikaTyp();
            zad.setData(LocalDateTime.now());
            zad.setIdSlownika(idSlownika);            
            
            KodpUdostepnijPozycjeSlownikaTyp odp = slownikiService.udostepnijSlownik(zad);
            elementy = odp.getElementySlownika();
            
            // The Komunikat built here is never saved or returned, so it has no effect outside
            // this method.
            Komunikat komunikat = new Komunikat();
            komunikat.setCzas(Dates.from(LocalDateTime.now()));
            komunikat.setPracownik(pracownik);
            komunikat.setStatus("WYSLANO");
            komunikat.setOpis("WCZYTAJ SLOWNIKI ZDALNE");

        } else {
            KzadUdostepnijPozycjePowiazaneTyp zad = new KzadUdostepnijPozycjePowiazaneTyp();
            zad.setData(LocalDateTime.now());
            zad.setIdSlownikaPowiazanego(idSlownika);
            zad.setIdElementu(idSlownikaP);
            
            KodpUdostepnijPozycjePowiazaneTyp odp = slownikiService.udostepnijPozycjePowiazane(zad);
            elementy = odp.getElementySlownika();
            
            Komunikat komunikat = new Komunikat();
            komunikat.setCzas(Dates.from(LocalDateTime.now()));
            komunikat.setPracownik(pracownik);
            komunikat.setStatus("WYSLANO");
            komunikat.setOpis("WCZYTAJ SLOWNIKI ZDALNE");
        }   
      
        // If the response returns a null element list, FluentIterable.from throws
        // NullPointerException. The result is an immutable list.
        return FluentIterable.from(elementy)
                .transform(new Function<ElementSlownikaTyp, Slowo>() {
                    @Override
                    public Slowo apply(ElementSlownikaTyp element) {
                        return new Slowo(element);
                    }

                }).toList();
    }
}
