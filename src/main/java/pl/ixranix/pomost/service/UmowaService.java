package pl.ixranix.pomost.service;

import java.util.List;

import pl.ixranix.pomost.orm.KontraktDzialania;
import pl.ixranix.pomost.orm.Umowa;

/**
 * Client contracts plus their KontraktDzialania actions, which have their own save and remove.
 */
public interface UmowaService {

    public List findByKlientId(Integer klientId);

    public void save(Umowa umowa);

    public Umowa findById(Integer id);

    public void remove(Umowa umowa);

    public KontraktDzialania findDzialanieById(Integer idDzialania);

    public void saveDzialanie(KontraktDzialania dzialanie);

    public void removeDzialanie(KontraktDzialania dzialanie);

    public List findAllKontrakty();

}
