package pl.ixranix.pomost.zone.api.swiadczenie;

import java.time.LocalDateTime;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.cxf.jaxrs.client.WebClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

import pl.gov.gunb.zone.u_api.pomoc_spoleczna.v1_5.PaczkaŚwiadczeń;
import pl.gov.gunb.zone.u_api.pomoc_spoleczna.v1_5.Świadczenie;
import pl.gov.gunb.zone.u_api.zone.v1_2.Operacja;
import pl.ixranix.pomost.orm.komunikacja.StosyWywolan;
import pl.ixranix.pomost.orm.komunikacja.Wyjatek;
import pl.ixranix.pomost.zone.orm.Konfiguracja;
import pl.ixranix.pomost.zone.orm.obiekty.Swiadczenie;
import pl.ixranix.pomost.zone.orm.wysylki.Wysylka;
import pl.ixranix.pomost.zone.service.KonfiguracjaService;
import pl.ixranix.pomost.zone.service.obiekty.SwiadczenieService;
import pl.ixranix.pomost.zone.service.wysylki.WysylkaService;

/**
 * Sends changed or repeated benefits to ZONE as one package and records the dispatch and its
 * outcome.
 */
@Service
public class Swiadczenia {

    private static final Logger log = LoggerFactory.getLogger(Swiadczenia.class);

    private SwiadczeniaZone swiadczeniaZone;

    private KonfiguracjaService konfiguracjaService;

    private SwiadczenieService swiadczenieService;

    private WysylkaService wysylkaService;

    private ZoneApi zoneApi;

    @Autowired
    public Swiadczenia(SwiadczeniaZone swiadczeniaZone,
                       @Qualifier("zoneClient") WebClient zoneClient,
                       KonfiguracjaService konfiguracjaService,
                       SwiadczenieService swiadczenieService,
                       WysylkaService wysylkaService) throws Exception {
        this.swiadczeniaZone = swiadczeniaZone;
        this.konfiguracjaService = konfiguracjaService;
        this.swiadczenieService = swiadczenieService;
        this.wysylkaService = wysylkaService;
        zoneApi = new ZoneApi(zoneClient);
    }

    void wyslij() {
        wyslij(swiadczeniaZone.zaktualizowane());
    }

    void powtorz() {
        wyslij(swiadczeniaZone.powtarzane());
    }

    /**
     * An empty partition sends nothing and creates no Wysylka.
     */
    private void wyslij(SwiadczeniaZone.DoWysylki swiadczeniaDoWysylki) {
        if (swiadczeniaDoWysylki.getPartycja().getSwiadczenia().isEmpty()) {
            log.info("Brak świadczeń do wysyłki.");
        } else {
            // The dispatch is saved before sending because its id is passed to file_send as the
            // package identifier.
            Wysylka wysylka = Wysylka.builder()
                    .chwilaOperacji(LocalDateTime.now())
                    .swiadczenia(new HashSet<>(swiadczeniaDoWysylki.getPartycja().getObiekty()))
                    .build();
            wysylkaService.zapisz(wysylka);
            Konfiguracja konfiguracja = konfiguracjaService.znajdzPoId(Konfiguracja.SINGLETON);
            PaczkaŚwiadczeń paczka = paczkaSwiadczen(konfiguracja, swiadczeniaDoWysylki.getPartycja().getSwiadczenia());
            ZoneApi.FileSendResult wynik = zoneApi.file_send(
                    paczka,
                    ZoneApi.FileSendParameters.builder()
                            .identyfikator(wysylka.getId())
                            .token(konfiguracja.getToken())
                            .user(konfiguracja.getUzytkownik())
                            .build()
            );
            // Status and request body are kept whatever the outcome, so a failed send still leaves
            // a record.
            wysylka.setStatus(wynik.getResponseStatus());
            wysylka.setTresc(wynik.getRequestBody());
            // The response details are what Raporty later uses to download the report for this
            // dispatch.
            if (wynik.getResponse() != null) {
                wysylka.setOdpowiedz(Wysylka.Odpowiedz.builder()
                        .plik(wynik.getResponse().getFileName())
                        .raport(wynik.getResponse().getReportLink())
                        .sesja(wynik.getResponse().getSessionId())
                        .uzytkownik(wynik.getResponse().getUserId())
                        .build());
            }
            if (wynik.getThrowable() != null) {
                wysylka.setWyjatek(Wyjatek.builder()
                        .jvmMessage(wynik.getThrowable().getLocalizedMessage())
                        .jvmStackTrace(StosyWywolan.serializuj(wynik.getThrowable()))
                        .build());
            }
            wysylka = wysylkaService.scal(wysylka);
            // Benefit states change only when the send raised no exception; otherwise they stay as
            // they were and can be picked up again.
            if (wysylka.getWyjatek() == null) {
                // Collectors.toMap throws IllegalStateException if two package items share an
                // identifier.
                final Map<Integer, Operacja> wyslaneOperacje = paczka.getSkładniki().stream()
                        .collect(Collectors.toMap(
                                skladnik -> skladnik.getDane().getIdentyfikator(),
                                skladnik -> skladnik.getDane().getOperacja()));
                // The map is keyed by the identifier inside each sent item; a benefit missing from
                // it yields null, and switching on null throws NullPointerException.
                for (Swiadczenie s : wysylka.getSwiadczenia()) {
                    // Operations other than UTWÓRZ and USUŃ leave the benefit state unchanged.
                    switch (wyslaneOperacje.get(s.getIdSwiadczenia())) {
                        case UTWÓRZ:
                            s.setStan(Swiadczenie.Stan.ISTNIEJE);
                            s = swiadczenieService.scal(s);
                            break;
                        case USUŃ:
                            s.setStan(Swiadczenie.Stan.USUNIETY);
                            s = swiadczenieService.scal(s);
                            break;
                    }
                }
            }
        }
    }

    /**
     * The configured email goes into the package as the address for the report; items keep the
     * order of the given collection.
     */
    private PaczkaŚwiadczeń paczkaSwiadczen(Konfiguracja konfiguracja, Collection<Świadczenie> swiadczenia) {
        return new PaczkaŚwiadczeń()
                .withRaportEmail(konfiguracja.getEmail())
                .withSkładniki(swiadczenia.stream()
                        .map(this::skladnik)
                        .collect(Collectors.toList()));
    }

    private PaczkaŚwiadczeń.Składnik skladnik(Świadczenie swiadczenie) {
        return new PaczkaŚwiadczeń.Składnik()
                .withDane(swiadczenie);
    }
}
