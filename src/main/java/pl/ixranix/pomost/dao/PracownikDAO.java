package pl.ixranix.pomost.dao;

import java.util.List;
import java.util.Map;

import pl.ixranix.pomost.orm.AsystentRodzina;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Pracownik;

/**
 * Data access for Pracownik, its groups, its activity log and its password rules.
 */
public interface PracownikDAO {
    
    /**
     * Returns a single employee for a login and password pair.
     */
    public Pracownik findPracownikByLoginPassword(String login, String password);
    
    public List findAll();
    
    /**
     * The boolean overload filters on the aktualnie flag, where the no-argument form takes no
     * filter.
     */
    public List findAll(boolean aktualnie);
    
    public Pracownik findById(Integer id);
    
    public void save(Pracownik pracownik);

	void saveFromXML(Pracownik pracownik);
    
    public void removeGrupa(Grupa grupa);
    
    public void remove(Pracownik pracownik);
    
    public Pracownik findPracownikByLogin(String login);
    
    public void refresh(Pracownik pracownik);
    
    List findInFiliaAll(Integer filiaId);

    List findGrupy();

    Grupa findGrupaById(Integer id);

    void saveGrupa(Grupa grupa);
    
    Grupa findGrupaByNazwa(String nazwa);
    
    /**
     * The date bounds come in as Maps, not Dates. firstRows is a primitive int offset.
     */
    List findOperacjeByPracownik(Pracownik pracownik, Map dataOd, Map dataDo,
            String rodzaj, String tabela, String klient, String filia, int firstRows);
    
    
    List findAllAktywnosci();
    
    /**
     * An int size kept apart from the finders. Its meaning depends on the query that ran before
     * it.
     */
    int getResultSize();
    
    /**
     * Returns a String result rather than throwing. The length, count and digit limits are boxed
     * Integers, so null can be passed.
     */
    String sprawdzZmienHaslo(String pole1Val, String pole2Val, String pole3Val, String loginVal, Integer noweHasloDlugosc, Integer liczbaZnakow, Integer liczbaCyfr, String klasyZnakow, String regula);
    
    /**
     * A shorter variant with one password field and no class or rule arguments.
     */
    String sprawdzUstawHaslo(String pole1Val, String loginVal, Integer noweHasloDlugosc, Integer liczbaZnakow, Integer liczbaCyfr);

    void save(AsystentRodzina asystent);

    /**
     * Copies the state of the worker onto the persistent one and returns that one.
     */
    Pracownik scal(Pracownik pracownik);

    /**
     * Workers whose non-null properties equal those of the example (strings compared exactly),
     * ordered by surname and first name.
     */
    List<Pracownik> findByExample(Pracownik example);
}
