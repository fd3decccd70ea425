package pl.ixranix.pomost.empatia.otm.help;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.orm.WywiadOsoba;

public class OtmHelpOsobaBezrobotny {

    /**
     * Always returns null. Callers must accept a missing unemployment block.
     */
    public static Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Bezrobotny createCz1Cz2(WywiadOsoba wywiadOsoba) {
        
        return null;
    }

}
