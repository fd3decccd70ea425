package pl.ixranix.pomost.service.impl;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.dao.DecyzjaDpsDAO;
import pl.ixranix.pomost.orm.DecyzjaDps;
import pl.ixranix.pomost.service.DecyzjaDpsService;

/**
 * Read-only service for care-home (DPS) decisions over DecyzjaDpsDAO.
 */
@Service("decyzjaDpsService")
@Transactional(readOnly = true)
public class DecyzjaDpsServiceImpl implements DecyzjaDpsService {

    /**
     * There is no write method here. Both lookups run in the class-level read-only transaction.
     */
    @Autowired
    private DecyzjaDpsDAO decyzjaDpsDAO;

    @Override
    public DecyzjaDps findById(Integer id) {
        // An unknown id gets whatever the DAO returns for it, unchanged.
        return decyzjaDpsDAO.znajdzPoId(id);
    }

    @Override
    public List<DecyzjaDps> findDecyzjeByKlientId(Integer idKlienta) {
        return decyzjaDpsDAO.znajdzDecyzjeByKlientId(idKlienta);
    }
}
