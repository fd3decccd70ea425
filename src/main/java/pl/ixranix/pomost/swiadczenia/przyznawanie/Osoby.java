/*
 * Builds, for one person, the person information used when granting a benefit, adding a disability
 * record when the interview in the parameters holds one. schorzenieZOrzeczeniem searches the
 * interview for that person's condition entries and picks one, and niepelnosprawnosc turns the
 * picked entry into a disability record with or without decision details.
 */
package pl.ixranix.pomost.swiadczenia.przyznawanie;

import com.google.common.base.Strings;

import java.util.Comparator;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.Nonnull;

import org.springframework.stereotype.Component;

import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaSchorzenie;

/**
 * Informacje o osobie potrzebne do przyznania świadczenia.
 */
@Component
public class Osoby {

    /** Kod orzeczenia oznaczający brak niepełnosprawności (stopień 0). */
    private static final String BRAK_NIEPELNOSPRAWNOSCI = "00";

    /**
     * Osoba jest niepełnosprawna, gdy w jej części wywiadu jest schorzenie z kodem orzeczenia o
     * niepełnosprawności innym niż "00"; z kilku bierze się to o najpóźniejszej dacie od.
     */
    InformacjeOOsobie informacjeOOsobie(@Nonnull KalkulatorSwiadczen.ParametryInne parametry, @Nonnull Osoba osoba) {
        // When nothing qualifies, the Optional is empty and the person gets a null disability.
        Optional<WywiadOsobaSchorzenie> schorzenie = schorzenieZOrzeczeniem(parametry.getWywiad(), osoba);
        return new InformacjeOOsobie(osoba, schorzenie.map(this::niepelnosprawnosc).orElse(null));
    }

    @SuppressWarnings("unchecked")
    private Optional<WywiadOsobaSchorzenie> schorzenieZOrzeczeniem(Wywiad wywiad, @Nonnull Osoba osoba) {
        // A missing interview or a missing list of interview persons means no disability, not an
        // error.
        if (wywiad == null || wywiad.getWywiadyOsoby() == null) {
            return Optional.empty();
        }
        // People are matched by id. The code is trimmed before it is compared with "00", so " 00 "
        // counts as no disability. With nullsFirst, an entry without a start date loses to any
        // dated one. On equal dates, the entry met first is kept.
        return wywiad.getWywiadyOsoby().stream()
                .filter(wo -> wo.getOsoba() != null && Objects.equals(wo.getOsoba().getIdOsoby(), osoba.getIdOsoby()))
                .filter(wo -> wo.getWywiadyOsobySchorzenia() != null)
                .flatMap(wo -> wo.getWywiadyOsobySchorzenia().stream())
                .filter(s -> !Strings.isNullOrEmpty(s.getKodOrzeczeniaNiepelnospr()) && !BRAK_NIEPELNOSPRAWNOSCI.equals(s.getKodOrzeczeniaNiepelnospr().trim()))
                .max(Comparator.comparing(WywiadOsobaSchorzenie::getDataOrzeczeniaOd, Comparator.nullsFirst(Comparator.naturalOrder())));
    }

    private InformacjeOOsobie.Niepelnosprawnosc niepelnosprawnosc(@Nonnull WywiadOsobaSchorzenie schorzenie) {
        // Any one of number, start date or end date is enough to attach decision details. An entry
        // with none of them still gives a disability, but with a null decision.
        boolean maOrzeczenie = !Strings.isNullOrEmpty(schorzenie.getNumerOrzeczenia())
                || schorzenie.getDataOrzeczeniaOd() != null
                || schorzenie.getDataOrzeczeniaDo() != null;
        // The code is trimmed again here because the filter trimmed it only for the comparison.
        return new InformacjeOOsobie.Niepelnosprawnosc(maOrzeczenie
                ? new InformacjeOOsobie.Niepelnosprawnosc.OrzeczenieONiepelnosprawnosci(
                        schorzenie.getKodOrzeczeniaNiepelnospr().trim(),
                        LocalDates.fromNullable(schorzenie.getDataOrzeczeniaOd()),
                        LocalDates.fromNullable(schorzenie.getDataOrzeczeniaDo()))
                : null);
    }
}
