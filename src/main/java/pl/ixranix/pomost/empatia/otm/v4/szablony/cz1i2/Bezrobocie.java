/*
 * Builds the unemployment section of a part 1–2 interview document from a person's stored work
 * records. Each yes/no flag passes through LogikaTakNie._2TakNie01. Dates are converted with
 * LocalDates.from, and a null date stays null. The qualification text becomes a list of at most
 * one entry.
 */
package pl.ixranix.pomost.empatia.otm.v4.szablony.cz1i2;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.Set;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v4.wspolne.LogikaTakNie;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaPraca;

@Component
public class Bezrobocie {

    /**
     * Returns null when the person has no work records; otherwise only the first record from the
     * set is used, and with an unordered set which one is first is not fixed.
     */
    public TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Bezrobotny bezrobocie(WywiadOsoba wywiadOsoba) {
        // isEmpty is called directly, so the person's work-record set must not be null.
        Set<WywiadOsobaPraca> listaBezrobocia = wywiadOsoba.getWywiadyOsobyPraca();
        if (listaBezrobocia.isEmpty()) {
            return null;
        }
        // The set was checked as non-empty, so the null default of getFirst does not apply here.
        WywiadOsobaPraca bezrobocie = Iterables.getFirst(listaBezrobocia, null);
        // Qualifications that are null or empty give an empty list. Any other text, e.g.
        // "spawacz", gives one Kwalifikacja whose opis is the whole text. The kind of benefit is
        // always set to null, and the benefit amount is copied as stored.
        return new TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Bezrobotny()
                .withCzyBrakPrawaDoZasilku(LogikaTakNie._2TakNie01(bezrobocie.getBrakPrawaZasilek()))
                .withCzyPobieraZasilek(LogikaTakNie._2TakNie01(bezrobocie.getPobieraZasilek()))
                .withCzyUtracilZasilek(LogikaTakNie._2TakNie01(bezrobocie.getUtracilPrawo()))
                .withCzyZarejestrowanyUP(LogikaTakNie._2TakNie01(bezrobocie.getZarejestrowanyUp()))
                .withKwalifikacja(Strings.isNullOrEmpty(bezrobocie.getKwalifikacje()) ? ImmutableList.<TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Bezrobotny.Kwalifikacja>of() : ImmutableList.<TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Bezrobotny.Kwalifikacja>of(new TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Bezrobotny.Kwalifikacja()
                        .withOpis(bezrobocie.getKwalifikacje())))
                .withOdKiedyZasilek(bezrobocie.getOdKiedyZasilek() == null ? null : LocalDates.from(bezrobocie.getOdKiedyZasilek()))
                .withOdKiedyUtracilZasilek(bezrobocie.getOdKiedyUtracilPrawo() == null ? null : LocalDates.from(bezrobocie.getOdKiedyUtracilPrawo()))
                .withRodzajZasilku(null)
                .withWysokoscZasilku(bezrobocie.getWielkoscZasilku());
    }

}
