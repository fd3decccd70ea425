package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz5.generowanie;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz5.Dokument;

@Component
public class Dochody {

    public void uzupelnijDochody(Dokument.TrescDokumentu.Wywiad wywiad) {

    }
}
