package pl.ixranix.pomost.empatia.otm.help;

import pl.gov.telbelia.empatia.v4.wywiad.cz5.Dokument;
import pl.gov.telbelia.empatia.v4.wywiad.wspolne.RodzajPlacowki;
import pl.ixranix.pomost.orm.Wywiad8;

public class OtmHelpOpieka {

    /**
     * Builds the care section from the interview. Fields that are null in the source are never
     * set, so they stay at their defaults.
     */
    public static Dokument.TrescDokumentu.Wywiad.Opieka createCz5(Wywiad8 w8) {
        Dokument.TrescDokumentu.Wywiad.Opieka op = new Dokument.TrescDokumentu.Wywiad.Opieka();
        Dokument.TrescDokumentu.Wywiad.Opieka.Osrodek osr = new Dokument.TrescDokumentu.Wywiad.Opieka.Osrodek();
        // When both home values are present, the later check runs second and its kind overwrites
        // DPS.
        if (w8.getW8domPomocy() != null) {
            osr.setRodzaj(RodzajPlacowki.DPS);
            osr.setOkres(w8.getW8domPomocy());
        }
        if (w8.getW8domMatka() != null) {
            osr.setRodzaj(RodzajPlacowki.INNA_PLACOWKA_OSWIATY);
            osr.setOkres(w8.getW8domMatka());
        }
        if (osr.getRodzaj() != null) {
            op.getOsrodek().add(osr);
        }
        if (w8.getLacznyCzasPozaRodzina() != null) {
            op.setRazem(w8.getLacznyCzasPozaRodzina());
        }
        Dokument.TrescDokumentu.Wywiad.Opieka.OstatnaPlacowka os = new Dokument.TrescDokumentu.Wywiad.Opieka.OstatnaPlacowka();
        if (w8.getW8adresMiejsca() != null) {
            os.setAdres(w8.getW8adresMiejsca());
        }
        if (w8.getW8nazwaMijesca() != null) {
            os.setNazwa(w8.getW8nazwaMijesca());
        }
        op.setOstatnaPlacowka(os);
        return op;
    }

    /**
     * Same mapping as createCz5.
     */
    public static Dokument.TrescDokumentu.Wywiad.Opieka createCz5v4(Wywiad8 w8) {
        Dokument.TrescDokumentu.Wywiad.Opieka op = new Dokument.TrescDokumentu.Wywiad.Opieka();
        Dokument.TrescDokumentu.Wywiad.Opieka.Osrodek osr = new Dokument.TrescDokumentu.Wywiad.Opieka.Osrodek();
        if (w8.getW8domPomocy() != null) {
            osr.setRodzaj(RodzajPlacowki.DPS);
            osr.setOkres(w8.getW8domPomocy());
        }
        // Runs after the DPS check, so this kind wins whenever both values are non-null.
        if (w8.getW8domMatka() != null) {
            osr.setRodzaj(RodzajPlacowki.INNA_PLACOWKA_OSWIATY);
            osr.setOkres(w8.getW8domMatka());
        }
        if (osr.getRodzaj() != null) {
            op.getOsrodek().add(osr);
        }
        if (w8.getLacznyCzasPozaRodzina() != null) {
            op.setRazem(w8.getLacznyCzasPozaRodzina());
        }
        // Address and name are copied only when non-null. A blank string still passes the check.
        Dokument.TrescDokumentu.Wywiad.Opieka.OstatnaPlacowka os = new Dokument.TrescDokumentu.Wywiad.Opieka.OstatnaPlacowka();
        if (w8.getW8adresMiejsca() != null) {
            os.setAdres(w8.getW8adresMiejsca());
        }
        if (w8.getW8nazwaMijesca() != null) {
            os.setNazwa(w8.getW8nazwaMijesca());
        }
        op.setOstatnaPlacowka(os);
        return op;
    }

    /**
     * Throws NullPointerException when opieka is null. Otherwise returns the total exactly as
     * stored.
     */
    public static String createW8LacznyCzasv4(Dokument.TrescDokumentu.Wywiad.Opieka opieka) {
        return opieka.getRazem();
    }

    /**
     * Returns the same instance it receives, so callers share one object with the caller's input.
     */
    public static Dokument.TrescDokumentu.Wywiad.Opieka createW8v4(Dokument.TrescDokumentu.Wywiad.Opieka w) {
        return w;
    }

}
