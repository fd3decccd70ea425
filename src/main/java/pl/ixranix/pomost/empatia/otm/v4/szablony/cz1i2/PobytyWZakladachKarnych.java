/*
 * Maps a household member's recorded prison stays to the document's penal-institution element,
 * returning null when none exist. Only one stay is mapped, copying its address, transfer frequency
 * and amount, the family-earnings flag and the end date.
 */
package pl.ixranix.pomost.empatia.otm.v4.szablony.cz1i2;

import com.google.common.collect.Iterables;

import java.util.Set;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wspolne.LogikaTakNie;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaZakladk;

/**
 * Maps a household member's prison stay, including the money passed on to the family.
 */
@Component
public class PobytyWZakladachKarnych {

    @SuppressWarnings("deprecation")
    public Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.ZakladKarny pobytWZakladzie(WywiadOsoba wywiadOsoba) {
        Set<WywiadOsobaZakladk> listaPobytowWZakladach = wywiadOsoba.getWywiadOsobyZakladKarny();
        if (listaPobytowWZakladach.isEmpty()) {
            return null;
        }

        // Takes the first stay in the set's iteration order and ignores any others, so for an
        // unordered set which stay is chosen is not fixed.
        WywiadOsobaZakladk pobytWZk = Iterables.getFirst(listaPobytowWZakladach, null);

        // The yes/no flag goes through _2TakNie, and the end date is converted only when present,
        // staying null otherwise.
        return new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.ZakladKarny()
                .withAdres(pobytWZk.getAdres())
                .withCzestotliwosc(pobytWZk.getJakCzestoPrzekazywane())
                .withCzyZatrudniony(LogikaTakNie._2TakNie(pobytWZk.getCzyZarobkiRodzina()))
                .withDataDo(null)
                .withDataDo(pobytWZk.getDataZakonczenia() != null ? LocalDates.from(pobytWZk.getDataZakonczenia()) : null)
                .withWysokosc(pobytWZk.getWysokoscPrzekazywanych());
    }
}
