package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz2.dokumenty.zBazy;

import com.google.common.base.Strings;

import java.math.BigDecimal;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.orm.Wywiad;

@Component
class UbiegajacySie {

    Dokument.TrescDokumentu.Wywiad.OsobaUbiegajacaSie osobaUbiegajacaSie(Wywiad wywiad) {
        return new Dokument.TrescDokumentu.Wywiad.OsobaUbiegajacaSie()
                .withUwagi(Strings.emptyToNull(wywiad.getZglaszajacy()));
    }

    Dokument.TrescDokumentu.Wywiad.PomocUbiegajacejSie pomocUbiegajacejSie(Wywiad wywiad) {
        return new Dokument.TrescDokumentu.Wywiad.PomocUbiegajacejSie()
                .withDotychczasowaPomoc(wywiad.getAlimDotychczas())
                .withKwotaPomocy(BigDecimal.ZERO)
                .withRodzajPomocy(wywiad.getAlimUstalona())
                .withStosunekDoOsoby(wywiad.getAlimStosunek())
                .withWielkoscPomocy(null);
    }
}
