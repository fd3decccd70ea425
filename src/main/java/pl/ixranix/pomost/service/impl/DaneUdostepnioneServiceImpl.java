package pl.ixranix.pomost.service.impl;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.dao.DaneUdostepnioneDAO;
import pl.ixranix.pomost.orm.DaneUdostepnione;
import pl.ixranix.pomost.rest.daneudostepnione.dto.DaneUdostepnioneWyszukiwanie;
import pl.ixranix.pomost.rest.model.Strona;
import pl.ixranix.pomost.service.DaneUdostepnioneService;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportServiceImpl;

/**
 * Service over DaneUdostepnioneDAO.
 */
@Service("daneUdostepnioneService")
@Transactional(readOnly = true)
public class DaneUdostepnioneServiceImpl extends AbstractSpringDAOSupportServiceImpl<DaneUdostepnione, Integer> implements DaneUdostepnioneService {

    @Autowired
    private DaneUdostepnioneDAO daneUdostepnioneDAO;

    /**
     * Hands the injected DAO to the generic base class after injection.
     */
    @PostConstruct
    public void daoClassAware() {
        // Runs after field injection and before the bean is used. The base class and wyszukaj then
        // share one DAO instance.
        setDaoClass(daneUdostepnioneDAO);
    }

    @Override
    public Strona<DaneUdostepnione> wyszukaj(DaneUdostepnioneWyszukiwanie wyszukiwanie) {
        // The search criteria and paging go to the DAO unchanged. No filtering happens here.
        return daneUdostepnioneDAO.wyszukaj(wyszukiwanie);
    }
}
