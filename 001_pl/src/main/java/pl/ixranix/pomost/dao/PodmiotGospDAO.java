package pl.ixranix.pomost.dao;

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
    
}
