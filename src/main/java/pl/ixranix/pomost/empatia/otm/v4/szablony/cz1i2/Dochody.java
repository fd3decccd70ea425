package pl.ixranix.pomost.empatia.otm.v4.szablony.cz1i2;

import com.google.common.base.MoreObjects;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import org.apache.logging.log4j.util.Strings;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;

@Component
public class Dochody {

    public List<TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe.Dochod> dochody(WywiadOsoba wywiadOsoba) {
        // Each income record maps to one entry; a missing amount is sent as zero and a blank kind
        // code as null.
        return wywiadOsoba.getWywiadyOsobyDochody().stream()
                .map(d -> new TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe.Dochod()
                        .withRodzaj(Strings.trimToNull(d.getKodRodzajuDochodu()))
                        .withWysokosc(MoreObjects.firstNonNull(d.getKwotaDochodu(), BigDecimal.ZERO)))
                .collect(Collectors.toList());
    }

    public BigDecimal dochod(Wywiad wywiadSD) {
        return null2Zero(wywiadSD.getDochod());
    }

    public BigDecimal dochodNaOsobe(Wywiad wywiadSD) {
        return null2Zero(wywiadSD.getDochodNaOsobe());
    }

    public BigDecimal kryteriumDochodowe(Wywiad wywiadSD) {
        return null2Zero(wywiadSD.getDochodKryterium());
    }

    private static BigDecimal null2Zero(@Nullable BigDecimal b) {
        return null2Zero(b, 2);
    }

    /**
     * The scale argument is ignored and the result is always at scale 2 with HALF_UP, e.g. null
     * becomes 0.00 and 12.345 becomes 12.35.
     */
    private static BigDecimal null2Zero(@Nullable BigDecimal b, int scale) {
        return (b != null ? b : BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP);
    }
}
