package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz5.dokumenty.zBazy;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz5.Dokument;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wywiad8;

/**
 * Copies identity and document data of the interviewed person.
 */
@Component
class Osoby {

    /**
     * The interview must have a person with a non-null id, otherwise toString throws.
     */
    Dokument.TrescDokumentu.Wywiad.DanePodstawowe danePodstawowe(Wywiad8 wywiad) {
        // Both sections read the person linked to the interview. A missing person makes the getter
        // calls throw.
        Osoba osoba = wywiad.getOsoba();
        return new Dokument.TrescDokumentu.Wywiad.DanePodstawowe()
                .withIdSD(StringUtils.trimToNull(osoba.getIdOsoby().toString()))
                .withImie1(StringUtils.trimToNull(osoba.getImie()))
                .withImie2(StringUtils.trimToNull(osoba.getImie2()))
                .withNazwisko1(StringUtils.trimToNull(osoba.getNazwisko()))
                .withPESEL(StringUtils.trimToNull(osoba.getPesel()));
    }

    /**
     * Blank document fields become null.
     */
    Dokument.TrescDokumentu.Wywiad.DaneDodatkowe daneDodatkowe(Wywiad8 wywiad) {
        Osoba osoba = wywiad.getOsoba();
        return new Dokument.TrescDokumentu.Wywiad.DaneDodatkowe()
                .withNumerDokumentu(StringUtils.trimToNull(osoba.getNumerDokumentu()))
                .withRodzajDokumentu(StringUtils.trimToNull(osoba.getKodRodzajuDokumentu()));
    }

}
