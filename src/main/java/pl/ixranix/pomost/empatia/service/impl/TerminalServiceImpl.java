package pl.ixranix.pomost.empatia.service.impl;

import java.util.List;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.dao.TerminalDAO;
import pl.ixranix.pomost.empatia.service.TerminalService;
import pl.ixranix.pomost.orm.Terminal;
import pl.ixranix.pomost.rest.empatia.terminal.dto.TerminalWyszukiwanie;
import pl.ixranix.pomost.rest.model.Strona;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportServiceImpl;

/**
 * Read-only by default; the lookups are those of TerminalDAO.
 */
@Service("terminalService")
@Transactional(readOnly = true)
public class TerminalServiceImpl extends AbstractSpringDAOSupportServiceImpl<Terminal, Integer> implements TerminalService {

    @Autowired
    private TerminalDAO terminalDAO;

    /**
     * Runs after injection and hands terminalDAO to the base class. From then on the inherited
     * znajdzPoId, znajdzWszystko, zapiszLubUaktualnij and usun go through it.
     */
    @PostConstruct
    public void daoClassAware() {
        setDaoClass(terminalDAO);
    }

    @Override
    public Terminal findById(Integer id) {
        return znajdzPoId(id);
    }

    @Override
    public List<Terminal> findAll() {
        return znajdzWszystko();
    }

    /**
     * Writes override the read-only class default. REQUIRED joins an open caller transaction or
     * starts one.
     */
    @Override
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void save(Terminal terminal) {
        zapiszLubUaktualnij(terminal);
    }

    /**
     * Same write transaction as save.
     */
    @Override
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void remove(Terminal terminal) {
        usun(terminal);
    }

    @Override
    public Terminal findByIdUrzadzenia(String idUrzadzenia) {
        return terminalDAO.findByIdUrzadzenia(idUrzadzenia);
    }

    @Override
    public List<Terminal> findUwierzytelnione() {
        return terminalDAO.findUwierzytelnione();
    }

    @Override
    public Strona<Terminal> wyszukaj(TerminalWyszukiwanie wyszukiwanie) {
        return terminalDAO.wyszukaj(wyszukiwanie);
    }
}
