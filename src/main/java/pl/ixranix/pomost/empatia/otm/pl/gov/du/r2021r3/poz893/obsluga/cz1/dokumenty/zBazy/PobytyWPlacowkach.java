package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.dokumenty.zBazy;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.RodzajPlacowki;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaPlacowka;

/**
 * Maps a household member's stays in care facilities to the document's facility list.
 */
@Component
class PobytyWPlacowkach {

  List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Placowka>
          pobytWPlacowkach(WywiadOsoba wywiadOsoba) {
    // An empty set gives null, not an empty list, so the element is left out of the document.
    Set<WywiadOsobaPlacowka> listaPlacowek = wywiadOsoba.getWywiadyOsobyPlacowki();
    if (listaPlacowek.isEmpty()) {
      return null;
    }

    // Only one facility is reported. Which one depends on the set's iteration order, so it is not
    // fixed for an unordered set.
    WywiadOsobaPlacowka placowka = Iterables.getFirst(listaPlacowek, null);

    // The returned list is immutable, so callers cannot add further facilities to it.
    return ImmutableList.of(
            new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Placowka()
                    .withAdres(placowka.getAdres())
                    .withCzestotliwoscKontaktow(placowka.getJakCzestoPrzekazywane())
                    .withDataOd(null)
                    .withDataDo(placowka.getDataZakonczenia() != null
                            ? LocalDates.from(placowka.getDataZakonczenia())
                            : null)
                    .withRodzaj(rodzajPlacowki(placowka.getKodRodzajuPlacowki()))
                    .withZakresWspolpracy(null));
  }

  /**
   * Translates the stored facility code to the dictionary enum. Codes not listed here, and a null
   * code, give null.
   */
  private RodzajPlacowki rodzajPlacowki(String rodzaj) {
    if (rodzaj == null) {
      return null;
    }
    switch (rodzaj) {
      case "03": return RodzajPlacowki.OSRODEK_WSPARCIA;
      case "02": return RodzajPlacowki.DPS;
      case "05": return RodzajPlacowki.PLAC_OP_WYCH;
      case "46": return RodzajPlacowki.SCHR_DLA_NIELET;
      case "09": return RodzajPlacowki.SPEC_OSR_WYCH;
      case "22": return RodzajPlacowki.MLODZ_OSR_SOCJO;
      default:
        return null;
    }
  }
}
