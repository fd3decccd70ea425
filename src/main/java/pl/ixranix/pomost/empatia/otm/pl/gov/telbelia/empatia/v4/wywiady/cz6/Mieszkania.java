package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wywiady.cz6;

import com.google.common.base.Joiner;

import javax.annotation.Nullable;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument;
import pl.gov.telbelia.empatia.v4.wywiad.wspolne.RodzajMieszkania;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wspolne.LogikaTakNie;
import pl.ixranix.pomost.orm.Wywiad;

@Component
public class Mieszkania {

    public void importuj(Wywiad w, Dokument.TrescDokumentu.Wywiad wywiad) {
        Dokument.TrescDokumentu.Wywiad.Mieszkanie mieszkanie = wywiad.getMieszkanie();
        // Nothing is overwritten when the housing section is missing or every field in it is
        // empty. An equipment list with no items counts as empty here.
        if (mieszkanie == null || (mieszkanie.getRodzaj() == null
                && mieszkanie.getRodzajUwagi() == null
                && mieszkanie.getLiczbaIzb() == null
                && mieszkanie.getOddzielnaKuchnia() == null
                && mieszkanie.getPietro() == null
                && mieszkanie.getWinda() == null
                && mieszkanie.getWodaZimna() == null
                && mieszkanie.getWodaCiepla() == null
                && mieszkanie.getLazienka() == null
                && mieszkanie.getWC() == null
                && mieszkanie.getOgrzewanie() == null
                && mieszkanie.getGaz() == null
                && mieszkanie.getTelefon() == null
                && mieszkanie.getStanMieszkania() == null
                && mieszkanie.getCzySprzety() == null
                && (mieszkanie.getBrakujaceSprzety() == null || mieszkanie.getBrakujaceSprzety().getSprzet().isEmpty())
                && mieszkanie.getMiejscaDoSpania() == null)) {
            return;
        }
        w.setSprzetBrak(brakujaceSprzety(mieszkanie.getBrakujaceSprzety()));
        w.setCzyGaz(LogikaTakNie._2Short(mieszkanie.getGaz()));
        w.setCzyOddzielnaKuchnia(LogikaTakNie._2Short(mieszkanie.getOddzielnaKuchnia()));
        w.setCzyPodstawoweSprzety(LogikaTakNie._2Short(mieszkanie.getCzySprzety()));
        w.setCzyTelefon(LogikaTakNie._2Short(mieszkanie.getTelefon()));
        w.setCzyWinda(LogikaTakNie._2Short(mieszkanie.getWinda()));
        // FIXME zrobić enuma
        w.setKodLazienka(mieszkanie.getLazienka());
        w.setKodOgrzewanie(mieszkanie.getOgrzewanie());
        w.setKodStanuUtrzymania(kodStanuUtrzymania(mieszkanie.getStanMieszkania()));
        // The remarks on the kind of dwelling are kept as the "other place" text.
        w.setMiejsceInne(mieszkanie.getRodzajUwagi());
        w.setKodTytZasiedlenia(kodTytZasiedlenia(mieszkanie.getRodzaj()));
        w.setKodWodaCiepla(mieszkanie.getWodaCiepla());
        w.setKodWodaZimna(mieszkanie.getWodaZimna());
        w.setKodWc(mieszkanie.getWC());
        w.setLiczbaIzb(LogikaTakNie._2Short(mieszkanie.getLiczbaIzb()));
        w.setLiczbaMiejscSpanie(LogikaTakNie._2Short(mieszkanie.getMiejscaDoSpania()));
        w.setPietro(LogikaTakNie._2Short(mieszkanie.getPietro()));
    }

    /**
     * Plain codes and their "x" variants map to the same stored code: both "1" and "1x" give "1x".
     * Any other non-null value throws IllegalArgumentException and stops the import.
     */
    private String kodStanuUtrzymania(@Nullable String stanMieszkania) {
        if (stanMieszkania == null) {
            return null;
        }
        // FIXME zrobić enuma
        switch (stanMieszkania) {
            case "1":
            case "1x":
                return "1x";
            case "2":
            case "2x":
                return "2x";
            case "3":
                return "3";
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Values without their own case fall back to the enum's own XML value.
     */
    private String kodTytZasiedlenia(@Nullable RodzajMieszkania rodzaj) {
        if (rodzaj == null) {
            return null;
        }
        // FIXME zrobić enuma
        switch (rodzaj) {
            case LOKATORSKIE:
                return "01x";
            case WLAS_SPOLDZ:
                return "02x";
            case KOMUNALNE:
                return "03";
            case WYNAJETE:
                return "04";
            case CHRONIONE:
                return "05";
            case HOTEL:
                return "07";
            case BARAK:
                return "08";
            case BRAK:
                return "09";
            case PRAWO_DO_DOM_JED_R:
                return "10";
            case WLASNOSC_LOKUM:
                return "11x";
            case INNE:
                return "99";
            default:
                return rodzaj.value();
        }
    }

    private String brakujaceSprzety(Dokument.TrescDokumentu.Wywiad.Mieszkanie.BrakujaceSprzety brakujaceSprzety) {
        // Item names are joined with ", ". A section that is present but has no items gives an
        // empty string, not null.
        return brakujaceSprzety != null ? Joiner.on(", ").join(brakujaceSprzety.getSprzet()) : null;
    }

}
