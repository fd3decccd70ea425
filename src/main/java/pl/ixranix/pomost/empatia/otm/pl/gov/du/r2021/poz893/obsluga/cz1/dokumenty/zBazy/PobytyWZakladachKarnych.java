package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.dokumenty.zBazy;

import static com.google.common.collect.Iterables.getFirst;
import static pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.wspolne.LogikaTakNie._2TakNie;

import java.util.Set;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.ZakladKarny;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaZakladk;

/**
 * Builds the correctional facility element for one household member.
 */
@Component
class PobytyWZakladachKarnych {

    /**
     * Returns null when the person has no stays in a correctional facility. Otherwise only one
     * stay is mapped.
     */
    ZakladKarny pobytWZakladzie(WywiadOsoba wywiadOsoba) {
        Set<WywiadOsobaZakladk> listaPobytowWZakladach = wywiadOsoba.getWywiadOsobyZakladKarny();
        if (listaPobytowWZakladach.isEmpty()) {
            return null;
        }
        // The chosen stay depends on the set's iteration order.
        WywiadOsobaZakladk pobytWZk = getFirst(listaPobytowWZakladach, null); //TODO potencjalnie więcej niz 1
        return new ZakladKarny()
                .withAdres(pobytWZk.getAdres())
                .withCzestotliwosc(pobytWZk.getJakCzestoPrzekazywane())
                .withCzyZatrudniony(_2TakNie(pobytWZk.getCzyZarobkiRodzina()))
                .withDataDo(null)
                .withDataDo(pobytWZk.getDataZakonczenia() != null ?
                        LocalDates.from(pobytWZk.getDataZakonczenia())
                        : null)
                .withWysokosc(pobytWZk.getWysokoscPrzekazywanych())
                ;
    }

}
