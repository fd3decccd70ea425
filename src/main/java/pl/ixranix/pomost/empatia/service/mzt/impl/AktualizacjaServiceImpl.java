package pl.ixranix.pomost.empatia.service.mzt.impl;

import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.empatia.dao.mzt.AktualizacjaDAO;
import pl.ixranix.pomost.empatia.orm.pi.mzt.Aktualizacja;
import pl.ixranix.pomost.empatia.service.mzt.AktualizacjaService;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportServiceImpl;

/**
 * Bean name empatiaAktualizacjaJOService. Every method runs in a read-only transaction.
 */
@Service("empatiaAktualizacjaJOService")
@Transactional(readOnly = true)
public class AktualizacjaServiceImpl extends AbstractSpringDAOSupportServiceImpl<Aktualizacja, String> implements AktualizacjaService {

    /**
     * setDaoClass reads this field once, in daoClassAware. Reassigning the field afterwards does
     * not change the DAO the base class holds.
     */
    @Autowired
    public AktualizacjaDAO aktulizacjaJODAO;

    /**
     * Runs after injection so the generic base class gets the DAO before any inherited method is
     * called; calling setDaoClass in the constructor would pass null.
     */
    @PostConstruct
    public void daoClassAware() {
        setDaoClass(aktulizacjaJODAO);
    }

    @Override
    public Map.Entry<Integer, List<Aktualizacja>> znajdz(int aktualnaStrona){
        // The page number is passed to the DAO unchanged.
        return aktulizacjaJODAO.znajdz(aktualnaStrona);
    }
}
