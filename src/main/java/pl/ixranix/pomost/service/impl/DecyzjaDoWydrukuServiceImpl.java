package pl.ixranix.pomost.service.impl;

import pl.ixranix.pomost.dao.DecyzjaDoWydrukuDAO;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.DecyzjaDoWydruku;
import pl.ixranix.pomost.service.DecyzjaDoWydrukuService;

/**
 * Delegates to the DAO, which must be set through the setter first.
 */
public class DecyzjaDoWydrukuServiceImpl implements DecyzjaDoWydrukuService {

    private DecyzjaDoWydrukuDAO decyzjaDoWydrukuDAO;

    public DecyzjaDoWydrukuDAO getDecyzjaDoWydrukuDAO() {
        return decyzjaDoWydrukuDAO;
    }

    public void setDecyzjaDoWydrukuDAO(DecyzjaDoWydrukuDAO decyzjaDoWydrukuDAO) {
        this.decyzjaDoWydrukuDAO = decyzjaDoWydrukuDAO;
    }

    public void delete(DecyzjaDoWydruku decyzjaDoWydruku) {
        decyzjaDoWydrukuDAO.delete(decyzjaDoWydruku);
    }

    public DecyzjaDoWydruku findByDecyzja(Decyzja decyzja) {
        return decyzjaDoWydrukuDAO.findByDecyzja(decyzja);
    }

    public DecyzjaDoWydruku findById(String id) {
        // Converts the String id to an Integer; a null or non-numeric id throws
        // NumberFormatException before the DAO is reached.
        return decyzjaDoWydrukuDAO.findById(Integer.valueOf(id));
    }

    public void save(DecyzjaDoWydruku decyzjaDoWydruku) {
        decyzjaDoWydrukuDAO.save(decyzjaDoWydruku);
    }

    public void update(DecyzjaDoWydruku decyzjaDoWydruku) {
        decyzjaDoWydrukuDAO.update(decyzjaDoWydruku);
    }

}
