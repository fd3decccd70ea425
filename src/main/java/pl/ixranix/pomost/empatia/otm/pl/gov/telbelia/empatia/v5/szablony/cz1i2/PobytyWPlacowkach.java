package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.cz1i2;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument;
import pl.gov.telbelia.empatia.v5.wywiad.wspolne.RodzajPlacowki;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaPlacowka;

@Component
public class PobytyWPlacowkach {
    /**
     * Maps only the first facility record of the person; with several, which one is first depends
     * on the set's iteration order. Returns null, not an empty list, when there are none.
     */
    public List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Placowka> pobytWPlacowkach(WywiadOsoba wywiadOsoba) {
        Set<WywiadOsobaPlacowka> listaPlacowek = wywiadOsoba.getWywiadyOsobyPlacowki();
        if (listaPlacowek.isEmpty()) {
            return null;
        }
        // The set is non-empty here, so the null default is never returned.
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
     * Unknown codes and a null code yield null rather than failing, so the facility type is just
     * omitted.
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
