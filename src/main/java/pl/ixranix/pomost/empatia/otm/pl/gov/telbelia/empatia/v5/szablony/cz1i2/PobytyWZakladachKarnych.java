package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.cz1i2;

import com.google.common.collect.Iterables;

import java.util.Set;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.ZakladKarny;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wspolne.LogikaTakNie;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaZakladk;

@Component
public class PobytyWZakladachKarnych {
    /**
     * Only the first prison stay is used, chosen by the set's iteration order; null when there is
     * none.
     */
    public ZakladKarny pobytWZakladzie(WywiadOsoba wywiadOsoba) {
        Set<WywiadOsobaZakladk> listaPobytowWZakladach = wywiadOsoba.getWywiadOsobyZakladKarny();
        if (listaPobytowWZakladach.isEmpty()) {
            return null;
        }
        WywiadOsobaZakladk pobytWZk = Iterables.getFirst(listaPobytowWZakladach, null);
        return new ZakladKarny()
                .withAdres(pobytWZk.getAdres())
                .withCzestotliwosc(pobytWZk.getJakCzestoPrzekazywane())
                .withCzyZatrudniony(LogikaTakNie._2TakNie(pobytWZk.getCzyZarobkiRodzina()))
                .withDataDo(null)
                .withDataDo(pobytWZk.getDataZakonczenia() != null ? LocalDates.from(pobytWZk.getDataZakonczenia()) : null)
                .withWysokosc(pobytWZk.getWysokoscPrzekazywanych());
    }
}
