package pl.ixranix.pomost.empatia.csizs.pi.sg;

import java.time.Instant;
import java.time.ZoneId;
import java.util.Collection;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.empatia.konfiguracja.StatusEmpatii;
import pl.ixranix.pomost.empatia.orm.cbb.Obszar;
import pl.ixranix.pomost.empatia.orm.zadania.DaneSG;
import pl.ixranix.pomost.empatia.orm.zadania.Komunikat;
import pl.ixranix.pomost.empatia.orm.zadania.Wysylka;
import pl.ixranix.pomost.empatia.orm.zadania.Zadanie;
import pl.ixranix.pomost.empatia.service.zadania.ZadanieService;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.service.DaneUzytkownikaService;

@Service
public class PobraniaRaportowTask {

    @Autowired
    private DaneUzytkownikaService daneUzytkownikaService;

    @Autowired
    private ZadanieService zadanieService;

    @Autowired
    private StatusEmpatii statusEmpatii;

    @Autowired
    private UslugiSG uslugiSG;

    /**
     * Fixed delay counts from the end of the previous run, so runs never overlap; the first run
     * comes 30 minutes after startup.
     */
    @Scheduled(initialDelay = 1800000L /* 30minut|*/, fixedDelay = 1800000L /* 30minut|*/)
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void pobierzRaporty() {
        // When Empatia is inactive nothing is fetched and the tasks stay waiting for pickup.
        if (moznaWysylac()) {
            DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika();
            zadanieService.znajdz(Zadanie.Serwis.SG, Zadanie.StatusWysylki.ODBIOR)
                    .forEach(z -> pobierzOdpowiedz(z, daneUzytkownika));
        }
    }

    /**
     * A report is fetched only once the wait period since the order or the last message has
     * passed; otherwise the task waits for a later run.
     */
    private void pobierzOdpowiedz(Zadanie zadanie, DaneUzytkownika daneUzytkownika) {
        DaneSG daneSG = zadanie.getDaneSG();
        Instant teraz = Instant.now();
        // Stored local times are read in the system time zone, so they match Instant.now() only if
        // that zone has not changed since they were written.
        Instant momentZlecenia = daneSG.getMomentZleceniaRaportu().atZone(ZoneId.systemDefault()).toInstant();
        Collection<Instant> momentyPobran = pobraniaWyniku(zadanie);
        Instant mozliwePobranie = InterwalySG.mozliwePobranie(momentZlecenia, momentyPobran);

        if (teraz.compareTo(mozliwePobranie) >= 0) {
            uslugiSG.pobierzRaport(UslugiSG.ParametryPobraniaRaportu.builder()
                    .identyfikator(daneSG.getIdentyfikatorRaportu())
                    .kodJednostkiTerenowej(daneUzytkownika.getKeso())
                    .kontekst(zadanie.getKontekst())
                    .obszar(Obszar.PS)
                    .build());
        }
    }

    /**
     * Only messages of the prepare-report service count as earlier attempts; other entries do not
     * delay the next download.
     */
    private Collection<Instant> pobraniaWyniku(Zadanie zadanie) {
        return zadanie.getWysylka().stream()
                .filter(w -> w.getUsluga() == Wysylka.Usluga.ZapytSG_przygotujRaport)
                .map(Wysylka::getTresc)
                .map(Komunikat::getCzas)
                .map(ldt -> ldt.atZone(ZoneId.systemDefault()).toInstant())
                .collect(Collectors.toList());
    }

    private boolean moznaWysylac() {
        return statusEmpatii.jestAktywna();
    }

}
