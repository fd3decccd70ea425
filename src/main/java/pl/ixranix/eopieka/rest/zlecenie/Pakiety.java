package pl.ixranix.eopieka.rest.zlecenie;

import static com.google.common.collect.MoreCollectors.toOptional;

import java.util.Optional;

import pl.ixranix.otm.wis.v20221101.kwestionariusz.Kwestionariusz;
import pl.ixranix.otm.wis.v20221101.metryczka.Metryczka;
import pl.ixranix.otm.wis.v20221101.pakiet.Pakiet;
import pl.ixranix.otm.wis.v20221101.profile.ProfilOdbiorcyPosilkow;
import pl.ixranix.otm.wis.v20221101.profile.ProfilOdbiorcyUslugOpiekunczych;
import pl.ixranix.otm.wis.v20221101.profile.ProfilOdbiorcyUslugTeleopiekunczych;
import pl.ixranix.otm.wis.v20221101.rozszerzenia.DodatkoweInformacje;

/**
 * Reads typed elements from a package's any-content list, found by their class.
 */
final class Pakiety {

    private Pakiety() {
    }

    /**
     * Empty when the package has no metryczka. Callers in this package call get() directly.
     */
    public static Optional<Metryczka> metryczka(Pakiet pakiet) {
        return onlyElement(pakiet, Metryczka.class);
    }

    public static Optional<Kwestionariusz> kwestionariusz(Pakiet pakiet) {
        return onlyElement(pakiet, Kwestionariusz.class);
    }

    public static Optional<ProfilOdbiorcyUslugOpiekunczych> profilOdbiorcyUslugOpiekunczych(Pakiet pakiet) {
        return onlyElement(pakiet, ProfilOdbiorcyUslugOpiekunczych.class);
    }

    public static Optional<ProfilOdbiorcyUslugTeleopiekunczych> profilOdbiorcyUslugTeleopiekunczych(Pakiet pakiet) {
        return onlyElement(pakiet, ProfilOdbiorcyUslugTeleopiekunczych.class);
    }

    public static Optional<ProfilOdbiorcyPosilkow> profilOdbiorcyPosilkow(Pakiet pakiet) {
        return onlyElement(pakiet, ProfilOdbiorcyPosilkow.class);
    }

    public static Optional<DodatkoweInformacje> dodatkoweInformacje(Pakiet pakiet) {
        return onlyElement(pakiet, DodatkoweInformacje.class);
    }

    /**
     * Picks the one element that is an instance of klasa. It is empty when there is none.
     * toOptional throws IllegalArgumentException when there are two or more, and
     * NullPointerException when an element is null.
     */
    private static <C> Optional<C> onlyElement(Pakiet pakiet, Class<C> klasa) {
        return pakiet.getAny()
                .stream()
                .filter(klasa::isInstance)
                .map(klasa::cast)
                .collect(toOptional());
    }
}
