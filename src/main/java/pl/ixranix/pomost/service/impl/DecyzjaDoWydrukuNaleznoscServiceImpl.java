package pl.ixranix.pomost.service.impl;

import pl.ixranix.pomost.dao.DecyzjaDoWydrukuNaleznoscDAO;
import pl.ixranix.pomost.orm.DecyzjaDoWydrukuNaleznosc;
import pl.ixranix.pomost.orm.DecyzjaWsNaleznosci;
import pl.ixranix.pomost.service.DecyzjaDoWydrukuNaleznoscService;

public class DecyzjaDoWydrukuNaleznoscServiceImpl implements DecyzjaDoWydrukuNaleznoscService {

    private DecyzjaDoWydrukuNaleznoscDAO decyzjaDoWydrukuNaleznoscDAO;

    public DecyzjaDoWydrukuNaleznoscDAO getDecyzjaDoWydrukuNaleznoscDAO() {
        return decyzjaDoWydrukuNaleznoscDAO;
    }

    public void setDecyzjaDoWydrukuNaleznoscDAO(DecyzjaDoWydrukuNaleznoscDAO decyzjaDoWydrukuNaleznoscDAO) {
        this.decyzjaDoWydrukuNaleznoscDAO = decyzjaDoWydrukuNaleznoscDAO;
    }

    /**
     * Named delete rather than remove, matching the DAO's naming.
     */
    public void delete(DecyzjaDoWydrukuNaleznosc decyzjaDoWydrukuNaleznosc) {
        decyzjaDoWydrukuNaleznoscDAO.delete(decyzjaDoWydrukuNaleznosc);
    }

    public DecyzjaDoWydrukuNaleznosc findByDecyzja(DecyzjaWsNaleznosci decyzja) {
        return decyzjaDoWydrukuNaleznoscDAO.findByDecyzja(decyzja);
    }

    public DecyzjaDoWydrukuNaleznosc findById(String id) {
        return decyzjaDoWydrukuNaleznoscDAO.findById(id);
    }

    public void save(DecyzjaDoWydrukuNaleznosc decyzjaDoWydrukuNaleznosc) {
        decyzjaDoWydrukuNaleznoscDAO.save(decyzjaDoWydrukuNaleznosc);
    }

    /**
     * Separate from save; the two are forwarded to different DAO calls.
     */
    public void update(DecyzjaDoWydrukuNaleznosc decyzjaDoWydrukuNaleznosc) {
        decyzjaDoWydrukuNaleznoscDAO.update(decyzjaDoWydrukuNaleznosc);
    }
}
