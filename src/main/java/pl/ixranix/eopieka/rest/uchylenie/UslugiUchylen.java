package pl.ixranix.eopieka.rest.uchylenie;

import com.google.common.base.MoreObjects;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Optional;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.integracja.eopieka.v1_12.ApiException;
import pl.ixranix.pomost.integracja.eopieka.v1_12.api.ZlecenieApi;
import pl.ixranix.pomost.integracja.eopieka.v1_12.model.TDecyzja;
import pl.ixranix.pomost.integracja.eopieka.v1_12.model.Uchylenie;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.wis.UchylenieService;

/**
 * Sends the cancellation of a benefit's orders to the e-opieka API (as UslugiZlecen sends the
 * orders) and records it locally, linking the benefit's sent orders to it.
 */
@Service
public class UslugiUchylen {

    private static final Logger log = LoggerFactory.getLogger(UslugiUchylen.class);

    /** Absent property gives an empty Optional, so debug logging is off by default. */
    @Value("${eopieka.debug:#{null}}")
    private Optional<Boolean> debug;

    private final ZlecenieApi zlecenieApi;
    private final UchylenieService uchylenieService;
    private final DaneUzytkownikaService daneUzytkownikaService;

    public UslugiUchylen(ZlecenieApi zlecenieApi, UchylenieService uchylenieService, DaneUzytkownikaService daneUzytkownikaService) {
        this.zlecenieApi = zlecenieApi;
        this.uchylenieService = uchylenieService;
        this.daneUzytkownikaService = daneUzytkownikaService;
    }

    /**
     * The local record is saved only after the API call returns; if the call throws, nothing is
     * stored. The record's id is given here, as its entity has no generator.
     */
    public void wyslij(Decyzja decyzja, Swiadczenie swiadczenieUchylane, LocalDate dataUchylenia) throws ApiException {
        final Uchylenie uchylenie = uchylenie(decyzja, swiadczenieUchylane, dataUchylenia);
        // An absent or false eopieka.debug keeps the request out of the log.
        if (debug.orElse(Boolean.FALSE)) {
            log.info(uchylenie.toString());
        }
        // The request is sent before the local save. If zapisz then throws, e-opieka already holds
        // the cancellation while no local record exists.
        zlecenieApi.zapisUchylenia(uchylenie);
        uchylenieService.zapisz(pl.ixranix.pomost.orm.wis.Uchylenie.builder()
                .id(UUID.randomUUID())
                .data(dataUchylenia)
                .chwila(LocalDateTime.now())
                .swiadczenie(swiadczenieUchylane)
                .build()
        );
    }

    /**
     * Both decisions are numbered from the revoked benefit, so its per-benefit number suffix
     * appears on the revoking decision as well (as in the SOPS file export).
     */
    private Uchylenie uchylenie(Decyzja decyzja, Swiadczenie swiadczenieUchylane, LocalDate dataUchylenia) {
        return new Uchylenie()
                .keso(daneUzytkownikaService.fillDaneUzytkownika().getKeso())
                .dataUchylenia(dataUchylenia)
                .decyzjaUchylana(decyzja(swiadczenieUchylane.getDecyzjaByIdDecyzji(), swiadczenieUchylane))
                .decyzjaUchylajaca(decyzja(decyzja, swiadczenieUchylane));
    }

    /**
     * The number is the e-opieka decision number, or the office number when that is null, plus
     * "-" and the benefit number when present, e.g. "ABC/1" and 3 give "ABC/1-3".
     */
    private TDecyzja decyzja(Decyzja decyzja, Swiadczenie swiadczenie) {
        // A missing e-opieka part is treated as an empty one, so its number reads as null and the
        // fallbacks below apply.
        Decyzja.EOpieka eOpiekaD = MoreObjects.firstNonNull(decyzja.geteOpieka(), new Decyzja.EOpieka());
        Swiadczenie.EOpieka eOpiekaS = MoreObjects.firstNonNull(swiadczenie.geteOpieka(), new Swiadczenie.EOpieka());
        // When both numbers are null, firstNonNull throws NullPointerException and nothing is
        // sent.
        String nrCzlonD = MoreObjects.firstNonNull(eOpiekaD.getNrDecyzji(), decyzja.getUrzNr());
        Integer nrCzlonS = eOpiekaS.getNr();
        return new TDecyzja()
                .dataWydania(LocalDates.fromNullable(decyzja.getDataPodjecia()))
                .numer(nrCzlonD + (nrCzlonS != null ? "-" + nrCzlonS : ""));
    }
}
