package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.action.daneUzytkownika.WierzycielUstawowyXML;
import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.UstawieniaWindykacjiTW1E;

/**
 * Data access for the TW-1E debt collection settings.
 */
public interface UstawieniaWindykacjiTW1EDAO extends AbstractSpringDAO<UstawieniaWindykacjiTW1E, Integer> {

    /**
     * The statutory creditors, as XML-bound objects.
     */
    List<WierzycielUstawowyXML> wierzycieleUstawowi();

    /**
     * The TW-1E debt collection settings of the given user data.
     */
    UstawieniaWindykacjiTW1E pobierz(DaneUzytkownika du);
}
