/*
 * Spring service bean for Konfiguracja entities keyed by Integer, running in read-only
 * transactions by default and adding no methods beyond wiring its DAO into the generic base class.
 */
package pl.ixranix.pomost.zone.service;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportServiceImpl;
import pl.ixranix.pomost.zone.dao.KonfiguracjaDAO;
import pl.ixranix.pomost.zone.orm.Konfiguracja;

@Service("konfiguracjaZoneService")
@Transactional(readOnly = true)
public class KonfiguracjaServiceImpl extends AbstractSpringDAOSupportServiceImpl<Konfiguracja, Integer> implements KonfiguracjaService {

    @Autowired
    private KonfiguracjaDAO konfiguracjaDAO;

    @PostConstruct
    public void daoClassAware() {
        // Runs after field injection, so the DAO handed to the base class is already set.
        setDaoClass(konfiguracjaDAO);
    }
}
