package pl.ixranix.pomost.service.impl;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.dao.PozycjaDziennikaDAO;
import pl.ixranix.pomost.orm.PozycjaDziennika;
import pl.ixranix.pomost.service.PozycjaDziennikaService;

/**
 * Service for the journal entries; every method passes to PozycjaDziennikaDAO.
 */
@Service("pozycjaDziennikaService")
@Transactional(readOnly = true)
public class PozycjaDziennikaServiceImpl implements PozycjaDziennikaService {

    @Autowired
    private PozycjaDziennikaDAO pozycjaDziennikaDAO;

    /**
     * The only writing method; it overrides the class's read-only transaction. REQUIRED joins a
     * transaction the caller already has.
     */
    @Override
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public <T extends PozycjaDziennika> void zapisz(T pozycja) {
        pozycjaDziennikaDAO.zapisz(pozycja);
    }

    /** The entries of all journals, newest first. */
    @Override
    public List<PozycjaDziennika> pozycje() {
        // null is passed as the journal, meaning no journal filter.
        return pozycjaDziennikaDAO.pozycje(null);
    }

    @Override
    public List<PozycjaDziennika> pozycje(PozycjaDziennika.Dziennik dziennik) {
        return pozycjaDziennikaDAO.pozycje(dziennik);
    }

    /**
     * offset, limit and dziennik go to the DAO unchanged, including nulls.
     */
    @Override
    public Map.Entry<Integer, List<PozycjaDziennika>> findPaging(Integer offset, Integer limit, PozycjaDziennika.Dziennik dziennik) {
        return pozycjaDziennikaDAO.findPaging(offset, limit, dziennik);
    }
}
