package pl.ixranix.pomost.empatia.otm.v4.szablony.cz1i2;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu;
import pl.ixranix.pomost.orm.WywiadOsoba;

@Component
public class Alimenty {

    /**
     * Always returns null, so the alimony element is never emitted.
     */
    public TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty alimenty(WywiadOsoba wywiadOsoba) {
        return null;
    }
}
