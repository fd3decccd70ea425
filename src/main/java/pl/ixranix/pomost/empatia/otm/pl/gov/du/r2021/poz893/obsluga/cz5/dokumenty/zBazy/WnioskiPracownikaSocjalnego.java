package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz5.dokumenty.zBazy;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz5.Dokument;
import pl.ixranix.pomost.orm.Wywiad8;

/**
 * Builds the social worker's proposed amounts.
 */
@Component
class WnioskiPracownikaSocjalnego {

    /**
     * Both sub-elements are always created, even when their amounts are null. The amounts are
     * passed through unchanged.
     */
    Dokument.TrescDokumentu.WnioskiPracownikaSocjalnego wnioski(Wywiad8 wywiad) {
        return new Dokument.TrescDokumentu.WnioskiPracownikaSocjalnego()
                .withPomocNaKontynuowanieNauki(new Dokument.TrescDokumentu.WnioskiPracownikaSocjalnego.PomocNaKontynuowanieNauki().withKwota(wywiad.getPomocNauka()))
                .withPomocNaUsamodzielnienieSie(new Dokument.TrescDokumentu.WnioskiPracownikaSocjalnego.PomocNaUsamodzielnienieSie().withKwota(wywiad.getPomocUsam()));
    }

}
