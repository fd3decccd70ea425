package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz5.generowanie;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz5.Dokument;
import pl.ixranix.pomost.orm.Osoba;

@Component
public class Osoby {

    public Dokument.TrescDokumentu.Wywiad.DanePodstawowe danePodstawowe(Osoba osoba) {
        return new Dokument.TrescDokumentu.Wywiad.DanePodstawowe()
                .withIdSD(StringUtils.trimToNull(osoba.getIdOsoby().toString()))
                .withImie1(StringUtils.trimToNull(osoba.getImie()))
                .withImie2(StringUtils.trimToNull(osoba.getImie2()))
                .withNazwisko1(StringUtils.trimToNull(osoba.getNazwisko()))
                .withPESEL(StringUtils.trimToNull(osoba.getPesel()));
    }

    public Dokument.TrescDokumentu.Wywiad.DaneDodatkowe daneDodatkowe(Osoba osoba) {
        // Blank document data becomes null.
        return new Dokument.TrescDokumentu.Wywiad.DaneDodatkowe()
                .withNumerDokumentu(StringUtils.trimToNull(osoba.getNumerDokumentu()))
                .withRodzajDokumentu(StringUtils.trimToNull(osoba.getKodRodzajuDokumentu()));
    }
}
