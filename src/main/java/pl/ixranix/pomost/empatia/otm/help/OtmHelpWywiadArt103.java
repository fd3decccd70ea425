/*
 * Turns the Art103 section of an interview document into one text stored in the record's AlimOsoby
 * field. Each listed person becomes a run of their present fields, each followed by its own
 * separator, and all persons are joined in list order. Both methods build the same text from the
 * same document type. Neither writes through the service, so the record reaches storage only when
 * the caller saves it.
 */
package pl.ixranix.pomost.empatia.otm.help;

import java.util.List;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.service.WywiadService;

/**
 * Holds only static methods with no shared state, so calls need no particular order.
 */
public class OtmHelpWywiadArt103 {

    /**
     * Flattens each listed person into one comma-separated text and stores it in a single record
     * field.
     */
    public static void create(Wywiad w, WywiadService ws, Dokument.TrescDokumentu.Wywiad wywiad) {
        Dokument.TrescDokumentu.Wywiad.Art103 art = wywiad.getArt103();
        // Without this section the field keeps its earlier value; nothing is saved here, so the
        // caller must persist the record.
        if (wywiad.getArt103() != null) {
            List<Dokument.TrescDokumentu.Wywiad.Art103.Osoba> lp = art.getOsoba();

            // An empty list leaves the field untouched.
            String wszystkie = null;
            for (Dokument.TrescDokumentu.Wywiad.Art103.Osoba osoba : lp) {
                // Missing parts are skipped without a placeholder, so positions shift; for example
                // given name, surname and amount 500 give "Jan ,Kowalski ,500  ".
                String dane = "";
                if (osoba.getImie1() != null) {
                    dane = dane + osoba.getImie1() + " ,";
                }
                if (osoba.getImie2() != null) {
                    dane = dane + osoba.getImie2() + " ,";
                }
                if (osoba.getNazwisko1() != null) {
                    dane = dane + osoba.getNazwisko1() + " ,";
                }
                if (osoba.getNazwisko2() != null) {
                    dane = dane + osoba.getNazwisko2() + " ,";
                }
                if (osoba.getStopienPokrewienstwa() != null) {
                    // Relationship and the later parts use wider separators, such as two spaces
                    // before the comma or a space after it, so splitting the text on commas leaves
                    // uneven whitespace around each part.
                    dane = dane + osoba.getStopienPokrewienstwa() + "  ,";
                }
                if (osoba.getKodPocztowy() != null) {
                    dane = dane + osoba.getKodPocztowy() + " , ";
                }
                if (osoba.getMiejscowosc() != null) {
                    dane = dane + osoba.getMiejscowosc() + "  ,";
                }
                if (osoba.getUlica() != null) {
                    dane = dane + osoba.getUlica() + " , ";
                }
                if (osoba.getNrDomu() != null) {
                    dane = dane + osoba.getNrDomu() + " , ";
                }
                if (osoba.getNrLok() != null) {
                    dane = dane + osoba.getNrLok() + "  ,";
                }
                if (osoba.getRodzajPomocy() != null) {
                    dane = dane + osoba.getRodzajPomocy() + "  ,";
                }
                if (osoba.getKwotaPomocy() != null) {
                    // The amount gets trailing spaces but no comma, so a person with an amount
                    // ends without a separator, while a person without one ends with a comma.
                    dane = dane + osoba.getKwotaPomocy() + "  ";
                }
                // Always true, so even a person with no fields sets the field to an empty string.
                if (dane != null) {
                    // Persons are joined with no delimiter between them, so one person's last part
                    // runs straight into the next person's first part; for example an amount of
                    // 500 followed by a person whose given name is X gives "500  X ,".
                    wszystkie = wszystkie == null ? dane : wszystkie + dane;
                }
            }
            // This is null only when the list holds no persons, because each person adds at least
            // an empty string.
            if (wszystkie != null) {
                w.setAlimOsoby(wszystkie);
            }

        }

    }

    /**
     * Builds exactly the same text as create for the same document; the record is changed here but
     * not saved.
     */
    public static void createv4(Wywiad w, WywiadService ws, Dokument.TrescDokumentu.Wywiad wywiad) {
        Dokument.TrescDokumentu.Wywiad.Art103 art = wywiad.getArt103();
        if (wywiad.getArt103() != null) {
            // The section must carry a non-null person list, because the loop below iterates it
            // directly and the check above covers only the section itself.
            List<Dokument.TrescDokumentu.Wywiad.Art103.Osoba> lp = art.getOsoba();

            String wszystkie = null;
            for (Dokument.TrescDokumentu.Wywiad.Art103.Osoba osoba : lp) {
                String dane = "";
                if (osoba.getImie1() != null) {
                    dane = dane + osoba.getImie1() + " ,";
                }
                if (osoba.getImie2() != null) {
                    dane = dane + osoba.getImie2() + " ,";
                }
                if (osoba.getNazwisko1() != null) {
                    dane = dane + osoba.getNazwisko1() + " ,";
                }
                if (osoba.getNazwisko2() != null) {
                    dane = dane + osoba.getNazwisko2() + " ,";
                }
                if (osoba.getStopienPokrewienstwa() != null) {
                    dane = dane + osoba.getStopienPokrewienstwa() + "  ,";
                }
                if (osoba.getKodPocztowy() != null) {
                    dane = dane + osoba.getKodPocztowy() + " , ";
                }
                if (osoba.getMiejscowosc() != null) {
                    dane = dane + osoba.getMiejscowosc() + "  ,";
                }
                if (osoba.getUlica() != null) {
                    dane = dane + osoba.getUlica() + " , ";
                }
                if (osoba.getNrDomu() != null) {
                    dane = dane + osoba.getNrDomu() + " , ";
                }
                if (osoba.getNrLok() != null) {
                    dane = dane + osoba.getNrLok() + "  ,";
                }
                if (osoba.getRodzajPomocy() != null) {
                    dane = dane + osoba.getRodzajPomocy() + "  ,";
                }
                if (osoba.getKwotaPomocy() != null) {
                    dane = dane + osoba.getKwotaPomocy() + "  ";
                }
                if (dane != null) {
                    wszystkie = wszystkie == null ? dane : wszystkie + dane;
                }
            }
            if (wszystkie != null) {
                w.setAlimOsoby(wszystkie);
            }

        }


    }
}
