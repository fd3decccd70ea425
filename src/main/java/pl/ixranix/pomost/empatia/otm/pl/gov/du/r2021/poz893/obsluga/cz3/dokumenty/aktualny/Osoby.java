package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz3.dokumenty.aktualny;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz3i4.Dokument;
import pl.ixranix.pomost.orm.Osoba;

@Component
class Osoby {

    /**
     * getIdOsoby() must be non-null, or toString() throws NullPointerException. Text fields are
     * trimmed, and blank values become null so they stay unset.
     */
    Dokument.TrescDokumentu.Wywiad.DanePodstawowe danePodstawowe(@Nonnull Osoba osoba) {
        return new Dokument.TrescDokumentu.Wywiad.DanePodstawowe()
                .withIdSD(StringUtils.trimToNull(osoba.getIdOsoby().toString()))
                .withImie1(StringUtils.trimToNull(osoba.getImie()))
                .withImie2(StringUtils.trimToNull(osoba.getImie2()))
                .withNazwisko1(StringUtils.trimToNull(osoba.getNazwisko()))
                .withNazwisko2(StringUtils.trimToNull(osoba.getNazwisko2()))
                .withPESEL(StringUtils.trimToNull(osoba.getPesel()));
    }

    /**
     * Blank document number or type code becomes null, so those fields stay unset rather than
     * empty.
     */
    Dokument.TrescDokumentu.Wywiad.DaneDodatkowe daneDodatkowe(@Nonnull Osoba osoba) {
        return new Dokument.TrescDokumentu.Wywiad.DaneDodatkowe()
                .withNumerDokumentu(StringUtils.trimToNull(osoba.getNumerDokumentu()))
                .withRodzajDokumentu(StringUtils.trimToNull(osoba.getKodRodzajuDokumentu()));
    }

}
