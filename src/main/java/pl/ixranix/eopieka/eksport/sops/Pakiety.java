package pl.ixranix.eopieka.eksport.sops;

import com.google.common.collect.MoreCollectors;

import java.util.Optional;

import pl.ixranix.otm.wis.v20221101.kwestionariusz.Kwestionariusz;
import pl.ixranix.otm.wis.v20221101.metryczka.Metryczka;
import pl.ixranix.otm.wis.v20221101.pakiet.Pakiet;
import pl.ixranix.otm.wis.v20221101.profile.ProfilOdbiorcyPosilkow;
import pl.ixranix.otm.wis.v20221101.profile.ProfilOdbiorcyUslugOpiekunczych;
import pl.ixranix.otm.wis.v20221101.profile.ProfilOdbiorcyUslugTeleopiekunczych;
import pl.ixranix.otm.wis.v20221101.rozszerzenia.DodatkoweInformacje;

/**
 * Static helpers that pick one typed element out of a package's mixed "any" content list.
 */
final class Pakiety {

    private Pakiety() {
    }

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
     * Elements not of the requested class are skipped. An empty result gives Optional.empty(),
     * while two or more matches make the Guava collector throw IllegalArgumentException.
     */
    private static <C> Optional<C> onlyElement(Pakiet pakiet, Class<C> klasa) {
        return pakiet.getAny().stream().filter(klasa::isInstance).map(klasa::cast).collect(MoreCollectors.toOptional());
    }

}
