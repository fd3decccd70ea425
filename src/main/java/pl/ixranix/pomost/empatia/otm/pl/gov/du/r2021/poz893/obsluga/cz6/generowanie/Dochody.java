package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz6.generowanie;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz6.Dokument;

/**
 * Adds nothing to the document.
 */
@Component
class Dochody {

    void uzupelnijDochody(Dokument.TrescDokumentu.Wywiad wywiad) {
    }

}
