package pl.ixranix.pomost.empatia.csizs.pi;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.xsd.csizs.pi.v2.KontekstWywolaniaTyp;
import pl.ixranix.pomost.empatia.orm.zadania.Kontekst;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.service.DaneUzytkownikaService;

/**
 * The call context sent with the requests to the registries behind CSIZS: the unit the request
 * comes from (its KESO code; the worker's branch when the task has a worker) and the
 * social-security area it is made in, social assistance (PS, code 1), as in the report orders.
 */
@Component
public class KontekstyWywolania {

    /**
     * Sent in every request as obszarZSkod, whatever registry is called.
     */
    private static final long OBSZAR_PS = 1L;

    @Autowired
    private DaneUzytkownikaService daneUzytkownikaService;

    public KontekstWywolaniaTyp kontekstWywolaniaTyp(Kontekst kontekst) {
        // With no context, no worker or a worker without a branch, the default unit's data are
        // used, so a KESO code is still sent.
        DaneUzytkownika jednostka = kontekst != null && kontekst.getPracownik() != null && kontekst.getPracownik().getFilia() != null
                ? daneUzytkownikaService.fillDaneUzytkownika(kontekst.getPracownik().getFilia())
                : daneUzytkownikaService.fillDaneUzytkownika();
        return new KontekstWywolaniaTyp()
                .withJednostkaTerenowaKod(jednostka.getKeso())
                .withObszarZSkod(OBSZAR_PS);
    }
}
