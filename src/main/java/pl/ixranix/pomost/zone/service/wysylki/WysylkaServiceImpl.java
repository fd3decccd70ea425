package pl.ixranix.pomost.zone.service.wysylki;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map.Entry;
import java.util.UUID;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportServiceImpl;
import pl.ixranix.pomost.zone.action.zone.wysylki.FiltrListy;
import pl.ixranix.pomost.zone.dao.wysylki.WysylkaDAO;
import pl.ixranix.pomost.zone.orm.wysylki.Wysylka;
import pl.ixranix.pomost.zone.orm.wysylki.WysylkaDoRaportu;

@Service("wysylkaZoneService")
@Transactional(readOnly = true)
public class WysylkaServiceImpl extends AbstractSpringDAOSupportServiceImpl<Wysylka, UUID> implements WysylkaService {

    @Autowired
    private WysylkaDAO wysylkaDAO;

    /**
     * Hands the injected DAO to the generic base, which has none before this runs.
     */
    @PostConstruct
    public void daoClassAware() {
        setDaoClass(wysylkaDAO);
    }

    @Override
    public WysylkaDoRaportu pobierzDoRaportu(LocalDateTime chwilaOstatniegoSprawdzeniaNiemlodszaNiz) {
        // Null when no shipment is due, as the interface states.
        return wysylkaDAO.pobierzDoRaportu(chwilaOstatniegoSprawdzeniaNiemlodszaNiz);
    }

    @Override
    public Entry<Integer, List<Wysylka>> znajdzWszystkie(Integer strona, Integer ileNaStronie, FiltrListy filtr) {
        return wysylkaDAO.znajdzWszystkie(strona, ileNaStronie, filtr);
    }
}
