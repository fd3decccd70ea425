package pl.ixranix.pomost.empatia.otm.v4.szablony.cz7;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wywiad;

/**
 * Personal data for part 7, with blank text fields mapped to null.
 */
@Component
public class Osoby {

    public Dokument.TrescDokumentu.Wywiad.DanePodstawowe danePodstawowe(Wywiad wywiad) {
        Osoba osoba = wywiad.getOsoba();
        return new Dokument.TrescDokumentu.Wywiad.DanePodstawowe()
                .withIdSD(liquibase.util.StringUtils.trimToNull(osoba.getIdOsoby().toString()))
                .withImie1(StringUtils.trimToNull(osoba.getImie()))
                .withImie2(StringUtils.trimToNull(osoba.getImie2()))
                .withNazwisko1(StringUtils.trimToNull(osoba.getNazwisko()))
                .withDataUr(osoba.getDataUr() != null ? LocalDates.from(osoba.getDataUr()) : null)
                .withPESEL(StringUtils.trimToNull(osoba.getPesel()));
    }

    /**
     * Identity document number and kind; blank values are omitted.
     */
    public Dokument.TrescDokumentu.Wywiad.DaneDodatkowe daneDodatkowe(Wywiad wywiad) {
        Osoba osoba = wywiad.getOsoba();
        return new Dokument.TrescDokumentu.Wywiad.DaneDodatkowe()
                .withNumerDokumentu(liquibase.util.StringUtils.trimToNull(osoba.getNumerDokumentu()))
                .withRodzajDokumentu(liquibase.util.StringUtils.trimToNull(osoba.getKodRodzajuDokumentu()));
    }

}
