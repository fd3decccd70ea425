package pl.ixranix.pomost.empatia.csizs.pi.sg;

import java.time.LocalDate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.empatia.konfiguracja.StatusEmpatii;
import pl.ixranix.pomost.empatia.orm.cbb.Obszar;
import pl.ixranix.pomost.empatia.orm.zadania.Kontekst;
import pl.ixranix.pomost.empatia.service.pi.sg.RaportSGService;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.service.DaneUzytkownikaService;

@Service
public class PrzygotowanieRaportowTask {

    /**
     *  Data za którą wykonane zostanie pierwsze pobranie raportowe, gdy system Empatii
     *  nie zawiera żadnych Raportów SG.
     */
    public static final LocalDate DATA_ZASILENIA_INICJACYJNEGO = LocalDate.of(2023, 6, 14);

    @Autowired
    private RaportSGService raportSGService;

    @Autowired
    private StatusEmpatii statusEmpatii;

    @Autowired
    private UslugiSG uslugiSG;

    @Autowired
    private DaneUzytkownikaService daneUzytkownikaService;

    /**
     * Runs once a day, with the first run 30 minutes after startup.
     */
    @Scheduled(initialDelay = 1800000L /* 30minut|*/, fixedDelay = 86400000L /* 24h */)
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void przygotujRaport() {
        if (moznaWysylac()) {
            // TODO: dac mozliwosc organizacyjnemu skonfigurowania tego zadania schedulera: daty od, do i inne
            DaneUzytkownika daneUzytkownika = daneUzytkownikaService.fillDaneUzytkownika();
            // Each run continues from the day after the newest stored report, so consecutive
            // reports cover adjacent days without overlap.
            pl.ixranix.pomost.empatia.orm.pi.sg.RaportSG raport = raportSGService.znajdzNajnowszy();
            UslugiSG.ParametryPrzygotowaniaRaportu parametry = null;
            if (raport != null) {
                parametry = UslugiSG.ParametryPrzygotowaniaRaportu.builder()
                        .dataOd(raport.getDataDo().plusDays(1))
                        .dataDo(LocalDate.now().minusDays(1))
                        .kodJednostkiTerenowej(daneUzytkownika.getKeso())
                        .obszar(Obszar.PS)
                        .kontekst(new Kontekst())
                        .build();
            } else {
                // With no report stored yet, the range starts from the fixed initial date.
                parametry = UslugiSG.ParametryPrzygotowaniaRaportu.builder()
                            .dataOd(DATA_ZASILENIA_INICJACYJNEGO)
                            .dataDo(LocalDate.now().minusDays(1))
                            .kodJednostkiTerenowej(daneUzytkownika.getKeso())
                            .obszar(Obszar.PS)
                            .kontekst(new Kontekst())
                            .build();
            }
            LocalDate wczoraj = LocalDate.now().minusDays(1);

            // The order is skipped when the range is empty, e.g. the newest report already ends
            // yesterday, so dataOd would be today and fall after dataDo.
            if (!parametry.getDataDo().isAfter(wczoraj) && !parametry.getDataOd().isAfter(parametry.getDataDo())) {
                uslugiSG.przygotujRaport(parametry);
            }
        }

    }

    private boolean moznaWysylac() {
        return statusEmpatii.jestAktywna();
    }

}
