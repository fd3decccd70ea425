package pl.ixranix.pomost.empatia.csizs.cbb.zmiany.utrwalanie;

import java.time.LocalDateTime;

import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.empatia.dao.cbb.zmiany.wysylka.ZnacznikOperacjiDoWysylkiDAO;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZnacznikOperacji;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZnacznikOperacjiDoWysylki;
import pl.ixranix.pomost.empatia.service.cbb.zmiany.ZnacznikOperacjiService;
import pl.ixranix.pomost.orm.Pracownik;

/**
 * The operation marker under which a registrar records one change: made now by the given
 * employee, saved and queued for sending to the central register.
 */
@Component
class ZnacznikiOperacji {

    @Autowired
    private ZnacznikOperacjiService znacznikOperacjiService;
    @Autowired
    private ZnacznikOperacjiDoWysylkiDAO znacznikOperacjiDoWysylkiDAO;

    /**
     * The employee may be null, and the marker then records none. The marker always starts in the
     * state to be sent.
     */
    ZnacznikOperacji nowy(@Nullable Pracownik pracownik) {
        ZnacznikOperacji znacznik = new ZnacznikOperacji();
        // This is the server's clock when the marker is made, not the time the application was
        // last updated.
        znacznik.setChwilaOperacji(LocalDateTime.now());
        znacznik.setPracownik(pracownik);
        znacznik.setStan(ZnacznikOperacji.Stan.DO_WYSLANIA);
        // The marker is saved first, so the queue entry added next refers to a stored marker.
        znacznikOperacjiService.zapisz(znacznik);
        ZnacznikOperacjiDoWysylki doWysylki = new ZnacznikOperacjiDoWysylki();
        doWysylki.setZnacznik(znacznik);
        znacznikOperacjiDoWysylkiDAO.dodaj(doWysylki);
        return znacznik;
    }
}
