package pl.ixranix.pomost.service.impl;

import java.time.Year;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.dao.Sprawozdanie06DAO;
import pl.ixranix.pomost.orm.Sprawozdanie06;
import pl.ixranix.pomost.service.Sprawozdanie06Service;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportServiceImpl;

/**
 * Service for the yearly data of report 06.
 */
@Service("sprawozdanie06Service")
@Transactional(readOnly = true)
public class Sprawozdanie06ServiceImpl extends AbstractSpringDAOSupportServiceImpl<Sprawozdanie06, Integer> implements Sprawozdanie06Service {

    @Autowired
    private Sprawozdanie06DAO sprawozdanie06DAO;

    /**
     * Hands the injected DAO to the generic base class after injection.
     */
    @PostConstruct
    public void daoClassAware() {
        setDaoClass(sprawozdanie06DAO);
    }

    @Override
    public Sprawozdanie06 zaRok(Year rok) {
        // The report rows are keyed by the year's number itself: a Year of value N looks up id N.
        // A missing year is handled as znajdzPoId handles any missing id.
        return znajdzPoId(rok.getValue());
    }
}
