package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wywiady.cz1i2;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wspolne.LogikaTakNie;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaDochod;

@Component
public class Dochody {

    public void importuj(WywiadOsoba wywiadOsoba, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie o) {
        // Each income in the document becomes a new row linked back to this person and appended to
        // the existing list, so importing twice duplicates the rows.
        wywiadOsoba.getWywiadyOsobyDochody().addAll(o.getDanePodstawowe().getDochod().stream().map(d -> {
            WywiadOsobaDochod dochod = new WywiadOsobaDochod();
            // The stored flag is the negation of the document's "include" answer: an income marked
            // to be included gets a "no" in this field.
            dochod.setNieBrac(LogikaTakNie._2Short(LogikaTakNie.not(d.getCzyUwzgledniac())));
            dochod.setKodRodzajuDochodu(d.getRodzaj());
            dochod.setKwotaDochodu(d.getWysokosc());
            dochod.setWywiadOsoba(wywiadOsoba);
            return dochod;
        }).collect(Collectors.toList()));
    }

    public BigDecimal kryteriumDochodowe(Dokument.TrescDokumentu.Wywiad wywiad) {
        return null2Zero(wywiad.getKryteriumDochodowe());
    }

    public BigDecimal dochod(Dokument.TrescDokumentu.Wywiad wywiad) {
        return null2Zero(wywiad.getDochod());
    }

    public BigDecimal dochodNaOsobe(Dokument.TrescDokumentu.Wywiad wywiad) {
        return null2Zero(wywiad.getDochodNaOsobe());
    }

    /**
     * Missing values become zero, and every result is rounded half-up to two decimal places, so
     * 12.345 becomes 12.35.
     */
    private static BigDecimal null2Zero(@Nullable BigDecimal b) {
        return null2Zero(b, 2);
    }

    /**
     * The scale argument is not used; the result always has two decimal places.
     */
    private static BigDecimal null2Zero(@Nullable BigDecimal b, int scale) {
        return (b != null ? b : BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP);
    }

}
