package pl.ixranix.pomost.empatia.service.zadania.impl;

import java.util.List;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.empatia.dao.zadania.ZadanieZUSDAO;
import pl.ixranix.pomost.empatia.orm.zadania.Zadanie;
import pl.ixranix.pomost.empatia.service.zadania.ZadanieZUSService;

/**
 * Has no generic base class, so it needs no DAO setup hook.
 */
@Service
@Transactional(readOnly = true)
public class ZadanieZUSServiceImpl implements ZadanieZUSService {

    @Autowired
    private ZadanieZUSDAO zadanieZUSDAO;

    /**
     * Read-only transaction from the class annotation; it only searches.
     */
    @Override
    public List<Zadanie> znajdzOkWud(@Nonnull ParametrySzukaniaZlecenDoOkWud filtr) {
        return this.zadanieZUSDAO.znajdzOkWud(filtr);
    }

}
