package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.szablony.cz3i4;

import java.util.Date;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wywiad;

/**
 * Maps the interview's person into the identity, document and aid recipient parts.
 */
@Component
public class Osoby {

    /**
     * IdSD here is the person id; a null id would throw on toString before trimming.
     */
    public Dokument.TrescDokumentu.Wywiad.DanePodstawowe danePodstawowe(Wywiad wywiad) {
        Osoba osoba = wywiad.getOsoba();
        Date date = osoba.getDataUr();
        return new Dokument.TrescDokumentu.Wywiad.DanePodstawowe()
                .withDataUr(date == null ? null : LocalDates.from(date))
                .withIdSD(StringUtils.trimToNull(osoba.getIdOsoby().toString()))
                .withImie1(StringUtils.trimToNull(osoba.getImie()))
                .withImie2(StringUtils.trimToNull(osoba.getImie2()))
                .withNazwisko1(StringUtils.trimToNull(osoba.getNazwisko()))
                .withPESEL(StringUtils.trimToNull(osoba.getPesel()));
    }

    public Dokument.TrescDokumentu.Wywiad.DaneDodatkowe daneDodatkowe(Wywiad wywiad) {
        Osoba osoba = wywiad.getOsoba();
        return new Dokument.TrescDokumentu.Wywiad.DaneDodatkowe()
                .withNumerDokumentu(StringUtils.trimToNull(osoba.getNumerDokumentu()))
                .withRodzajDokumentu(StringUtils.trimToNull(osoba.getKodRodzajuDokumentu()))
                ;
    }

    /**
     * The four extra fields are joined with single spaces, null read as empty, so all-null gives
     * only spaces, which trimToNull turns into null.
     */
    public Dokument.TrescDokumentu.Wywiad.OsobaDlaKtorejSwiadczonaJestPomoc osobaDlaKtorejSwiadczonaJestPomoc(Wywiad wywiad) {
        Osoba osoba = wywiad.getOsoba();
        String uwagi = Objects.toString(osoba.getInne1(), "") + " " + Objects.toString(osoba.getInne2(), "") + " "
                + Objects.toString(osoba.getInne3(), "") + " " + Objects.toString(osoba.getInne4(), "");
        return new Dokument.TrescDokumentu.Wywiad.OsobaDlaKtorejSwiadczonaJestPomoc()
                .withIdSD(StringUtils.trimToNull(osoba.getIdOsoby().toString()))
                .withImie1(StringUtils.trimToNull(osoba.getImie()))
                .withImie2(StringUtils.trimToNull(osoba.getImie2()))
                .withKodPocztowy(StringUtils.trimToNull(osoba.getKodPocztowy()))
                .withMiejscowosc(StringUtils.trimToNull(osoba.getMiejscowosc()))
                .withNazwisko1(StringUtils.trimToNull(osoba.getNazwisko()))
                .withNrDomu(StringUtils.trimToNull(osoba.getNrDomu()))
                .withNrLok(StringUtils.trimToNull(osoba.getNrLokalu()))
                .withUlica(StringUtils.trimToNull(osoba.getUlica()))
                .withUwagi(StringUtils.trimToNull(uwagi))
                ;
    }

}
