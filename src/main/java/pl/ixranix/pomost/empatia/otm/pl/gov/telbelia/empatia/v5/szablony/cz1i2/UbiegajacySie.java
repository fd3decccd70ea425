package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.cz1i2;

import com.google.common.base.Strings;

import java.math.BigDecimal;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.orm.Wywiad;

/**
 * Maps the applicant remarks and the support the applicant receives.
 */
@Component
public class UbiegajacySie {
    public Dokument.TrescDokumentu.Wywiad.OsobaUbiegajacaSie osobaUbiegajacaSie(Wywiad wywiad) {
        return new Dokument.TrescDokumentu.Wywiad.OsobaUbiegajacaSie()
                .withUwagi(Strings.emptyToNull(wywiad.getZglaszajacy()));
    }

    public Dokument.TrescDokumentu.Wywiad.PomocUbiegajacejSie pomocUbiegajacejSie(Wywiad wywiad) {
        return new Dokument.TrescDokumentu.Wywiad.PomocUbiegajacejSie()
                .withDotychczasowaPomoc(wywiad.getAlimDotychczas())
                .withKwotaPomocy(BigDecimal.ZERO)
                .withRodzajPomocy(wywiad.getAlimUstalona())
                .withStosunekDoOsoby(wywiad.getAlimStosunek())
                .withWielkoscPomocy(null);
    }

    /**
     * Treats a missing value as zero, e.g. null gives 0 and 5 gives 5.
     */
    public static short shortValue(Short s) {
        return s != null ? s.shortValue() : 0;
    }
}
