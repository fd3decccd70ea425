package pl.ixranix.pomost.empatia.otm.help;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.orm.WywiadOsoba;

public class OtmHelpKonflikty {
    /**
     * Always returns null whatever the person, so the section stays empty.
     */
    public static Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Konflikty createCz1Cz2(WywiadOsoba wywiadOsoba) {
        return null;
    }
}
