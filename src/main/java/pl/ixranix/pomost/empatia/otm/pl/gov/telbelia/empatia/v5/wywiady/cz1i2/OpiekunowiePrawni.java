package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wywiady.cz1i2;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.orm.WywiadOsoba;

@Component
public class OpiekunowiePrawni {

    /**
     * Guardian data from the document is not imported; this method does nothing.
     */
    public void importuj(WywiadOsoba wo, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.OpiekunPrawny o) {

    }

}
