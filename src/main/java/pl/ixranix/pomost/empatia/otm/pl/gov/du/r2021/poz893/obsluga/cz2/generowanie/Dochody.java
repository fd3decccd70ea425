package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz2.generowanie;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;

@Component
class Dochody {

    /**
     * Does nothing. Generated documents get no income data here.
     */
    void uzupelnijDochody(Dokument.TrescDokumentu.Wywiad wywiad) {

    }

}
