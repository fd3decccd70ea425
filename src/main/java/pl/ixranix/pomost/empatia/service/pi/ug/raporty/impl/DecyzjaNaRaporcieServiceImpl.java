package pl.ixranix.pomost.empatia.service.pi.ug.raporty.impl;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.empatia.dao.pi.ug.raporty.DecyzjaNaRaporcieDAO;
import pl.ixranix.pomost.empatia.orm.pi.ug.ParametryWyszukiwaniaPozycji;
import pl.ixranix.pomost.empatia.orm.pi.ug.raporty.Decyzja;
import pl.ixranix.pomost.empatia.service.pi.ug.raporty.DecyzjaNaRaporcieService;

/**
 * Read-only by default; only uaktualnij opens a writable transaction.
 */
@Service
@Transactional(readOnly = true)
public class DecyzjaNaRaporcieServiceImpl implements DecyzjaNaRaporcieService {

    @Autowired
    private DecyzjaNaRaporcieDAO decyzjaNaRaporcieDAO;

    @Override
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void uaktualnij(Decyzja decyzja) {
        decyzjaNaRaporcieDAO.uaktualnij(decyzja);
    }

    @Override
    public Decyzja znajdzPoId(Integer idDecyzji) {
        return decyzjaNaRaporcieDAO.znajdzPoId(idDecyzji);
    }

    /**
     * Passes paging straight to the DAO; page numbering and the meaning of the Integer in the
     * entry are the DAO's.
     */
    @Override
    public Map.Entry<Integer, List<Decyzja>> findDlaRaportuPaging(Integer idRaportu, ParametryWyszukiwaniaPozycji parametry, Integer strona, Integer ileNaStronie) {
        return decyzjaNaRaporcieDAO.findDlaRaportuPaging(idRaportu, parametry, strona, ileNaStronie);
    }

    @Override
    public List<Decyzja> findDlaRaportu(Integer idRaportu, ParametryWyszukiwaniaPozycji parametry) {
        return decyzjaNaRaporcieDAO.findDlaRaportu(idRaportu, parametry);
    }
}
