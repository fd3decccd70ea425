package pl.ixranix.pomost.service.wis;

import java.util.UUID;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.dao.wis.UslugaOpiekunczaDAO;
import pl.ixranix.pomost.orm.wis.UslugaOpiekuncza;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportServiceImpl;

/**
 * Read-only transactions by default for every inherited method.
 */
@Service("wisUslugaOpiekunczaService")
@Transactional(readOnly = true)
public class UslugaOpiekunczaServiceImpl extends AbstractSpringDAOSupportServiceImpl<UslugaOpiekuncza, UUID>
        implements UslugaOpiekunczaService {

    @Autowired
    @SuppressWarnings("SpringJavaAutowiringInspection")
    private UslugaOpiekunczaDAO uslugaOpiekunczaDAO;

    /**
     * Hands the injected DAO to the base class; inherited methods need it set first.
     */
    @PostConstruct
    public void daoClassAware() {
        setDaoClass(uslugaOpiekunczaDAO);
    }
}
