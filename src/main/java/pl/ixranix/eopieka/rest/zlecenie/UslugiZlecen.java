package pl.ixranix.eopieka.rest.zlecenie;

import java.time.LocalDateTime;
import java.util.Optional;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

import pl.ixranix.pomost.integracja.eopieka.v1_12.ApiException;
import pl.ixranix.pomost.integracja.eopieka.v1_12.api.ZlecenieApi;
import pl.ixranix.pomost.integracja.eopieka.v1_12.model.TIdentyfikatorZlecenia;
import pl.ixranix.pomost.integracja.eopieka.v1_12.model.Zlecenie;
import pl.ixranix.pomost.orm.swiadczenia.realizacje.PlanRealizacji;
import pl.ixranix.pomost.service.wis.ZlecenieService;

/**
 * Sends a built order to the e-opieka API and records the returned identifier locally.
 */
@Service
public class UslugiZlecen {

    private static final Logger log = LoggerFactory.getLogger(UslugiZlecen.class);

    /**
     * Absent property gives null, injected as an empty Optional, so debug logging is off by
     * default.
     */
    @Value("${eopieka.debug:#{null}}")
    private Optional<Boolean> debug;

    private final Zlecenia zlecenia;
    private final ZlecenieApi zlecenieApi;
    private final ZlecenieService zlecenieService;

    public UslugiZlecen(Zlecenia zlecenia, ZlecenieApi zlecenieApi, ZlecenieService zlecenieService) {
        this.zlecenia = zlecenia;
        this.zlecenieApi = zlecenieApi;
        this.zlecenieService = zlecenieService;
    }

    /**
     * The local record is saved only after the API call returns. If the call throws, nothing is
     * stored. If the save fails afterwards, the remote order still exists.
     */
    public void wyslij(PlanRealizacji plan) throws ApiException {
        final Zlecenie zlecenie = zlecenia.zlecenie(plan);
        if (debug.orElse(Boolean.FALSE)) {
            log.info(zlecenie.toString());
        }
        TIdentyfikatorZlecenia zid = zlecenieApi.zapisZlecenia(zlecenie);
        // The GUID from the API must be a valid UUID, otherwise UUID.fromString throws.
        zlecenieService.zapisz(pl.ixranix.pomost.orm.wis.Zlecenie.builder()
                .id(UUID.fromString(zid.getGuid()))
                .chwila(LocalDateTime.now())
                .planRealizacji(plan)
                .build()
        );
    }
}
