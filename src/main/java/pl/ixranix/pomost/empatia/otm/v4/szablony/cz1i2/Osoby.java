package pl.ixranix.pomost.empatia.otm.v4.szablony.cz1i2;

import java.math.BigDecimal;
import java.util.Objects;

import liquibase.util.StringUtils;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wywiad;

/**
 * Builds the applicant's personal data and the help-received section.
 */
@Component
public class Osoby {

    /**
     * The interview must have a person whose id is non-null, because the id is converted to text
     * with toString. The second surname and the remarks are left empty.
     */
    public Dokument.TrescDokumentu.Wywiad.OsobaUbiegajacaSie osobaUbiegajacaSie(Wywiad wywiad) {
        Osoba osoba = wywiad.getOsoba();
        return new Dokument.TrescDokumentu.Wywiad.OsobaUbiegajacaSie()
                .withIdSD(StringUtils.trimToNull(osoba.getIdOsoby().toString()))
                .withImie1(StringUtils.trimToNull(osoba.getImie()))
                .withImie2(StringUtils.trimToNull(osoba.getImie2()))
                .withNazwisko1(StringUtils.trimToNull(osoba.getNazwisko()))
                .withKodPocztowy(StringUtils.trimToNull(osoba.getKodPocztowy()))
                .withMiejscowosc(StringUtils.trimToNull(osoba.getMiejscowosc()))
                .withNrDomu(StringUtils.trimToNull(osoba.getNrDomu()))
                .withNrLok(StringUtils.trimToNull(osoba.getNrLokalu()))
                .withUlica(StringUtils.trimToNull(osoba.getUlica()))
                .withUwagi(null);
    }

    /**
     * Only the value 1 yields "Tak". Null, 0 and any other value yield "Nie". The amount is always
     * zero, and the kind, relation and size fields are left null.
     */
    public Dokument.TrescDokumentu.Wywiad.PomocUbiegajacejSie pomocUbiegajacejSie(Wywiad wywiad) {
        return new Dokument.TrescDokumentu.Wywiad.PomocUbiegajacejSie()
                .withDotychczasowaPomoc(shortValue(wywiad.getCzyPomocJops()) == 1 ? "Tak" : "Nie")
                .withKwotaPomocy(BigDecimal.ZERO)
                .withRodzajPomocy(null)
                .withStosunekDoOsoby(null)
                .withWielkoscPomocy(null);
    }

    /**
     * Treats null as 0, so callers can compare the result without a null check.
     */
    public static short shortValue(Short s) {
        return Objects.nonNull(s) ? s.shortValue() : (short) 0;
    }
}
