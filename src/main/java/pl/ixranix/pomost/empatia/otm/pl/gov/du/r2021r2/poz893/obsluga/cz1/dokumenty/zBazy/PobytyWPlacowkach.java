package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.dokumenty.zBazy;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021r2.poz893.wywiad.wspolne.RodzajPlacowki;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaPlacowka;

@Component
class PobytyWPlacowkach {

    /**
     * Returns null, not an empty list, when the person has no facility stays. Otherwise the list
     * always has exactly one element.
     */
    List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Placowka> pobytWPlacowkach(WywiadOsoba wywiadOsoba) {
        Set<WywiadOsobaPlacowka> listaPlacowek = wywiadOsoba.getWywiadyOsobyPlacowki();
        if (listaPlacowek.isEmpty()) {
            return null;
        }
        // Only the first stay from the set is exported. For an unordered set, which stay comes
        // first is not fixed.
        WywiadOsobaPlacowka placowka = Iterables.getFirst(listaPlacowek, null);
        return ImmutableList.of(
            new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Placowka()
                .withAdres(placowka.getAdres())
                .withCzestotliwoscKontaktow(placowka.getJakCzestoPrzekazywane())
                .withDataOd(null)
                .withDataDo(placowka.getDataZakonczenia() != null ? LocalDates.from(placowka.getDataZakonczenia()) : null)
                .withRodzaj(rodzajPlacowki(placowka.getKodRodzajuPlacowki()))
                .withZakresWspolpracy(null)
        );
    }

    /**
     * Translates the stored facility kind code into the document enum. Codes not listed here map
     * to null and leave the kind unset.
     */
    private RodzajPlacowki rodzajPlacowki(String rodzaj) {
        if (rodzaj == null) {
            return null;
        }
        switch (rodzaj) {
            case "03":
                return RodzajPlacowki.OSRODEK_WSPARCIA;
            case "02":
                return RodzajPlacowki.DPS;
            case "05":
                return RodzajPlacowki.PLAC_OP_WYCH;
            case "46":
                return RodzajPlacowki.SCHR_DLA_NIELET;
            case "09":
                return RodzajPlacowki.SPEC_OSR_WYCH;
            case "22":
                return RodzajPlacowki.MLODZ_OSR_SOCJO;
            default:
                return null;
        }
    }
}
