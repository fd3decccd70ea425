package pl.ixranix.pomost.empatia.csizs.log.rozszerzenia;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;

import java.time.LocalDateTime;

import javax.annotation.Nonnull;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.xsd.csizs.pi.v2.ZlecenieNaglowekType;
import pl.gov.telbelia.xsd.csizs.pi.v2.ZlecenieType;
import pl.ixranix.pomost.empatia.csizs.log.RealizacjaZadania;
import pl.ixranix.pomost.empatia.orm.zadania.DaneSG;
import pl.ixranix.pomost.empatia.orm.zadania.Zadanie;

/**
 * Keeps the report details of a task across its steps, updating the existing DaneSG rather than
 * replacing it.
 */
@Component
class DaneZadanSG {

    void zarejestruj(@Nonnull Zadanie zadanie, @Nonnull RealizacjaZadania.Postep krok) {
        // Reusing the task's current data lets the order time from one step and the identifier
        // from a later response both be kept.
        DaneSG daneSG = MoreObjects.firstNonNull(zadanie.getDaneSG(), new DaneSG());
        Object trescZadania = krok.getTrescZadania();
        if (trescZadania instanceof ZlecenieType) {
            zarejestrujMomentZlecenia(daneSG);
        }
        Object trescOdpowiedzi = krok.getTrescOdpowiedzi();
        if (trescOdpowiedzi instanceof ZlecenieNaglowekType) {
            zarejestruj(daneSG, (ZlecenieNaglowekType) trescOdpowiedzi);
        }
        zadanie.withDaneSG(daneSG);
    }

    private void zarejestrujMomentZlecenia(@Nonnull DaneSG daneSG) {
        // Stamps the local time when the order request is seen, not when the service confirms it.
        daneSG.setMomentZleceniaRaportu(LocalDateTime.now());
    }

    private void zarejestruj(@Nonnull DaneSG daneSG, ZlecenieNaglowekType trescOdpowiedzi) {
        // An empty identifier in the response does not overwrite one already stored.
        if (!Strings.isNullOrEmpty(trescOdpowiedzi.getIdentyfikator())) {
            daneSG.setIdentyfikatorRaportu(trescOdpowiedzi.getIdentyfikator());
        }
    }
}
