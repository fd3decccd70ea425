/*
 * Spring service bean for ZONE benefits that passes the three list queries straight to
 * SwiadczenieDAO and does the resend marking itself. The DAO is field-injected, then handed to the
 * generic base class once injection is done. Queries run in the class-wide read-only transaction,
 * while oznaczDoPonowieniaZ opens a writable one.
 */
package pl.ixranix.pomost.zone.service.obiekty;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map.Entry;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.action.integracja.zone.obiekty.FiltrListy;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportServiceImpl;
import pl.ixranix.pomost.zone.dao.obiekty.SwiadczenieDAO;
import pl.ixranix.pomost.zone.orm.obiekty.Swiadczenie;
import pl.ixranix.pomost.zone.orm.obiekty.SwiadczenieDoWysylki;

@Service("swiadczenieZoneService")
@Transactional(readOnly = true)
public class SwiadczenieServiceImpl extends AbstractSpringDAOSupportServiceImpl<Swiadczenie, Integer> implements SwiadczenieService {

    @Autowired
    private SwiadczenieDAO swiadczenieDAO;

    @PostConstruct
    public void daoClassAware() {
        setDaoClass(swiadczenieDAO);
    }

    @Override
    public Entry<Integer, List<SwiadczenieDoWysylki>> pobierzDoWysylki(Integer ilePobrac) {
        return swiadczenieDAO.pobierzDoWysylki(ilePobrac);
    }

    @Override
    public Entry<Integer, List<SwiadczenieDoWysylki>> pobierzDoPowtorzenia(Integer ilePobrac, LocalDateTime chwilaOstatniejWysylkiNieNowszaNiz) {
        return swiadczenieDAO.pobierzDoPowtorzenia(ilePobrac, chwilaOstatniejWysylkiNieNowszaNiz);
    }

    @Override
    public Entry<Integer, List<Swiadczenie>> znajdzWszystkie(Integer strona, Integer ileNaStronie, FiltrListy filtr) {
        return swiadczenieDAO.znajdzWszystkie(strona, ileNaStronie, filtr);
    }

    /**
     * Overrides the class-level readOnly setting so the merges below can write.
     */
    @Override
    @Transactional
    public void oznaczDoPonowieniaZ(pl.ixranix.pomost.zone.orm.wysylki.Wysylka wysylka) {
        // Taken once before the loop, so every benefit of the sending gets the same timestamp.
        LocalDateTime teraz = LocalDateTime.now();
        // An empty benefit collection leaves nothing changed, and a null one throws
        // NullPointerException.
        for (Swiadczenie swiadczenie : wysylka.getSwiadczenia()) {
            swiadczenie.setChwilaAktualizacji(teraz);
            // Each changed benefit is merged back through the DAO inside the same transaction.
            swiadczenieDAO.scal(swiadczenie);
        }
    }
}
