package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.dokumenty.zBazy;

import com.google.common.base.MoreObjects;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import org.apache.logging.log4j.util.Strings;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.wspolne.LogikaTakNie;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;

@Component
class Dochody {

  /**
   * Maps each stored income row to one entry, in the order the collection iterates.
   */
  List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe.Dochod> dochody(WywiadOsoba wywiadOsoba) {
    return wywiadOsoba.getWywiadyOsobyDochody().stream().map(d -> {
      Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe.Dochod dochod = new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe.Dochod()
          .withCzyUwzgledniac(LogikaTakNie.not(LogikaTakNie._2TakNie(d.getNieBrac())))
          .withRodzaj(Strings.trimToNull(d.getKodRodzajuDochodu()))
          .withWysokosc(MoreObjects.firstNonNull(d.getKwotaDochodu(), BigDecimal.ZERO));
      // Only income kind "04" gets the hectare value, and it is taken from the whole interview,
      // not from the row.
      if ("04".equals(d.getKodRodzajuDochodu())) {
        Wywiad wywiad = wywiadOsoba.getWywiad();
        dochod.setHaPrzel(wywiad.getHektary());
      }
      return dochod;
    }).collect(Collectors.toList());
  }

  BigDecimal dochod(Wywiad wywiadSD) {
    return null2Zero(wywiadSD.getDochod());
  }

  BigDecimal dochodNaOsobe(Wywiad wywiadSD) {
    return null2Zero(wywiadSD.getDochodNaOsobe());
  }

  BigDecimal kryteriumDochodowe(Wywiad wywiadSD) {
    return null2Zero(wywiadSD.getDochodKryterium());
  }

  /**
   * Null becomes zero, and every result is rounded half-up to two decimal places.
   */
  private static BigDecimal null2Zero(@Nullable BigDecimal b) {
    return null2Zero(b, 2);
  }

  private static BigDecimal null2Zero(@Nullable BigDecimal b, int scale) {
    // The scale argument is ignored; the result always has two decimals. For example, 12.345
    // becomes 12.35.
    return (b != null ? b : BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP);
  }
}
