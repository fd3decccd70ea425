package pl.ixranix.pomost.zone.service.wysylki;

import java.util.UUID;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportServiceImpl;
import pl.ixranix.pomost.zone.dao.wysylki.RaportDAO;
import pl.ixranix.pomost.zone.orm.wysylki.Raport;

@Service("raportZoneService")
@Transactional(readOnly = true)
public class RaportServiceImpl extends AbstractSpringDAOSupportServiceImpl<Raport, UUID> implements RaportService {

    @Autowired
    private RaportDAO raportDAO;

    /**
     * The generic base has no DAO until this runs after injection, so its inherited methods depend
     * on it.
     */
    @PostConstruct
    public void daoClassAware() {
        setDaoClass(raportDAO);
    }
}
