package pl.ixranix.pomost.service.wis;

import java.util.UUID;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.dao.wis.UslugaTeleopiekiDAO;
import pl.ixranix.pomost.orm.wis.UslugaTeleopieki;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportServiceImpl;

/**
 * Read-only transactions by default for every inherited method.
 */
@Service("wisUslugaTeleopiekiService")
@Transactional(readOnly = true)
public class UslugaTeleopiekiServiceImpl extends AbstractSpringDAOSupportServiceImpl<UslugaTeleopieki, UUID>
        implements UslugaTeleopiekiService {

    @Autowired
    @SuppressWarnings("SpringJavaAutowiringInspection")
    private UslugaTeleopiekiDAO uslugaTeleopiekiDAO;

    /**
     * Hands the injected DAO to the base class; inherited methods need it set first.
     */
    @PostConstruct
    public void daoClassAware() {
        setDaoClass(uslugaTeleopiekiDAO);
    }
}
