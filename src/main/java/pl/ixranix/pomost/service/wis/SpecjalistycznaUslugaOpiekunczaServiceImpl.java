package pl.ixranix.pomost.service.wis;

import java.util.UUID;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.dao.wis.SpecjalistycznaUslugaOpiekunczaDAO;
import pl.ixranix.pomost.orm.wis.SpecjalistycznaUslugaOpiekuncza;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportServiceImpl;

/**
 * All methods run in read-only transactions unless a method overrides the setting.
 */
@Service("wisSpecjalistycznaUslugaOpiekunczaService")
@Transactional(readOnly = true)
public class SpecjalistycznaUslugaOpiekunczaServiceImpl extends AbstractSpringDAOSupportServiceImpl<SpecjalistycznaUslugaOpiekuncza, UUID>
        implements SpecjalistycznaUslugaOpiekunczaService {

    @Autowired
    @SuppressWarnings("SpringJavaAutowiringInspection")
    private SpecjalistycznaUslugaOpiekunczaDAO specjalistycznaUslugaOpiekunczaDAO;

    /**
     * The base class only has its DAO once this runs after injection, so inherited methods must
     * not be used before bean initialization completes.
     */
    @PostConstruct
    public void daoClassAware() {
        setDaoClass(specjalistycznaUslugaOpiekunczaDAO);
    }
}
