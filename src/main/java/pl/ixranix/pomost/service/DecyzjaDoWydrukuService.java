package pl.ixranix.pomost.service;

import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.DecyzjaDoWydruku;

public interface DecyzjaDoWydrukuService {

    /**
     * The id is a String here, unlike the Integer ids used by DecyzjaService.
     */
    DecyzjaDoWydruku findById(String id);
    DecyzjaDoWydruku findByDecyzja(Decyzja d);

    void delete(DecyzjaDoWydruku dd);
    void save(DecyzjaDoWydruku decyzjaDoWydruku);
    void update(DecyzjaDoWydruku dd);
}
