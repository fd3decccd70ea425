package pl.ixranix.pomost.empatia.otm.help;

import java.util.ArrayList;
import java.util.List;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.ObjectFactory;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;

public class OtmHelpGospodarstwo {

    /**
     * Appends every household member to the first household only: the person the interview is
     * about goes first, then the rest in their original order. Throws if the household list is
     * empty.
     */
    public static void createCz1Cz2(List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo> gospodarstwo, Wywiad aktSzWywiad, ObjectFactory of) {
        /*Zawsze osoba stojąca w kontekście jest pierwszą osobą w gospodarstwie*/
        List<WywiadOsoba> lWywiadyOsoby = new ArrayList<WywiadOsoba>(aktSzWywiad.getWywiadyOsoby());

        // Later households in the list are never touched here.
        Dokument.TrescDokumentu.Wywiad.Gospodarstwo g = gospodarstwo.get(0);
        List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie> oG = g.getOsoba();

        for (WywiadOsoba wywiadOsoba : lWywiadyOsoby) {
            // Compares unboxed ids, since == on two Integer objects would compare identity rather
            // than value. If several entries share the person's id, all of them lead the list.
            if (wywiadOsoba.getOsoba().getIdOsoby().intValue() == aktSzWywiad.getOsoba().getIdOsoby().intValue()) {
                oG.add(createOsobaCz1Cz2(aktSzWywiad, wywiadOsoba, of));
            }
        }
        // Second pass skips exactly the entries the first pass added, so every member appears
        // exactly once.
        for (WywiadOsoba wywiadOsoba : lWywiadyOsoby) {
            if (wywiadOsoba.getOsoba().getIdOsoby().intValue() == aktSzWywiad.getOsoba().getIdOsoby().intValue()) {
                continue;
            }
            oG.add(createOsobaCz1Cz2(aktSzWywiad, wywiadOsoba, of));
        }

    }

    /**
     * Builds one member entry for the document; each section comes from its own helper, and a
     * helper returning null leaves that section unset.
     */
    private static Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie createOsobaCz1Cz2(Wywiad aktSzWywiad, WywiadOsoba wywiadOsoba, ObjectFactory of) {
        Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie oG = of.createDokumentTrescDokumentuWywiadGospodarstwoOsobaWGospodarstwie();

        oG.setAlimenty(OtmHelpOsobaAlimenty.createAlimentyCz1Cz2(wywiadOsoba));
        oG.setBezrobotny(OtmHelpOsobaBezrobotny.createCz1Cz2(wywiadOsoba));
        oG.setChoroby(OtmHelpOsobaChoroby.createCz1Cz2(wywiadOsoba));
        oG.setDanePodstawowe(OtmHelpDanePodstawowe.createCz1Cz2(aktSzWywiad, wywiadOsoba));
        oG.setDaneDodatkowe(OtmHelpDaneDodatkowe.createCz1Cz2(wywiadOsoba));
        // The interview-person id is written as its decimal text, e.g. 42 becomes "42".
        oG.setIdSD("" + wywiadOsoba.getIdOsobaWywiad());
        // Konflikty is always null, because that helper returns null.
        oG.setKonflikty(OtmHelpKonflikty.createCz1Cz2(wywiadOsoba));
        oG.setNiepelnosprawny(OtmHelpOsobaNiepelnosprawny.createCz1Cz2(wywiadOsoba));
        oG.setProblemyWychowawcze(OtmHelpOsobaProblemyWych.createCz1Cz2(wywiadOsoba));
        oG.setUbezwlasnowolnienie(OtmHelpOsobaUbezwlasnowolnienie.createCz1Cz2(wywiadOsoba));
        oG.setZakladKarny(OtmHelpOsobaZakladKarny.createCz1Cz2(wywiadOsoba));

        return oG;
    }



    /**
     * Same ordering rules as createCz1Cz2: the interview's own person first, then the others, all
     * in the first household.
     */
    public static void createCz1Cz2v4(List<pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo> gospodarstwo, Wywiad aktSzWywiad, pl.gov.telbelia.empatia.v4.wywiad.cz1i2.ObjectFactory of) {
        /*Zawsze osoba stojąca w kontekście jest pierwszą osobą w gospodarstwie*/
        List<WywiadOsoba> lWywiadyOsoby = new ArrayList<WywiadOsoba>(aktSzWywiad.getWywiadyOsoby());

        pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo g = gospodarstwo.get(0);
        List<pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie> oG = g.getOsoba();

        for (WywiadOsoba wywiadOsoba : lWywiadyOsoby) {
            if (wywiadOsoba.getOsoba().getIdOsoby().intValue() == aktSzWywiad.getOsoba().getIdOsoby().intValue()) {
                oG.add(createOsobaCz1Cz2v4(aktSzWywiad, wywiadOsoba, of));
            }
        }
        for (WywiadOsoba wywiadOsoba : lWywiadyOsoby) {
            if (wywiadOsoba.getOsoba().getIdOsoby().intValue() == aktSzWywiad.getOsoba().getIdOsoby().intValue()) {
                continue;
            }
            oG.add(createOsobaCz1Cz2v4(aktSzWywiad, wywiadOsoba, of));
        }

    }

    /**
     * Fills only the basic data, the extra data and the id; the other sections stay unset.
     */
    private static pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie createOsobaCz1Cz2v4(Wywiad aktSzWywiad, WywiadOsoba wywiadOsoba, pl.gov.telbelia.empatia.v4.wywiad.cz1i2.ObjectFactory of) {
        pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie oG = of.createDokumentTrescDokumentuWywiadGospodarstwoOsobaWGospodarstwie();

        oG.setDanePodstawowe(OtmHelpDanePodstawowe.createCz1Cz2v4(aktSzWywiad, wywiadOsoba));
        oG.setDaneDodatkowe(OtmHelpDaneDodatkowe.createCz1Cz2v4(wywiadOsoba));
        oG.setIdSD("" + wywiadOsoba.getIdOsobaWywiad());

        return oG;
    }
}
