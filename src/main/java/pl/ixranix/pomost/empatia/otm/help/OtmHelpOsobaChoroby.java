package pl.ixranix.pomost.empatia.otm.help;

import pl.ixranix.pomost.orm.WywiadOsoba;

public class OtmHelpOsobaChoroby {

    /**
     * Always returns null. Callers must accept a missing illness block.
     */
    public static pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Choroby createCz1Cz2(WywiadOsoba wywiadOsoba) {
        
        return null;
    }

}
