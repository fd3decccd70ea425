package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz6.dokumenty.zBazy;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz6.Dokument;
import pl.ixranix.pomost.orm.Wywiad9;

/**
 * Help received so far, from the part 6 answers kept in Wywiad9; blank values become null.
 */
@Component
class AktualnaPomoc {

    /**
     * Wywiad9 keeps one form of help and one source of help, so each list has at most one entry.
     */
    Dokument.TrescDokumentu.Wywiad.AktualnaPomoc aktualnaPomoc(Wywiad9 w9) {
        // Trimming keeps whitespace-only answers out of the document, so "  " becomes null.
        Dokument.TrescDokumentu.Wywiad.AktualnaPomoc aktualnaPomoc = new Dokument.TrescDokumentu.Wywiad.AktualnaPomoc()
                .withRodzajUdzielanejPomocy(StringUtils.trimToNull(w9.getKodTypuPomocy()))
                .withWielkoscUdzielanejPomocy(StringUtils.trimToNull(w9.getWielkoscPomocy()))
                .withZakresUdzielanejPomocy(StringUtils.trimToNull(w9.getZakresPomocy()));
        String forma = StringUtils.trimToNull(w9.getFormyPomocy());
        // A blank form leaves the list empty rather than holding a null or empty entry.
        if (forma != null) {
            aktualnaPomoc.getFormaPomocy().add(forma);
        }
        String zrodlo = StringUtils.trimToNull(w9.getKodZrodlaPomocy());
        if (zrodlo != null) {
            // The source code becomes the only entry of pomocOdKo.
            aktualnaPomoc.getPomocOdKo().add(zrodlo);
        }
        return aktualnaPomoc;
    }
}
