package pl.ixranix.pomost.empatia.otm.help;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
import pl.gov.telbelia.empatia.v4.wywiad.wspolne.TakNie;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.Wywiad9;

/**
 * Builds health sections for outgoing documents with fixed default answers; the Wywiad argument is
 * never read.
 */
public class OtmHelpZdrowie {

    public static Dokument.TrescDokumentu.Wywiad.Zdrowie createCz1Cz2(Wywiad aktSzWywiad) {
        Dokument.TrescDokumentu.Wywiad.Zdrowie z = new Dokument.TrescDokumentu.Wywiad.Zdrowie();
        z.setCzyDostepDoSwiadczen(TakNie.N);
        z.setCzyUbezpieczenie(TakNie.T);
        z.setPrzyczynyBrakuDostepu("");
        Dokument.TrescDokumentu.Wywiad.Zdrowie.Lekarz l = new Dokument.TrescDokumentu.Wywiad.Zdrowie.Lekarz();

        // Adds one empty Lekarz entry, so the list is never empty.
        z.getLekarz().add(l);

        return z;
    }

    public static pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Zdrowie create6(Wywiad aktSzWywiad) {
        pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Zdrowie z = new pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Zdrowie();
        z.setCzyPomocSkladka("");
        z.setCzyUbezpieczenie("");
        z.setKtoOplaca("");

        return z;
    }

    public static Dokument.TrescDokumentu.Wywiad.Zdrowie createCz1Cz2v4(Wywiad aktSzWywiad) {
        Dokument.TrescDokumentu.Wywiad.Zdrowie z = new Dokument.TrescDokumentu.Wywiad.Zdrowie();
        z.setCzyDostepDoSwiadczen(TakNie.N);
        z.setCzyUbezpieczenie(TakNie.T);
        z.setPrzyczynyBrakuDostepu("");
        Dokument.TrescDokumentu.Wywiad.Zdrowie.Lekarz l = new Dokument.TrescDokumentu.Wywiad.Zdrowie.Lekarz();

        z.getLekarz().add(l);

        return z;
    }

    public static pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Zdrowie create6v4(Wywiad aktSzWywiad) {
        pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Zdrowie z = new pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Zdrowie();
        z.setCzyPomocSkladka("");
        z.setCzyUbezpieczenie("");
        z.setKtoOplaca("");

        return z;
    }

    /**
     * Copies part 6 health answers onto Wywiad9. Both CzyPomocSkladka and CzyUbezpieczenie write
     * the same field, so when both are present CzyUbezpieczenie wins.
     */
    public static void create6v4(Wywiad9 w9, pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad wywiad) {
        if (wywiad.getZdrowie() != null) {
            pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Zdrowie zdrowie = wywiad.getZdrowie();

            if (zdrowie.getCzyPomocSkladka() != null) {
                w9.setUbezpieczenieZdrowotne(zdrowie.getCzyPomocSkladka());
            }
            if (zdrowie.getCzyUbezpieczenie() != null) {
                w9.setUbezpieczenieZdrowotne(zdrowie.getCzyUbezpieczenie());
            }
            if (zdrowie.getKtoOplaca() != null) {
                w9.setKtoOplacaSkladka(zdrowie.getKtoOplaca());
            }
        }

    }
}
