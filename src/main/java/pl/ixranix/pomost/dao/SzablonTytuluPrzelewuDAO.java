package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Format;
import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.SzablonTytuluPrzelewu;

/**
 * Data access for transfer title templates.
 */
public interface SzablonTytuluPrzelewuDAO extends AbstractSpringDAO<SzablonTytuluPrzelewu, Integer> {

    /**
     * The transfer title templates kept for the given export format.
     */
    List<SzablonTytuluPrzelewu> szablony(Format format);
}
