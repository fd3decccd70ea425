package pl.ixranix.pomost.service.wis;

import java.util.UUID;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.dao.wis.UslugaDietyDAO;
import pl.ixranix.pomost.orm.wis.UslugaDiety;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportServiceImpl;

/**
 * Read-only transactions by default for every inherited method.
 */
@Service("wisUslugaDietyService")
@Transactional(readOnly = true)
public class UslugaDietyServiceImpl extends AbstractSpringDAOSupportServiceImpl<UslugaDiety, UUID>
        implements UslugaDietyService {

    @Autowired
    @SuppressWarnings("SpringJavaAutowiringInspection")
    private UslugaDietyDAO uslugaDietyDAO;

    /**
     * Hands the injected DAO to the base class; it must run before any inherited call.
     */
    @PostConstruct
    public void daoClassAware() {
        setDaoClass(uslugaDietyDAO);
    }
}
