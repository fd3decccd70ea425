/*
 * Copies the conclusion text of an imported document's person-situation assessment onto the stored
 * interview record.
 */
package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wywiady.cz6;

import com.google.common.base.Strings;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument;
import pl.ixranix.pomost.orm.Wywiad9;

@Component
public class OcenaSytuacjiOsob {

    /**
     * An empty or missing conclusion leaves the assessment already stored unchanged.
     */
    public void importuj(Wywiad9 w9, Dokument.TrescDokumentu.OcenaSytuacjiOsoby ocenaSytuacjiOsoby) {
        if (ocenaSytuacjiOsoby == null || Strings.isNullOrEmpty(ocenaSytuacjiOsoby.getWnioskiOcena())) {
            return;
        }
        // Whitespace-only text passes the check above and is stored untrimmed, replacing any
        // earlier assessment.
        w9.setOcena(ocenaSytuacjiOsoby.getWnioskiOcena());
    }

}
