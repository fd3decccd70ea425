package pl.ixranix.pomost.service;

import pl.ixranix.pomost.rest.model.Strona;
import pl.ixranix.pomost.rest.podmiotgospodarczy.dto.PodmiotGospodarczyWyszukiwanie;
import java.util.Set;
import java.util.List;

import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.PodmiotUmowa;

/**
 * Most finders return raw or wildcard lists, so elements must be cast by the caller.
 */
public interface PodmiotGospService {

    public List findAll();

    public List findAktualne();

    public PodmiotGosp findById(Integer id);

    public void save(PodmiotGosp podmiot);

    public void remove(PodmiotGosp podmiot);

    public List findAllDps();

    public PodmiotGosp findByIdZeStarego(String idZeStarego);

    public List<?> findAllUmowy();

    public void saveUmowa(PodmiotUmowa podmiotUmowa);

    public PodmiotUmowa findUmowaById(Integer id);

    public void removePodmiotUmowa(PodmiotUmowa podmiotUmowa);
    
    /**
     * Returns a primitive array of doubles for one kodDps code.
     */
    public double[] findCenyUslug(String kodDps);
    
    /**
     * Returns a primitive double, so there is no null result for this call.
     */
    public double findKosztPobytu(String kodDps);
    
    public List<?> findZakresUslug(String kodDps);
    
	public List<?> findByTyp(String typ);
	public List<?> findByTypNaszObcy(String typ, String naszObcy);
	public List<?> findPodmiotyByTyp(String typ);
	
	public List listOfTypes();
    
    /**
     * saveFromXML is a separate entry point from save for the same entity type.
     */
    public void saveFromXML(PodmiotGosp podmiot);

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

    /** One page of the institutions matching the criteria, with the number of all matching. */
    Strona<PodmiotGosp> wyszukaj(PodmiotGospodarczyWyszukiwanie wyszukiwanie);
}
