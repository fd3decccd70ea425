package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.cz3i4;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz3i4.Dokument;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wywiad;

@Component
public class Osoby {

    /**
     * The person id is required, because toString is called on it without a null check. A missing
     * date of birth stays null.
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
                .withRodzajDokumentu(StringUtils.trimToNull(osoba.getKodRodzajuDokumentu()));
    }

    /**
     * Person receiving help, with name and address fields; blank values become null.
     */
    public Dokument.TrescDokumentu.Wywiad.OsobaDlaKtorejSwiadczonaJestPomoc osobaDlaKtorejSwiadczonaJestPomoc(Wywiad wywiad) {
        Osoba osoba = wywiad.getOsoba();
        // puste pola są pomijane, zamiast trafiać do uwag jako "null"
        String uwagi = StringUtils.joinWith(" ", osoba.getInne1(), osoba.getInne2(), osoba.getInne3(), osoba.getInne4());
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
                .withUwagi(StringUtils.trimToNull(uwagi));
    }

}
