package pl.ixranix.pomost.empatia.csizs.log.rozszerzenia;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;

import java.time.LocalDateTime;

import javax.annotation.Nonnull;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.xsd.csizs.pi.zus.v6.KodpPobranieWynikuZleceniaDaneUbezpTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v6.KodpPobranieWynikuZleceniaSkladkiTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v6.KodpPobranieWynikuZleceniaSwiadczeniaTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v6.KodpZlozenieZleceniaTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v6.KzadZlecenieUdostepnieniaDanychUbezpTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v6.KzadZlecenieUdostepnieniaSkladekTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v6.KzadZlecenieUdostepnieniaSwiadczenTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v6.OkresOdDoTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v6.StatusZleceniaEnumTyp;
import pl.ixranix.pomost.empatia.csizs.log.RealizacjaZadania;
import pl.ixranix.pomost.empatia.orm.zadania.DaneZUS;
import pl.ixranix.pomost.empatia.orm.zadania.Zadanie;

/**
 * Accumulates ZUS order details on a task across steps: the request fixes the order kind, dates
 * and order time, while later responses add the order number and status.
 */
@Component
class DaneZadanZUSu {

    void zarejestruj(@Nonnull Zadanie zadanie, @Nonnull RealizacjaZadania.Postep krok) {
        // Existing data is reused so that a status step does not wipe out the kind, dates and
        // number stored by earlier steps.
        DaneZUS daneZUS = MoreObjects.firstNonNull(zadanie.getDaneZUS(), new DaneZUS());
        Object trescZadania = krok.getTrescZadania();
        // Each request type maps to one order kind: contributions to Z1P, insurance data to Z3,
        // benefits to Z4.
        if (trescZadania instanceof KzadZlecenieUdostepnieniaSkladekTyp) {
            daneZUS.withRodzajZlecenia(DaneZUS.RodzajZlecenia.Z1P);
            zarejestruj(daneZUS, (KzadZlecenieUdostepnieniaSkladekTyp) trescZadania);
            zarejestrujMomentZlecenia(daneZUS);
        } else if (trescZadania instanceof KzadZlecenieUdostepnieniaDanychUbezpTyp) {
            daneZUS.withRodzajZlecenia(DaneZUS.RodzajZlecenia.Z3);
            zarejestruj(daneZUS, (KzadZlecenieUdostepnieniaDanychUbezpTyp) trescZadania);
            zarejestrujMomentZlecenia(daneZUS);
        } else if (trescZadania instanceof KzadZlecenieUdostepnieniaSwiadczenTyp) {
            daneZUS.withRodzajZlecenia(DaneZUS.RodzajZlecenia.Z4);
            zarejestruj(daneZUS, (KzadZlecenieUdostepnieniaSwiadczenTyp) trescZadania);
            zarejestrujMomentZlecenia(daneZUS);
        }
        // Request and response are checked independently, so one step may update both parts.
        Object trescOdpowiedzi = krok.getTrescOdpowiedzi();
        if (trescOdpowiedzi instanceof KodpZlozenieZleceniaTyp) {
            zarejestruj(daneZUS, (KodpZlozenieZleceniaTyp) trescOdpowiedzi);
        } else if (trescOdpowiedzi instanceof KodpPobranieWynikuZleceniaDaneUbezpTyp) {
            zarejestruj(daneZUS, (KodpPobranieWynikuZleceniaDaneUbezpTyp) trescOdpowiedzi);
        } else if (trescOdpowiedzi instanceof KodpPobranieWynikuZleceniaSkladkiTyp) {
            zarejestruj(daneZUS, (KodpPobranieWynikuZleceniaSkladkiTyp) trescOdpowiedzi);
        } else if (trescOdpowiedzi instanceof KodpPobranieWynikuZleceniaSwiadczeniaTyp) {
            zarejestruj(daneZUS, (KodpPobranieWynikuZleceniaSwiadczeniaTyp) trescOdpowiedzi);
        }
        zadanie.withDaneZUS(daneZUS);
    }

    private void zarejestruj(@Nonnull DaneZUS daneZUS, KzadZlecenieUdostepnieniaSkladekTyp trescZadania) {
        zarejestruj(daneZUS, trescZadania.getOkresOdDo());
    }

    private void zarejestruj(@Nonnull DaneZUS daneZUS, KzadZlecenieUdostepnieniaDanychUbezpTyp trescZadania) {
        // The insurance-data request has only a verification date, stored as the start date; the
        // end date stays as before.
        daneZUS.withDataOd(trescZadania.getDataWeryfikacji());
    }

    private void zarejestruj(@Nonnull DaneZUS daneZUS, KzadZlecenieUdostepnieniaSwiadczenTyp trescZadania) {
        zarejestruj(daneZUS, trescZadania.getOkresOdDo());
    }

    private void zarejestruj(@Nonnull DaneZUS daneZUS, OkresOdDoTyp okresOdDo) {
        // Both dates are copied as given, including nulls, so a missing end date clears a stored
        // one.
        daneZUS.withDataOd(okresOdDo.getDataOd()).withDataDo(okresOdDo.getDataDo());
    }

    private void zarejestrujMomentZlecenia(@Nonnull DaneZUS daneZUS) {
        daneZUS.withMomentZlecenia(LocalDateTime.now());
    }

    private void zarejestruj(@Nonnull DaneZUS daneZUS, KodpZlozenieZleceniaTyp trescOdpowiedzi) {
        // An empty order identifier keeps any number stored earlier.
        if (!Strings.isNullOrEmpty(trescOdpowiedzi.getIdentyfikatorZlecenia())) {
            daneZUS.withNrZlecenia(trescOdpowiedzi.getIdentyfikatorZlecenia());
        }
    }

    private void zarejestruj(DaneZUS daneZUS, KodpPobranieWynikuZleceniaSwiadczeniaTyp trescOdpowiedzi) {
        zarejestruj(daneZUS, trescOdpowiedzi.getStatusZlecenia());
    }

    private void zarejestruj(DaneZUS daneZUS, KodpPobranieWynikuZleceniaSkladkiTyp trescOdpowiedzi) {
        zarejestruj(daneZUS, trescOdpowiedzi.getStatusZlecenia());
    }

    private void zarejestruj(DaneZUS daneZUS, KodpPobranieWynikuZleceniaDaneUbezpTyp trescOdpowiedzi) {
        zarejestruj(daneZUS, trescOdpowiedzi.getStatusZlecenia());
    }

    /**
     * Shared by all three result responses; a missing status leaves the stored one untouched.
     */
    private void zarejestruj(DaneZUS daneZUS, StatusZleceniaEnumTyp statusZlecenia) {
        if (null != statusZlecenia) {
            // Statuses map by constant name, so DaneZUS.StatusZlecenia must contain every name the
            // service can send or valueOf throws.
            daneZUS.withStatusZlecenia(DaneZUS.StatusZlecenia.valueOf(statusZlecenia.name()));
        }
    }

}
