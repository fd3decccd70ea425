/*
 * Converts a person's stored alimony rows into the document's alimony element, which holds one
 * recipient with one payment. Only the recipient's surname is filled. The payment kind follows a
 * court or voluntary flag, and a missing amount falls back to a shared zero constant.
 */
package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.dokumenty.zBazy;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.math.BigDecimal;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021.poz893.wywiad.wspolne.RodzajAlimentow;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaAliment;
import pl.ixranix.pomost.util.NumberUtils;

@Component
class Alimenty {

  /**
   * Returns null when the person has no alimony rows.
   */
  Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty alimenty(
      WywiadOsoba wywiadOsoba) {
    // Checked before getFirst, so the row read below is never null; a null collection would throw
    // NullPointerException here instead.
    if (wywiadOsoba.getWywiadyOsobaAlimenty().isEmpty()) {
      return null;
    }
    // Only the first row is exported. Set order decides which one that is, so any further rows are
    // ignored.
    WywiadOsobaAliment wywiadOsobaAlimenty = Iterables.getFirst(wywiadOsoba.getWywiadyOsobaAlimenty(), null);
    // A getDobrowolneSad value of 1 gives ORZECZENIE, and anything else, null included, gives
    // DOBROWOLNE. A null amount or arrears becomes NumberUtils.ZERO_2, and an empty recipient name
    // becomes null.
    return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty()
        .withNaKogo(ImmutableList.of(new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.Osoba()
            .withDanePodstawowe(new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.Osoba.DanePodstawowe()
                .withNazwisko1(Strings.emptyToNull(wywiadOsobaAlimenty.getNaKogo())))
            .withSwiadczenieAlimentacyjne(ImmutableList.of(new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty.Osoba.SwiadczenieAlimentacyjne()
                .withRodzaj(Short.valueOf("1").equals(wywiadOsobaAlimenty.getDobrowolneSad()) ? RodzajAlimentow.ORZECZENIE : RodzajAlimentow.DOBROWOLNE)
                .withWysokosc(MoreObjects.firstNonNull(wywiadOsobaAlimenty.getWysokosc(), NumberUtils.ZERO_2))
                .withZalegle(MoreObjects.firstNonNull(wywiadOsobaAlimenty.getWysokoscZaleglych(), NumberUtils.ZERO_2))))));
  }

}
