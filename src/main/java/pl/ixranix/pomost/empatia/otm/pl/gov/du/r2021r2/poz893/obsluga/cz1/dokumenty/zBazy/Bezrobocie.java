package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.dokumenty.zBazy;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.Set;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.wspolne.LogikaTakNie;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaPraca;

@Component
class Bezrobocie {

    /**
     * Returns null when the person has no work records; otherwise only the first record in
     * iteration order is mapped.
     */
    Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Bezrobotny bezrobocie(WywiadOsoba wywiadOsoba) {
        Set<WywiadOsobaPraca> listaBezrobocia = wywiadOsoba.getWywiadyOsobyPraca();
        if (listaBezrobocia.isEmpty()) {
            return null;
        }

        WywiadOsobaPraca bezrobocie = Iterables.getFirst(listaBezrobocia, null);
        return
                new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Bezrobotny()
                        .withAktywizacja(null)
                        .withCzyBrakPrawaDoZasilku(LogikaTakNie._2TakNie01(bezrobocie.getBrakPrawaZasilek()))
                        .withCzyPobieraZasilek(LogikaTakNie._2TakNie01(bezrobocie.getPobieraZasilek()))
                        .withCzyUtracilZasilek(LogikaTakNie._2TakNie01(bezrobocie.getUtracilPrawo()))
                        .withCzyZarejestrowanyUP(LogikaTakNie._2TakNie01(bezrobocie.getZarejestrowanyUp()))
                        .withKwalifikacja(!Strings.isNullOrEmpty(bezrobocie.getKwalifikacje())
                                ? ImmutableList.of(new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Bezrobotny.Kwalifikacja().withOpis(bezrobocie.getKwalifikacje()))
                                : ImmutableList.of())
                        .withOdKiedyZasilek(bezrobocie.getOdKiedyZasilek() != null
                                ? LocalDates.from(bezrobocie.getOdKiedyZasilek())
                                : null)
                        .withOdKiedyUtracilZasilek(
                                bezrobocie.getOdKiedyUtracilPrawo() != null
                                        ? LocalDates.from(bezrobocie.getOdKiedyUtracilPrawo())
                                        : null)
                        .withRodzajZasilku(null)
                        .withWysokoscZasilku(bezrobocie.getWielkoscZasilku());
    }
}
