package pl.ixranix.pomost.empatia.csizs.log.rozszerzenia;

import com.google.common.base.Strings;

import javax.annotation.Nonnull;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.xsd.csizs.pi.mkm.pub.v2.KzadOdrzuceniaWiadTyp;
import pl.ixranix.pomost.empatia.csizs.log.RealizacjaZadania;
import pl.ixranix.pomost.empatia.orm.zadania.DanePoczty;
import pl.ixranix.pomost.empatia.orm.zadania.Zadanie;

/**
 * Records mail details for a task when a step sends a message rejection.
 */
@Component
class DaneZadanPoczty {

    void zarejestruj(@Nonnull Zadanie zadanie, @Nonnull RealizacjaZadania.Postep krok) {
        Object trescWysylki = krok.getTrescZadania();
        if (trescWysylki instanceof KzadOdrzuceniaWiadTyp) {
            dodajRozszerzeniaPoczta(zadanie, (KzadOdrzuceniaWiadTyp) trescWysylki);
        }
    }

    private void dodajRozszerzeniaPoczta(@Nonnull Zadanie zadanie, @Nonnull KzadOdrzuceniaWiadTyp trescWysylki) {
        // A null or empty reason leaves the task's mail data unchanged, so an earlier reason
        // survives.
        if (!Strings.isNullOrEmpty(trescWysylki.getPowodOdrzucenia())) {
            zadanie.withDanePoczty(
                    new DanePoczty()
                            .withPowodOdrzucenia(trescWysylki.getPowodOdrzucenia())
            );
        }

    }

}
