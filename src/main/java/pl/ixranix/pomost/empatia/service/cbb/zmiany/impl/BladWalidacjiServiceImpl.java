package pl.ixranix.pomost.empatia.service.cbb.zmiany.impl;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.empatia.dao.cbb.zmiany.BladWalidacjiDAO;
import pl.ixranix.pomost.empatia.orm.cbb.zmiany.BladWalidacji;
import pl.ixranix.pomost.empatia.service.cbb.zmiany.BladWalidacjiService;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportServiceImpl;

/**
 * Class-level read-only transaction; this class declares no writing method of its own.
 */
@Service
@Transactional(readOnly = true)
public class BladWalidacjiServiceImpl extends AbstractSpringDAOSupportServiceImpl<BladWalidacji, Integer> implements BladWalidacjiService {

    @Autowired
    private BladWalidacjiDAO bladWalidacjiDAO;

    /**
     * Runs after injection, so the DAO field is already set when the generic base class receives
     * it.
     */
    @PostConstruct
    public void daoClassAware() {
        // The inherited generic operations act on the DAO registered here, so they cannot run
        // before this call.
        setDaoClass(bladWalidacjiDAO);
    }
}
