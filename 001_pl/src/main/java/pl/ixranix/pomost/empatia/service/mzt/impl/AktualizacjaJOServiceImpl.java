package pl.ixranix.pomost.empatia.service.mzt.impl;

import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.empatia.dao.mzt.AktualizacjaJODAO;
import pl.ixranix.pomost.empatia.orm.mzt.AktualizacjaJO;
import pl.ixranix.pomost.empatia.service.mzt.AktualizacjaJOService;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportServiceImpl;

@Service("empatiaAktualizacjaJOService")
@Transactional(readOnly = true)
public class AktualizacjaJOServiceImpl extends AbstractSpringDAOSupportServiceImpl<AktualizacjaJO, String> implements AktualizacjaJOService {

    @Autowired
    public AktualizacjaJODAO aktulizacjaJODAO;

    /**
     * Runs after injection so the generic base class gets the DAO before any inherited method is
     * called; calling setDaoClass in the constructor would pass null.
     */
    @PostConstruct
    public void daoClassAware() {
        setDaoClass(aktulizacjaJODAO);
    }

    @Override
    public Map.Entry<Integer, List<AktualizacjaJO>> znajdz(int aktualnaStrona){
        return aktulizacjaJODAO.znajdz(aktualnaStrona);
    }
}
