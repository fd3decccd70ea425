package pl.ixranix.pomost.service.wis;

import java.util.UUID;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.dao.wis.ZlecenieDAO;
import pl.ixranix.pomost.orm.wis.Zlecenie;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportServiceImpl;

/**
 * Read-only transactions by default for every inherited method.
 */
@Service("wisZlecenieService")
@Transactional(readOnly = true)
public class ZlecenieServiceImpl extends AbstractSpringDAOSupportServiceImpl<Zlecenie, UUID>
        implements ZlecenieService {

    @Autowired
    @SuppressWarnings("SpringJavaAutowiringInspection")
    private ZlecenieDAO zlecenieDAO;

    /**
     * Hands the injected DAO to the base class before any inherited call.
     */
    @PostConstruct
    public void daoClassAware() {
        setDaoClass(zlecenieDAO);
    }
}
