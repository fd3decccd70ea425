package pl.ixranix.pomost.dao;

import pl.ixranix.pomost.rest.model.Strona;
import pl.ixranix.pomost.rest.podmiotgospodarczy.dto.PodmiotGospodarczyWyszukiwanie;
import java.util.Set;
import java.util.List;

import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.PodmiotUmowa;

/**
 * Data access for PodmiotGosp and the PodmiotUmowa records attached to it.
 */
public interface PodmiotGospDAO {

    public List findAll();

    public PodmiotGosp findById(Integer id);

    public void save(PodmiotGosp podmiotGosp);

    public void remove(PodmiotGosp podmiotGosp);

    public List findAllDps();

    /**
     * Looks up by a String id, while findById takes an Integer.
     */
    public PodmiotGosp findByIdZeStarego(String id);

    public List findAllUmowy();

    public void saveUmowa(PodmiotUmowa Umowa);

    public PodmiotUmowa findUmowaById(Integer id);

    public void removePodmiotUmowa(PodmiotUmowa umowa);

    public List findByTyp(String typ);

    public List listOfTypes();
    
    /**
     * Returns a List<?>, so elements must be cast.
     */
    public List<?> findByTypNaszObcy(String typ, String naszObcy);

	void saveFromXML(PodmiotGosp podmiotGosp);

	public List<?> findAktualne();

    /**
     * Updates a podmiot gosp already in the database.
     */
    void uaktualnij(PodmiotGosp podmiotGosp);

    /**
     * The podmiot gosp with this id, or null.
     */
    PodmiotGosp znajdzPoId(Integer id);

    /**
     * All podmiot gosps.
     */
    List<PodmiotGosp> znajdzWszystko();

    /** The current (not marked out of date) institutions of the types, by name. */
    List<PodmiotGosp> findAktualneByTypy(Set<PodmiotGosp.TypInstytucji> typy);

    /**
     * One page of the institutions matching the criteria (types, current or out of date, texts
     * from their start ignoring case, dates of entry, address), by name unless sorted otherwise.
     */
    Strona<PodmiotGosp> wyszukaj(PodmiotGospodarczyWyszukiwanie wyszukiwanie);
}
