package pl.ixranix.pomost.service;

import pl.ixranix.pomost.orm.DecyzjaDoWydrukuNaleznosc;
import pl.ixranix.pomost.orm.DecyzjaWsNaleznosci;

public interface DecyzjaDoWydrukuNaleznoscService {

    /**
     * Lookup goes by a String id, while findByDecyzja goes by the linked decision.
     */
    DecyzjaDoWydrukuNaleznosc findById(String id);
    DecyzjaDoWydrukuNaleznosc findByDecyzja(DecyzjaWsNaleznosci d);

    void delete(DecyzjaDoWydrukuNaleznosc dd);
    void save(DecyzjaDoWydrukuNaleznosc dd);
    void update(DecyzjaDoWydrukuNaleznosc dd);
}
