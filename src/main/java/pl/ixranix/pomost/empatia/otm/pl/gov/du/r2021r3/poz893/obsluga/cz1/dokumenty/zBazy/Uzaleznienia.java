package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.dokumenty.zBazy;

import static com.google.common.base.Strings.emptyToNull;
import static com.google.common.collect.Iterables.getFirst;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaUzaleznienie;

/**
 * Maps a person's addictions into the document, using only the first stored record.
 */
@Component
class Uzaleznienia {
    /**
     * An empty set gives an empty list, never null. A non-empty set always gives exactly one
     * entry, whatever the set's size.
     */
    List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Uzaleznienie> uzaleznienia(WywiadOsoba wywiadOsoba) {
        Set<WywiadOsobaUzaleznienie> listaUzaleznien = wywiadOsoba.getWywiadyOsobyUzaleznienia();
        if (listaUzaleznien.isEmpty()) {
            return ImmutableList.of();
        }
        WywiadOsobaUzaleznienie uzaleznienie = getFirst(listaUzaleznien, null);
        // The "treatment taken" branch is always filled in, even when no treatment date is stored.
        // In that case only the date is null. Empty notes become null.
        return ImmutableList.of(new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Uzaleznienie()
                .withCzyPodjetoLeczenie(new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Uzaleznienie.CzyPodjetoLeczenie()
                        .withTak(new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Uzaleznienie.CzyPodjetoLeczenie.Tak()
                                .withKiedyLeczenie(uzaleznienie.getDataPodjLecz() != null ? LocalDates.from(uzaleznienie.getDataPodjLecz()) : null)))
                .withRodzaj(uzaleznienie.getRodzajUzaleznienia())
                .withStopien(uzaleznienie.getStopienUzaleznienia())
                .withUwagi(emptyToNull(uzaleznienie.getOpis())));
    }
}
