package pl.ixranix.piecza.service;

import pl.ixranix.piecza.orm.InformacjaOPowiadomieniu;
import pl.ixranix.piecza.orm.SzablonPowiadomienia;

public interface PowiadomieniaService
{
    /**
     * Returns the merged instance, which the caller should use in place of the argument.
     */
    SzablonPowiadomienia scal(SzablonPowiadomienia szablonPowiadomienia);
    void zapisz(SzablonPowiadomienia szablonPowiadomienia);
    void uaktualnij(SzablonPowiadomienia szablonPowiadomienia);
    void usun(SzablonPowiadomienia szablonPowiadomienia);
    
    InformacjaOPowiadomieniu scal(InformacjaOPowiadomieniu informacjaOPowiadomieniu);
    void zapisz(InformacjaOPowiadomieniu informacjaOPowiadomieniu);
    
    /**
     * Tells whether the template may be saved under the rules in the implementation; this does not
     * save anything.
     */
    boolean czyMoznaZapisac(SzablonPowiadomienia szablonPowiadomienia);

}
