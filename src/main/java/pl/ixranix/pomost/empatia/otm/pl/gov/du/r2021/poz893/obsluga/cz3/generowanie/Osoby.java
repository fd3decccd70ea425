package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz3.generowanie;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz3i4.Dokument;
import pl.ixranix.pomost.orm.Osoba;

@Component
class Osoby {

    /**
     * Fills the basic data, using the person's id as the id field. Blank values are trimmed to
     * null. The id must be present, because toString is called on it.
     */
    Dokument.TrescDokumentu.Wywiad.DanePodstawowe danePodstawowe(@Nonnull Osoba osoba) {
        return new Dokument.TrescDokumentu.Wywiad.DanePodstawowe()
                .withIdSD(StringUtils.trimToNull(osoba.getIdOsoby().toString()))
                .withImie1(StringUtils.trimToNull(osoba.getImie()))
                .withImie2(StringUtils.trimToNull(osoba.getImie2()))
                .withNazwisko1(StringUtils.trimToNull(osoba.getNazwisko()))
                .withPESEL(StringUtils.trimToNull(osoba.getPesel()));
    }

    /**
     * Fills the identity document number and the document type code, trimmed, with blanks becoming
     * null.
     */
    Dokument.TrescDokumentu.Wywiad.DaneDodatkowe daneDodatkowe(@Nonnull Osoba osoba) {
        return new Dokument.TrescDokumentu.Wywiad.DaneDodatkowe()
                .withNumerDokumentu(StringUtils.trimToNull(osoba.getNumerDokumentu()))
                .withRodzajDokumentu(StringUtils.trimToNull(osoba.getKodRodzajuDokumentu()));
    }

}
