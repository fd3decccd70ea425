package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.dokumenty.zBazy;

import com.google.common.collect.Iterables;

import java.util.Set;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.wspolne.LogikaTakNie;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaZakladk;

@Component
class PobytyWZakladachKarnych {

    /**
     * Returns null when the person has no prison stay recorded. Otherwise only one stay is
     * exported.
     */
    Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.ZakladKarny pobytWZakladzie(WywiadOsoba wywiadOsoba) {
        Set<WywiadOsobaZakladk> listaPobytowWZakladach = wywiadOsoba.getWywiadOsobyZakladKarny();
        if (listaPobytowWZakladach.isEmpty()) {
            return null;
        }
        // Only the first element of the set is used. If there are several stays, which one comes
        // first depends on the set's iteration order.
        WywiadOsobaZakladk pobytWZk = Iterables.getFirst(listaPobytowWZakladach, null);
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.ZakladKarny()
            .withAdres(pobytWZk.getAdres())
            .withCzestotliwosc(pobytWZk.getJakCzestoPrzekazywane())
            .withCzyZatrudniony(LogikaTakNie._2TakNie(pobytWZk.getCzyZarobkiRodzina()))
            .withDataDo(null)
            .withDataDo(pobytWZk.getDataZakonczenia() != null ? LocalDates.from(pobytWZk.getDataZakonczenia()) : null)
            .withWysokosc(pobytWZk.getWysokoscPrzekazywanych());
    }
}
