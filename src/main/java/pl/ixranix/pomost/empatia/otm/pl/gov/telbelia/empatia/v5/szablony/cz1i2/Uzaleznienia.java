package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.cz1i2;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wspolne.LogikaTakNie;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaUzaleznienie;

@Component
public class Uzaleznienia {

    /**
     * Only the first addiction from the set is exported, so at most one element is returned; with
     * a hash-based set, which one is first is not fixed.
     */
    public List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Uzaleznienia> uzaleznienia(WywiadOsoba wywiadOsoba) {
        Set<WywiadOsobaUzaleznienie> listaUzaleznien = wywiadOsoba.getWywiadyOsobyUzaleznienia();

        // An empty set gives an empty list; getWywiadyOsobyUzaleznienia must not return null.
        if (listaUzaleznien.isEmpty()) {
            return ImmutableList.of();
        }
        WywiadOsobaUzaleznienie uzaleznienie = Iterables.getFirst(listaUzaleznien, null);
        return ImmutableList.of(new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Uzaleznienia()
                .withCzyLeczenie(LogikaTakNie._2TakNie(uzaleznienie.getDataPodjLecz() != null))
                .withKiedyLeczenie(uzaleznienie.getDataPodjLecz() != null ? LocalDates.from(uzaleznienie.getDataPodjLecz()) : null)
                .withPrzyczynyBrakuZgody(Strings.emptyToNull(uzaleznienie.getDlaczegoBrakZgody()))
                .withRodzaj(uzaleznienie.getRodzajUzaleznienia())
                .withStopien(uzaleznienie.getStopienUzaleznienia())
                .withUwagi(Strings.emptyToNull(uzaleznienie.getOpis()))
                .withZgodaNaLeczenie(LogikaTakNie._2TakNie(uzaleznienie.getCzyZgodaLecz()))
        );
    }

}
