package pl.ixranix.pomost.empatia.otm.v4.szablony.cz6;

import com.google.common.base.MoreObjects;
import com.google.common.base.Splitter;

import javax.annotation.Nullable;

import liquibase.util.StringUtils;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument;
import pl.gov.telbelia.empatia.v4.wywiad.wspolne.RodzajMieszkania;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wspolne.LogikaTakNie;
import pl.ixranix.pomost.orm.Wywiad;

/**
 * Maps the housing part of an interview record onto the housing section of part 6, the same way
 * as for parts 1 and 2.
 */
@Component
public class Mieszkania {

    /**
     * Codes for bathroom, WC, heating and water are trimmed and turned into null when blank. The
     * condition code and the remarks go through unchanged. Yes/no flags go through LogikaTakNie.
     */
    public Dokument.TrescDokumentu.Wywiad.Mieszkanie mieszkanie(Wywiad wywiad) {
        return new Dokument.TrescDokumentu.Wywiad.Mieszkanie()
                .withBrakujaceSprzety(brakujaceSprzety(wywiad))
                .withCzySprzety(LogikaTakNie._2TakNie(wywiad.getCzyPodstawoweSprzety()))
                .withGaz(LogikaTakNie._2TakNie(wywiad.getCzyGaz()))
                .withLazienka(StringUtils.trimToNull(wywiad.getKodLazienka()))
                .withLiczbaIzb(_2Integer(wywiad.getLiczbaIzb()))
                .withMiejscaDoSpania(_2Integer(wywiad.getLiczbaMiejscSpanie()))
                .withOddzielnaKuchnia(LogikaTakNie._2TakNie(wywiad.getCzyOddzielnaKuchnia()))
                .withOgrzewanie(StringUtils.trimToNull(wywiad.getKodOgrzewanie()))
                .withPietro(_2Integer(wywiad.getPietro()))
                .withRodzaj(rodzajMieszkaniaByKod(wywiad.getKodTytZasiedlenia()))
                .withRodzajUwagi(wywiad.getMiejsceInne())
                .withStanMieszkania(wywiad.getKodStanuUtrzymania())
                .withTelefon(LogikaTakNie._2TakNie(wywiad.getCzyTelefon()))
                .withWC(StringUtils.trimToNull(wywiad.getKodWc()))
                .withWinda(LogikaTakNie._2TakNie(wywiad.getCzyWinda()))
                .withWodaCiepla(StringUtils.trimToNull(wywiad.getKodWodaCiepla()))
                .withWodaZimna(StringUtils.trimToNull(wywiad.getKodWodaZimna()));
    }

    /**
     * The comma separated list is split without trimming; a null value gives one empty element.
     */
    private Dokument.TrescDokumentu.Wywiad.Mieszkanie.BrakujaceSprzety brakujaceSprzety(Wywiad wywiad) {
        return new Dokument.TrescDokumentu.Wywiad.Mieszkanie.BrakujaceSprzety()
                .withSprzet(Splitter.on(",").splitToList(MoreObjects.firstNonNull(wywiad.getSprzetBrak(), "")));
    }

    /**
     * Same code table as parts 1 and 2: codes are matched exactly, a null code gives a null kind
     * and so does an unknown code.
     */
    private RodzajMieszkania rodzajMieszkaniaByKod(@Nullable String rodzaj) {
        if (rodzaj == null) {
            return null;
        }
        switch (rodzaj) {
            case "01x":
                return RodzajMieszkania.LOKATORSKIE;
            case "02x":
                return RodzajMieszkania.WLAS_SPOLDZ;
            case "03":
                return RodzajMieszkania.KOMUNALNE;
            case "04":
                return RodzajMieszkania.WYNAJETE;
            case "05":
                return RodzajMieszkania.CHRONIONE;
            case "07":
                return RodzajMieszkania.HOTEL;
            case "08":
                return RodzajMieszkania.BARAK;
            case "09":
                return RodzajMieszkania.BRAK;
            case "10":
                return RodzajMieszkania.PRAWO_DO_DOM_JED_R;
            case "11x":
                return RodzajMieszkania.WLASNOSC_LOKUM;
            case "99":
                return RodzajMieszkania.INNE;
            default:
                return null;
        }
    }

    private Integer _2Integer(@Nullable Short s) {
        return s != null ? s.intValue() : null;
    }
}
