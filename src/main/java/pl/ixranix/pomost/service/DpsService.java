package pl.ixranix.pomost.service;

import java.util.List;

import pl.ixranix.pomost.orm.DecyzjaDps;

public interface DpsService {

    /**
     * Takes the client id as an Integer, unlike DecyzjaService.findByKlientId, which takes a
     * String.
     */
    List findDecyzjeByKlientId(Integer klient);
    void saveDecyzja(DecyzjaDps decyzja);
    DecyzjaDps findById(Integer id);
    void removeDecyzja(DecyzjaDps decyzja);
}
