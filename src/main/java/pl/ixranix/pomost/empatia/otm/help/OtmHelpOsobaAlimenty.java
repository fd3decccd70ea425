package pl.ixranix.pomost.empatia.otm.help;

import pl.ixranix.pomost.orm.WywiadOsoba;

public class OtmHelpOsobaAlimenty {

    /**
     * Always returns null. Callers must accept a missing alimony block.
     */
    public static pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty createAlimentyCz1Cz2(WywiadOsoba wywiadOsoba) {

        return null;
    }

}
