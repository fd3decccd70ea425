package pl.ixranix.pomost.util;

import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.orm.Swiadczenie;

public class CopyMaker {
    /**
     * Copies every field, including collections and related entities, by passing the same
     * references, so the copy and the source share them.
     */
    public static Decyzja copyDezycja(Decyzja decyzja) {
        return new Decyzja(decyzja.getDataPodjecia(), decyzja.getDataDoreczenia(), decyzja.getUrzNr(),
                decyzja.getKodStatusu(), decyzja.getKodRodzaju(), decyzja.getWsprawie(), decyzja.getPodstawaPrawna(),
                decyzja.getUzasadnienie(), decyzja.getPouczenie(), decyzja.getUwagi(), decyzja.getPowodZmiany(),
                decyzja.getKodPowoduOdmowy(), decyzja.getPracownik(), decyzja.getOsoba(), decyzja.getWzorzecDecyzji(),
                decyzja.getDecyzjaByIdZmienianej(), decyzja.getDecyzjaByIdWstrzymywanej(), decyzja.getWywiad(),
                decyzja.getWniosek(), decyzja.getSzablonWydruku(), decyzja.getSwiadczeniaByWstrzymanePrzez(),
                decyzja.getSwiadczeniaByIdDecyzji(), decyzja.getDecyzjeByIdZmienianej(),
                decyzja.getDecyzjeByIdWstrzymywanej(), decyzja.getOdwolania());
    }

    /**
     * Copies scalar fields and the employee, person, template, interview, application and print
     * template. The changed or suspended decisions, the benefit collections and the appeals are
     * left null so the copy starts with no relations.
     */
    public static Decyzja copyDezycjaBezPowiazan(Decyzja decyzja) {
        return new Decyzja(decyzja.getDataPodjecia(), decyzja.getDataDoreczenia(), decyzja.getUrzNr(),
                decyzja.getKodStatusu(), decyzja.getKodRodzaju(), decyzja.getWsprawie(), decyzja.getPodstawaPrawna(),
                decyzja.getUzasadnienie(), decyzja.getPouczenie(), decyzja.getUwagi(), decyzja.getPowodZmiany(),
                decyzja.getKodPowoduOdmowy(), decyzja.getPracownik(), decyzja.getOsoba(), decyzja.getWzorzecDecyzji(),
                null, null, decyzja.getWywiad(), decyzja.getWniosek(), decyzja.getSzablonWydruku(),
                null, null, null, null,
                null);
    }

    /**
     * The sixteenth-argument constructor leaves relations null. podstawa and podstawa2 are not
     * constructor arguments, so they are set afterwards.
     */
    public static Swiadczenie copySwiadczenieBezPowiazan(Swiadczenie swiadczenie) {
        Swiadczenie s = new Swiadczenie(swiadczenie.getKodSwiadczenia(), swiadczenie.getDataOd(),
                swiadczenie.getDataDo(), swiadczenie.getKwota(), swiadczenie.getKwota2(),
                swiadczenie.getRodzajCelowki(), swiadczenie.getCzyRefundowane(), swiadczenie.getStatus(),
                swiadczenie.getOsoba(), null, null, null,
                null, null, null, null);
        s.setPodstawa(swiadczenie.getPodstawa());
        s.setPodstawa2(swiadczenie.getPodstawa2());
        return s;
    }

    /**
     * Copies all fields, sharing the benefit reference and the list and receivable collections
     * with the source.
     */
    public static Harmonogram copyHarmonogram(Harmonogram harmonogram) {
        Harmonogram h = new Harmonogram(harmonogram.getDataZa(), harmonogram.getDataRealizacji(),
                harmonogram.getKwota(), harmonogram.getKwotaCentralna(), harmonogram.getStatus(),
                harmonogram.getSposobRealizacji(), harmonogram.getTerminRealizacji(),
                harmonogram.getIloscSwiadczen(), harmonogram.getIloscSwiadczen2(),
                harmonogram.getOsoba(), harmonogram.getPodmiotGospodarczy(),
                harmonogram.getSwiadczenie(),harmonogram.getPozycjeListy(),
                harmonogram.getPozycjeNaleznosci());

        return h;
    }

    /**
     * Keeps person and business entity but drops the benefit, the list entries and the
     * receivables.
     */
    public static Harmonogram copyHarmonogramBezPowiazan(Harmonogram harmonogram) {
        Harmonogram h = new Harmonogram(harmonogram.getDataZa(), harmonogram.getDataRealizacji(),
                harmonogram.getKwota(), harmonogram.getKwotaCentralna(), harmonogram.getStatus(),
                harmonogram.getSposobRealizacji(), harmonogram.getTerminRealizacji(),
                harmonogram.getIloscSwiadczen(), harmonogram.getIloscSwiadczen2(),
                harmonogram.getOsoba(), harmonogram.getPodmiotGospodarczy(),
                null,null,
                null);

        return h;
    }
}
