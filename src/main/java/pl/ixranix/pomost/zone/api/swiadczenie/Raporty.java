package pl.ixranix.pomost.zone.api.swiadczenie;

import com.google.common.base.Strings;

import java.time.LocalDateTime;

import org.apache.cxf.jaxrs.client.WebClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

import pl.ixranix.pomost.zone.orm.Konfiguracja;
import pl.ixranix.pomost.zone.orm.wysylki.Raport;
import pl.ixranix.pomost.zone.orm.wysylki.Wysylka;
import pl.ixranix.pomost.zone.orm.wysylki.WysylkaDoRaportu;
import pl.ixranix.pomost.zone.service.KonfiguracjaService;
import pl.ixranix.pomost.zone.service.wysylki.RaportService;
import pl.ixranix.pomost.zone.service.wysylki.WysylkaService;

/**
 * Polls the ZONE report endpoint for one earlier dispatch at a time and stores the outcome as a
 * Raport.
 */
@Service
public class Raporty {

    private static final Logger log = LoggerFactory.getLogger(Raporty.class);

    private KonfiguracjaService konfiguracjaService;

    private RaportService raportService;

    private WysylkaService wysylkaService;

    private ZoneApi zoneApi;

    @Autowired
    public Raporty(@Qualifier("zoneClient") WebClient zoneClient,
                   KonfiguracjaService konfiguracjaService,
                   RaportService raportService,
                   WysylkaService wysylkaService) throws Exception {
        this.konfiguracjaService = konfiguracjaService;
        this.raportService = raportService;
        this.wysylkaService = wysylkaService;
        zoneApi = new ZoneApi(zoneClient);
    }

    public void pobierz() {
        // A dispatch becomes eligible only once this cutoff, five minutes back, has passed, giving
        // the remote side time to produce the report.
        LocalDateTime naChwile = LocalDateTime.now().minusMinutes(5);
        WysylkaDoRaportu wysylkaDoRaportu = wysylkaService.pobierzDoRaportu(naChwile);
        // With nothing eligible the call does nothing; at most one dispatch is handled per run.
        if (wysylkaDoRaportu != null) {
            pobierz(wysylkaDoRaportu.getWysylka());
        }
    }

    /**
     * Expects the dispatch to carry an Odpowiedz; without one the getters below throw.
     */
    public void pobierz(Wysylka wysylka) {
        Konfiguracja konfiguracja = konfiguracjaService.znajdzPoId(Konfiguracja.SINGLETON);
        Wysylka.Odpowiedz odpowiedz = wysylka.getOdpowiedz();
        ZoneApi.ReportDownloadResult wynik = zoneApi.report_download(
                ZoneApi.ReportDownloadParameters.builder()
                        .file(odpowiedz.getPlik())
                        .session(odpowiedz.getSesja())
                        .token(konfiguracja.getToken())
                        .user(odpowiedz.getUzytkownik())
                        .build()
        );
        // The download moment is stamped and merged before the result is checked, so failed and
        // empty attempts are recorded too.
        odpowiedz.setRaportPobranie(LocalDateTime.now());
        // The merged instance is used from here on so that the saved report points at the managed
        // dispatch.
        wysylka = wysylkaService.scal(wysylka);
        // A transport failure is only logged; no Raport is written.
        if (wynik.getThrowable() != null) {
            log.error("{}", wynik.getThrowable());
            return;
        }
        // An empty status means the report is not ready yet, so it is only logged and no Raport is
        // stored.
        if (Strings.isNullOrEmpty(wynik.getResponse().getStatus())) {
            log.info(String.format("|wysyłka: %s, id: %s, process: %s, reason: %s|", wysylka.getId(),
                    wynik.getResponse().getId(), wynik.getResponse().getProcess(), wynik.getResponse().getReason()));
        } else {
            raportService.zapisz(Raport.builder()
                    .chwilaPobrania(LocalDateTime.now())
                    .wysylka(wysylka)
                    .wynik(Raport.Wynik.builder()
                            .id(wynik.getResponse().getId())
                            .proces(wynik.getResponse().getProcess())
                            .przyczyna(wynik.getResponse().getReason())
                            .status(wynik.getResponse().getStatus())
                            .build())
                    .build());
        }
    }
}
