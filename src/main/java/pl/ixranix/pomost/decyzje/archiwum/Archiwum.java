package pl.ixranix.pomost.decyzje.archiwum;

import static pl.ixranix.pomost.util.Archiwum.AKTUALNE;
import static pl.ixranix.pomost.util.Archiwum.ARCHIWALNE;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.dao.DecyzjaDAO;
import pl.ixranix.pomost.empatia.dao.cbb.zmiany.ZmianaDanychSwiadczeniaDAO;
import pl.ixranix.pomost.empatia.dao.cbb.zmiany.ZnacznikOperacjiDAO;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZmianaDanych;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZnacznikOperacji;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.service.HarmonogramService;
import pl.ixranix.pomost.service.SwiadczenieService;
import pl.ixranix.pomost.zone.dao.obiekty.SwiadczenieDAO;

/**
 * Prototype scope gives every injection point its own instance; the class holds no state beyond
 * its injected DAOs and services.
 */
@Component
@Scope("prototype")
public class Archiwum {
    @Autowired
    private SwiadczenieDAO swiadczenieZoneDAO;
    @Autowired
    private ZmianaDanychSwiadczeniaDAO zmianaDanychSwiadczeniaDAO;
    @Autowired
    private ZnacznikOperacjiDAO znacznikOperacjiDAO;
    @Autowired
    private HarmonogramService harmonogramService;
    @Autowired
    private SwiadczenieService swiadczenieService;
    @Autowired
    private DecyzjaDAO decyzjaDAO;

    /**
     * Decisions with no DPS type are archived directly; DPS decisions first cascade to the
     * decisions that depend on them.
     */
    public void archiwizuj(Decyzja decyzja) {
        if (decyzja.getTypDecyzjiDps() == null) {
            archiwizujDecyzje(decyzja);
        } else {
            archiwizujDecyzjeDps(decyzja);
        }
    }

    private void archiwizujDecyzjeDps(Decyzja decyzja) {
        // 1 - skierowująca, 2 - o odpłatności, 3 - o umieszczeniu
        switch (decyzja.getTypDecyzjiDps()) {
            case 1:
                archiwizujDecyzjeSkierowujacaDps(decyzja);
                break;
            case 2:
                archiwizujDecyzjeOODplatnosciDps(decyzja);
                break;
            case 3:
                archiwizujDecyzjeOUmieszczeniuDps(decyzja);
                break;
            default:
                // Any DPS type other than 1, 2 or 3 is rejected; the message shows the kind code
                // rather than the numeric type.
                throw new IllegalArgumentException("Nie zaimplementowano obsługi dla decyzji DPS: '" + decyzja.getKodRodzajuDps() + "'");
        }
    }

    /**
     * Dependents are archived before the referral itself, so each payment decision and its
     * placements are done first.
     */
    private void archiwizujDecyzjeSkierowujacaDps(Decyzja decyzjaSkierowujaca) {
        List<Decyzja> decyzjeOOdplatnosciDoArchiwizacji = decyzjaDAO.findByIdDecyzjiSkierowujacej(decyzjaSkierowujaca.getIdDecyzji());
        for (Decyzja decyzjaOOdplatnosci : decyzjeOOdplatnosciDoArchiwizacji) {
            archiwizujDecyzjeOODplatnosciDps(decyzjaOOdplatnosci);
        }
        archiwizujDecyzje(decyzjaSkierowujaca);
    }

    /**
     * Placement decisions that point at this payment decision are archived before it.
     */
    private void archiwizujDecyzjeOODplatnosciDps(Decyzja decyzjaOOdplatnosci) {
        List<Decyzja> decyzjeUmieszczajace = decyzjaDAO.findByIdDecyzjiOOdplatnosci(decyzjaOOdplatnosci.getIdDecyzji());
        for (Decyzja decyzjaOUmieszczeniu : decyzjeUmieszczajace) {
            archiwizujDecyzjeOUmieszczeniuDps(decyzjaOUmieszczeniu);
        }
        archiwizujDecyzje(decyzjaOOdplatnosci);
    }

    private void archiwizujDecyzjeOUmieszczeniuDps(Decyzja decyzjaUmieszczajaca) {
        archiwizujDecyzje(decyzjaUmieszczajaca);
    }

    private void archiwizujDecyzje(Decyzja decyzja) {
        // Already archived decisions are skipped, which keeps repeated calls through the cascade
        // from reprocessing them.
        if (decyzja.getArchiwum() == ARCHIWALNE) return;
        // A decision that suspended an earlier one releases that suspension, but only while the
        // earlier decision is still current.
        Decyzja poprzednia = decyzja.getDecyzjaByIdWstrzymywanej();
        if (poprzednia != null) {
            if (poprzednia.getArchiwum() == AKTUALNE) {
                for (Swiadczenie swiadczenie : poprzednia.getSwiadczeniaByIdDecyzji()) {
                    swiadczenieService.anulujAnulowanieWstrzymanieSwiadczenia(swiadczenie);
                }
                decyzjaDAO.zapisz(poprzednia);
            }
        }
        // Each benefit has its schedules cancelled and is suspended before its pending
        // central-register changes are cancelled.
        for (Swiadczenie swiadczenie : decyzja.getSwiadczeniaByIdDecyzji()) {
            Set<Harmonogram> harmonogramy = swiadczenie.getHarmonogramy();
            for (Harmonogram harmonogram : harmonogramy) {
                harmonogramService.anulujHarmonogram(harmonogram);
            }
            swiadczenieService.wstrzymajSwiadczenie(swiadczenie, null);
            // A set removes duplicates, so a marker shared by several changes is updated once.
            Set<ZnacznikOperacji> zmianyWCBB = zmianaDanychSwiadczeniaDAO
                    .zmianyDanychSwiadczen(swiadczenie)
                    .stream()
                    .map(ZmianaDanych::getZnacznik)
                    .collect(Collectors.toSet());
            for (ZnacznikOperacji z : zmianyWCBB) {
                // Only markers not yet finished are cancelled; markers in any other state keep
                // their state.
                switch (z.getStan()) {
                    case DO_PONOWIENIA:
                    case NOWY:
                    case DO_WYSLANIA:
                    case W_TRAKCIE_WYSYLKI:
                        z.setStan(ZnacznikOperacji.Stan.ANULOWANY);
                        znacznikOperacjiDAO.scal(z);
                        break;
                }
            }
            pl.ixranix.pomost.zone.orm.obiekty.Swiadczenie obiektWZone = swiadczenieZoneDAO.znajdzPoId(swiadczenie.getIdSwiadczenia());
            if (obiektWZone != null) {
                // A zone object that exists is queued for deletion; in every other state it is
                // marked deleted outright.
                if (obiektWZone.getStan() == pl.ixranix.pomost.zone.orm.obiekty.Swiadczenie.Stan.ISTNIEJE) {
                    obiektWZone.setStan(pl.ixranix.pomost.zone.orm.obiekty.Swiadczenie.Stan.DO_USUNIECIA);
                } else {
                    obiektWZone.setStan(pl.ixranix.pomost.zone.orm.obiekty.Swiadczenie.Stan.USUNIETY);
                }
                obiektWZone = swiadczenieZoneDAO.scal(obiektWZone);
            }
        }
        // The flag is set last, after every benefit is processed, and the decision is then saved.
        decyzja.setArchiwum(ARCHIWALNE);
        decyzjaDAO.zapisz(decyzja);
    }
}
