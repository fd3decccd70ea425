package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wywiady.cz6;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument;
import pl.ixranix.pomost.orm.Wywiad9;

@Component
public class Praca {

    /**
     * Copies the work section onto w9; only the answers present in the document overwrite w9's
     * values.
     */
    public void importuj(Wywiad9 w9, Dokument.TrescDokumentu.Wywiad wywiad) {
        Dokument.TrescDokumentu.Wywiad.Praca p = wywiad.getPraca();
        if (p == null) {
            return;
        }
        // Null checks are per field. An empty string is not null, so it does overwrite the stored
        // answer.
        if (p.getMozliwosci() != null) {
            w9.setWiedzaZatrudnienie(p.getMozliwosci());
        }
        if (p.getKwalifikacje() != null) {
            w9.setUmiejetnosciKwalifikacje(p.getKwalifikacje());
        }
        if (p.getPropozycjeUP() != null) {
            w9.setOtrzymalPropozycje(p.getPropozycjeUP());
        }
        if (p.getInnePrace() != null) {
            w9.setPodejmieInnaPraca(p.getInnePrace());
        }
        if (p.getPosiadaneDokumenty() != null) {
            w9.setPosiadaneDokumenty(p.getPosiadaneDokumenty());
        }
    }

}
