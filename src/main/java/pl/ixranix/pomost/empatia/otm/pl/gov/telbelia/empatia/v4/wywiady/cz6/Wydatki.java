package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wywiady.cz6;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument;
import pl.ixranix.pomost.orm.Wywiad;

@Component
public class Wydatki {

    public void importuj(Wywiad wywiad, Dokument.TrescDokumentu.Wywiad.Wydatki wydatki) {
    }
}
