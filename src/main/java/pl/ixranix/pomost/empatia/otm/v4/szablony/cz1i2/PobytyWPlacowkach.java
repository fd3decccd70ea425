package pl.ixranix.pomost.empatia.otm.v4.szablony.cz1i2;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaPlacowka;

/**
 * Maps a household member's stays in care facilities.
 */
@Component
public class PobytyWPlacowkach {


    /**
     * Returns null, not an empty list, when there are no stays. Otherwise it returns a one-element
     * list built from the first stay only. Which stay counts as first depends on the set's
     * iteration order.
     */
    @SuppressWarnings("deprecation")
    public List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Placowka> pobytWPlacowkach(WywiadOsoba wywiadOsoba) {
        Set<WywiadOsobaPlacowka> listaPlacowek = wywiadOsoba.getWywiadyOsobyPlacowki();
        if (listaPlacowek.isEmpty()) {
            return null;
        }

        WywiadOsobaPlacowka placowka = Iterables.getFirst(listaPlacowek, null);

        return ImmutableList.of(new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Placowka()
                .withAdres(placowka.getAdres())
                .withDataOd(null)
                .withDataDo(placowka.getDataZakonczenia() != null ? LocalDates.from(placowka.getDataZakonczenia()) : null)
                .withRodzaj(null));
    }
}
