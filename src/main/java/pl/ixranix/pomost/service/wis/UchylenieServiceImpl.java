package pl.ixranix.pomost.service.wis;

import java.util.List;
import java.util.UUID;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.dao.wis.UchylenieDAO;
import pl.ixranix.pomost.dao.wis.ZlecenieDAO;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.wis.Uchylenie;
import pl.ixranix.pomost.orm.wis.Zlecenie;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportServiceImpl;

/**
 * Read-only by default; zapisz overrides this with a writable transaction.
 */
@Service("wisUchylenieService")
@Transactional(readOnly = true)
public class UchylenieServiceImpl extends AbstractSpringDAOSupportServiceImpl<Uchylenie, UUID>
        implements UchylenieService {

    @Autowired
    @SuppressWarnings("SpringJavaAutowiringInspection")
    private UchylenieDAO uchylenieDAO;

    @Autowired
    @SuppressWarnings("SpringJavaAutowiringInspection")
    private ZlecenieDAO zlecenieDAO;

    @PostConstruct
    public void daoClassAware() {
        setDaoClass(uchylenieDAO);
    }

    /**
     * The save and the updates to every matching Zlecenie share one transaction, so a failure in
     * any update rolls back the Uchylenie save too.
     */
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    @Override
    public void zapisz(Uchylenie uchylenie) {
        // Saved first so the Zlecenie rows are linked to an already persisted Uchylenie.
        super.zapisz(uchylenie);
        Swiadczenie swiadczenie = uchylenie.getSwiadczenie();
        Swiadczenie swiadczenieUchylane = swiadczenie;
        // Every Zlecenie found for the revoked Swiadczenie is pointed at this Uchylenie, replacing
        // any earlier link; an empty list leaves only the Uchylenie saved.
        List<Zlecenie> zleceniaUchylane = zlecenieDAO.zleceniaWg(swiadczenieUchylane);
        for (Zlecenie z : zleceniaUchylane) {
            z.setUchylenie(uchylenie);
            zlecenieDAO.uaktualnij(z);
        }
    }
}
