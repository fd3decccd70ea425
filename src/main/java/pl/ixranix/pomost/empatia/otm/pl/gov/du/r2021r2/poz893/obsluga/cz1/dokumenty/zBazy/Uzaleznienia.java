package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.dokumenty.zBazy;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaUzaleznienie;

@Component
class Uzaleznienia {
    /**
     * Returns at most one addiction, built from the first record; no records give an empty list.
     */
    List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Uzaleznienie> uzaleznienia(WywiadOsoba wywiadOsoba) {

        Set<WywiadOsobaUzaleznienie> listaUzaleznien = wywiadOsoba.getWywiadyOsobyUzaleznienia();

        if (listaUzaleznien.isEmpty()) {
            return ImmutableList.of();
        } else {

            final WywiadOsobaUzaleznienie uzaleznienie = Iterables.getFirst(listaUzaleznien, null);
            // The treatment answer is always given as yes; only its date can be null, when no
            // treatment start date is recorded.
            return ImmutableList.of(
                    new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Uzaleznienie()
                            .withCzyPodjetoLeczenie(new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Uzaleznienie.CzyPodjetoLeczenie()
                                    .withTak(new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Uzaleznienie.CzyPodjetoLeczenie.Tak()
                                            .withKiedyLeczenie(uzaleznienie.getDataPodjLecz() != null ? LocalDates.from(uzaleznienie.getDataPodjLecz()) : null)
                                    )
                            )
                            .withRodzaj(uzaleznienie.getRodzajUzaleznienia())
                            .withStopien(uzaleznienie.getStopienUzaleznienia())
                            .withUwagi(Strings.emptyToNull(uzaleznienie.getOpis()))
            );
        }
    }
}
