package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz2.dokumenty.zBazy;

import static com.google.common.base.MoreObjects.firstNonNull;
import static java.math.BigDecimal.ZERO;
import static java.math.RoundingMode.HALF_UP;
import static org.apache.logging.log4j.util.Strings.trimToNull;
import static pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.wspolne.LogikaTakNie._2TakNie;
import static pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.wspolne.LogikaTakNie.not;

import java.math.BigDecimal;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe.Dochod;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;

@Component
class Dochody {

    List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe.Dochod> dochody(WywiadOsoba wywiadOsoba) {
        return wywiadOsoba.getWywiadyOsobyDochody().stream().map(d -> {
            Dochod dochod = new Dochod()
                    .withCzyUwzgledniac(not(_2TakNie(d.getNieBrac())))
                    .withRodzaj(trimToNull(d.getKodRodzajuDochodu()))
                    .withWysokosc(firstNonNull(d.getKwotaDochodu(), ZERO));
            // Only income kind "04" carries the converted hectares, taken from the whole
            // interview, not the person; other kinds leave it unset.
            if ("04".equals(d.getKodRodzajuDochodu())) {
                Wywiad wywiad = wywiadOsoba.getWywiad();
                dochod.setHaPrzel(wywiad.getHektary());
            }
            return dochod;
        }).collect(Collectors.toList());
    }

    /**
     * Totals are never null: a missing figure is reported as 0.00.
     */
    BigDecimal dochod(Wywiad wywiadSD) {
        return null2Zero(wywiadSD.getDochod());
    }

    BigDecimal dochodNaOsobe(Wywiad wywiadSD) {
        return null2Zero(wywiadSD.getDochodNaOsobe());
    }

    BigDecimal kryteriumDochodowe(Wywiad wywiadSD) {
        return null2Zero(wywiadSD.getDochodKryterium());
    }

    private static BigDecimal null2Zero(@Nullable BigDecimal b) {
        return null2Zero(b, 2);
    }

    private static BigDecimal null2Zero(@Nullable BigDecimal b, int scale) {
        // The scale argument is ignored; the result is always rounded to two places, e.g. 1234.565
        // becomes 1234.57 and null becomes 0.00.
        return (b != null ? b : ZERO).setScale(2, HALF_UP);
    }

}
