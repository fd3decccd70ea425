package pl.ixranix.pomost.empatia.otm.help;

import pl.gov.crd.xml.schematy.struktura._2009._03._06.OpisDokumentuTyp;

public class OtmHelpDaneOrganizacyjne {
	
    /**
     * Always returns null; the argument is not read.
     */
    public static String createNumer(OpisDokumentuTyp opisDokumentu) {
        return null;
    }

    
    
}
