package pl.ixranix.pomost.action.bilanse;

import java.time.LocalDate;

import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram;

/**
 * Criteria of the statement of chosen benefits; an empty field does not narrow it. Dates are
 * inclusive.
 */
@lombok.Data
public class ZestawienieWybranychZasilkowForm {

    /** payment lists dated from / to */
    private LocalDate dataListyOd;
    private LocalDate dataListyDo;
    /** schedule entries realised from / to */
    private LocalDate dataOd;
    private LocalDate dataDo;
    /**
     * Null leaves schedule entries of every status in.
     */
    private Harmonogram.Status statusHarmonogramu;
    /** a word of the SPOSOB_REALIZACJI dictionary */
    private Slowo sposobRealizacji;
    /**
     * Null does not narrow the statement by kind.
     */
    private Swiadczenie.RodzajCelowki rodzajCelowki;
}
