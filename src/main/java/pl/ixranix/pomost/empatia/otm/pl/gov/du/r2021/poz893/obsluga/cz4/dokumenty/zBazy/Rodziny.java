package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz4.dokumenty.zBazy;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz3i4.Dokument;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wywiad;

/**
 * Maps the interviewed person's identity and document data, turning blank strings into null so
 * empty elements are not written.
 */
@Component
public class Rodziny {

    /**
     * Assumes the interview has a person with a non-null id, since toString is called on it. Names
     * and PESEL are trimmed, and blank values become null.
     */
    Dokument.TrescDokumentu.Wywiad.DanePodstawowe danePodstawowe(Wywiad wywiad) {
        Osoba osoba = wywiad.getOsoba();
        return new Dokument.TrescDokumentu.Wywiad.DanePodstawowe()
                .withIdSD(osoba.getIdOsoby().toString())
                .withImie1(StringUtils.trimToNull(osoba.getImie()))
                .withImie2(StringUtils.trimToNull(osoba.getImie2()))
                .withNazwisko1(StringUtils.trimToNull(osoba.getNazwisko()))
                .withNazwisko2(StringUtils.trimToNull(osoba.getNazwisko2()))
                .withPESEL(StringUtils.trimToNull(osoba.getPesel()));
    }

    /**
     * Document number and type code are trimmed the same way, and blank values become null.
     */
    Dokument.TrescDokumentu.Wywiad.DaneDodatkowe daneDodatkowe(Wywiad wywiad) {
        return new Dokument.TrescDokumentu.Wywiad.DaneDodatkowe()
                .withNumerDokumentu(StringUtils.trimToNull(wywiad.getOsoba().getNumerDokumentu()))
                .withRodzajDokumentu(StringUtils.trimToNull(wywiad.getOsoba().getKodRodzajuDokumentu()))
                ;
    }

}
