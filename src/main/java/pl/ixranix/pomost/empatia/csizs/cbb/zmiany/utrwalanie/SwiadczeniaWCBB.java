package pl.ixranix.pomost.empatia.csizs.cbb.zmiany.utrwalanie;

import java.math.BigDecimal;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

import com.google.common.base.MoreObjects;

import pl.ixranix.pomost.empatia.orm.cbb.Obszar;
import pl.ixranix.pomost.empatia.orm.cbb.TypOperacji;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZmianaDanychSwiadczenia;
import pl.ixranix.pomost.empatia.service.cbb.obiekty.ObiektService;
import pl.ixranix.pomost.empatia.service.cbb.zmiany.ZmianaDanychService;
import pl.ixranix.pomost.orm.Swiadczenie;

/**
 * Records, after a benefit is saved, the change of its data that is later sent to the central
 * register (CBB): kind, period, amount (own part kwota, central part kwota2; a missing part counts
 * as zero), status and the decision granting it. The first change of a benefit in an area creates
 * it there, later ones update it.
 */
@Component
public class SwiadczeniaWCBB {

    @Autowired
    private ObiektService obiektService;
    @Autowired
    private ZmianaDanychService zmianaDanychService;
    @Autowired
    private ZnacznikiOperacji znacznikiOperacji;

    @Transactional
    public void rejestruj(@Nonnull Swiadczenie swiadczenie, @Nonnull Obszar obszar) {
        // Asked before the change is saved. After zapisz the benefit would always count as already
        // created in this area.
        TypOperacji operacja = zmianaDanychService.ostatnia(swiadczenie, obszar).isPresent() ? TypOperacji.AKTUALIZUJ : TypOperacji.UTWORZ;
        // A benefit without a period is sent with both dates null.
        Swiadczenie.Okres okres = swiadczenie.getOkres();
        ZmianaDanychSwiadczenia zmiana = new ZmianaDanychSwiadczenia()
                .withObiekt(obiektService.znajdzAlboUtworzSwiadczenie(swiadczenie, obszar))
                .withZnacznik(znacznikiOperacji.nowy(swiadczenie.getOstatnioAktualizowal()))
                .withOperacja(operacja)
                .withRodzaj(swiadczenie.getKod())
                .withDataPoczatku(okres != null ? okres.getDataOd() : null)
                .withDataZakonczenia(okres != null ? okres.getDataDo() : null)
                .withWartoscWlasne(MoreObjects.firstNonNull(swiadczenie.getKwota(), BigDecimal.ZERO))
                .withWartoscCentralne(MoreObjects.firstNonNull(swiadczenie.getKwota2(), BigDecimal.ZERO))
                .withStatus(swiadczenie.getStatusSwiadczenia())
                .withDecyzja(swiadczenie.getDecyzjaByIdDecyzji() != null
                        ? obiektService.znajdzAlboUtworzDecyzje(swiadczenie.getDecyzjaByIdDecyzji(), obszar)
                        : null);
        zmianaDanychService.zapisz(zmiana);
    }
}
