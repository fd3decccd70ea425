package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport;

import com.google.common.base.Strings;

import eu.vitaliy.pl.charset.DOSCharsetProvider;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.SortedSet;

import lombok.Getter;
import lombok.Setter;

import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.SzablonTytuluPrzelewu;
import pl.ixranix.pomost.orm.WlasnyFormatPrzelewu;

/**
 * What an electronic transfer export is asked for: the payout lists, the file format and its
 * encoding, the institution's account and the texts of the transfer titles. Bound from the
 * export form (PrzelewElektronicznyForm).
 */
@Getter
@Setter
public class Parametry implements Serializable {

    private static final long serialVersionUID = 1L;

    /** The encoding used when the form names none. */
    private static final String KODOWANIE_DOMYSLNE = "ISO8859-2";

    private Format format;
    private WlasnyFormatPrzelewu wlasnyFormat;
    private SzablonTytuluPrzelewu szablon;
    /** The ids of the exported payout lists. */
    private SortedSet<Integer> idListy;
    private String nrListy;
    /** The day the export is made; it names the folder of the files. */
    private LocalDate dzis;
    /** The month the payouts are for. */
    private YearMonth rokMiesiac;
    private DaneUzytkownika daneOps;
    private Adresat adresat;
    /** The name of the file encoding, e.g. "windows-1250", or "mazovia". */
    private String kodowanie;
    private String prefiksNazwyPliku;
    /** The institution's account the transfers are made from. */
    private String nrKontaOps;
    private String tytulPrzelewu1;
    private String tytulPrzelewu2;
    private String opisPodmiot1;
    private String opisPodmiot2;
    private String opcjaTytul;
    private String dataWyplaty;
    private String dataPoczatku;
    private String dataKonca;
    private String typWyplaty;
    private String idKlientaAutowyplaty;
    private boolean czyRodzajTytul;
    private boolean czyOgraniczacTytul;
    private boolean czyDodacOdbiorce;
    private boolean czyZasilekNazwiskoNumer;
    private boolean czySwiadczenieWTytule;
    private boolean czyListaWTytule;
    private boolean czyLaczenieOsob;
    private boolean czyKolejnoscOdbiorca;
    private boolean czyDaneOdbiorcy;
    private boolean czyRozbic;
    private boolean czyNrTelWNazwie;
    private boolean czyNrListyWNazwie;
    private boolean czyImieNazwiskoWTytule;

    /**
     * The encoding of the files: the one named, ISO-8859-2 when none is, the DOS code page
     * "mazovia" through its own provider.
     */
    public Charset kodowanie() {
        if (Strings.isNullOrEmpty(kodowanie)) {
            return Charset.forName(KODOWANIE_DOMYSLNE);
        }
        if ("mazovia".equals(kodowanie)) {
            return new DOSCharsetProvider().charsetForName("mazovia");
        }
        return Charset.forName(kodowanie);
    }
}
