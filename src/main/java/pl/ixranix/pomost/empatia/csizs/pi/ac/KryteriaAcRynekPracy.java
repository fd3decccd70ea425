package pl.ixranix.pomost.empatia.csizs.pi.ac;

import com.google.common.base.Strings;

import javax.annotation.Nonnull;

import pl.gov.telbelia.xsd.csizs.pi.ac.v3.KryteriaWymDaneUrodzeniaTyp;
import pl.gov.telbelia.xsd.csizs.pi.ac.v3.KryteriaWymDokumentTyp;
import pl.gov.telbelia.xsd.csizs.pi.ac.v3.KryteriaWymPeselTyp;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.empatia.csizs.cbb.zmiany.obiekty.WyroznikiObiektow;
import pl.ixranix.pomost.orm.Osoba;

/**
 * Static builders that copy an Osoba into the search criteria of the labour-market register (AC);
 * the Osoba itself is never modified.
 */
public final class KryteriaAcRynekPracy {

    /**
     * Only static builders; no instances.
     */
    private KryteriaAcRynekPracy() {
    }

    /**
     * PESEL is left unset when empty.
     */
    public static KryteriaWymPeselTyp kryteriaWymPeselTyp(@Nonnull Osoba osoba) {
        KryteriaWymPeselTyp k = new KryteriaWymPeselTyp();
        // A null or empty PESEL leaves the criterion without one. A set PESEL is sent trimmed.
        if (!Strings.isNullOrEmpty(osoba.getPesel())) {
            k.setPesel(osoba.getPesel().trim());
        }
        return k;
    }

    /**
     * First name, surname and birth date; a null birth date stays null instead of being converted.
     */
    public static KryteriaWymDaneUrodzeniaTyp kryteriaWymDaneOsobyTyp(@Nonnull Osoba osoba) {
        KryteriaWymDaneUrodzeniaTyp k = new KryteriaWymDaneUrodzeniaTyp();
        // Names are copied as stored, without trimming.
        k.setImie1(osoba.getImie());
        k.setNazwisko1(osoba.getNazwisko());
        k.setDataUrodzenia(LocalDates.fromNullable(osoba.getDataUr()));
        return k;
    }

    /**
     * The identity document's series and number, normalised as for the other registers.
     */
    public static KryteriaWymDokumentTyp kryteriaWymDokumentTyp(@Nonnull Osoba osoba) {
        KryteriaWymDokumentTyp k = new KryteriaWymDokumentTyp();
        // The criterion is returned even when the person has no document number.
        k.setSeriaNrDokumentu(WyroznikiObiektow.numerDokumentuSD(osoba.getNumerDokumentu()));
        return k;
    }
}
