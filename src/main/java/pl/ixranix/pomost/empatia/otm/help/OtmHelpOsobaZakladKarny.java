package pl.ixranix.pomost.empatia.otm.help;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.orm.WywiadOsoba;

public class OtmHelpOsobaZakladKarny {

    /**
     * Always returns null. Callers must accept a missing prison block.
     */
    public static Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.ZakladKarny createCz1Cz2(WywiadOsoba wywiadOsoba) {
        
        return null;
    }

}
