/*
 * Copies the assessment conclusions from an imported document section onto the interview record,
 * replacing its stored assessment text.
 */
package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wywiady.cz3i4;

import com.google.common.base.Strings;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz3i4.Dokument;
import pl.ixranix.pomost.orm.Wywiad;

/**
 * Holds no fields, so the one Spring instance keeps no state between imports.
 */
@Component
public class OcenaSytuacjiOsob {

    /**
     * An empty or missing conclusion leaves the assessment already stored unchanged.
     */
    public void importuj(Wywiad w, Dokument.TrescDokumentu.OcenaSytuacjiOsoby ocenaSytuacjiOsoby) {
        // A whitespace-only conclusion is not empty here, so it still replaces the stored text.
        if (ocenaSytuacjiOsoby == null || Strings.isNullOrEmpty(ocenaSytuacjiOsoby.getWnioskiOcena())) {
            return;
        }
        // The text is stored as given, without trimming.
        w.setOcenaSytuacji(ocenaSytuacjiOsoby.getWnioskiOcena());
    }

}
