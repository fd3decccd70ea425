package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wywiady.cz8;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz8.Dokument;
import pl.ixranix.pomost.orm.Wywiad234E;

@Component
public class Ustalenia {

    public void importuj(Wywiad234E wywiad, Dokument.TrescDokumentu.Wywiad wywiadOtm) {
        // The social worker's findings are copied over unchanged, so a null value stays null.
        wywiad.setUstalenia(wywiadOtm.getUstaleniaPracownikaSocjalnego());
    }

}
