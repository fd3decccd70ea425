package pl.ixranix.pomost.dao;

import java.util.Date;
import java.util.List;
import java.util.Set;

import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Swiadczenie;

/**
 * Data access for Swiadczenie, including bulk and copy saves.
 */
public interface SwiadczenieDAO {
    
    public void save(Swiadczenie swiadczenie);
    
    public void remove(Swiadczenie swiadczenie);
    
    public Swiadczenie findById(Integer id);
    
    public void refresh(Swiadczenie swiadczenie);
    
    public List listaSwiadczenKlienta(Integer id_klienta);
    
    public List findListPosilkPoImporcie();
    
    /**
     * Saves a raw List, while saveAll takes a typed Set. Duplicate entries cannot reach saveAll.
     */
    void saveList(List listPosilkow);

    public void saveCopy(Swiadczenie swiadczenie);
    
    /**
     * Returns a primitive double array. Its length and layout are set by the implementation.
     */
    public double[] znajdzSusze(Date dataOd, Date dataDo, Double sredniaWartoscOd, Double sredniaWartoscDo, String instytucjaResponse);
    
    List listaSwiadczenWDecyzji(Decyzja decyzja);

    /**
     * The decision id is a String here, while listaSwiadczenWDecyzji takes the Decyzja entity.
     */
    List findSwiadczeniaByIdDecyzji(String id_decyzji);

    List findAll();

    void saveFromXML(Swiadczenie swiadczenie);

    void saveAll(Set<Swiadczenie> swiadczenia);

    /**
     * Copies the state onto the persistent swiadczenie and returns that one.
     */
    Swiadczenie scal(Swiadczenie swiadczenie);

    /**
     * Deletes the swiadczenie.
     */
    void usun(Swiadczenie swiadczenie);

    /**
     * Saves a new swiadczenie.
     */
    void zapisz(Swiadczenie swiadczenie);

    /**
     * The swiadczenie with this id, or null.
     */
    Swiadczenie znajdzPoId(Integer id);

	/** The benefits suspended or revoked by the decision, in id order. */
	public List<Swiadczenie> findSwiadczeniaWstrzymanePrzez(Integer idDecyzji);

	/** The benefits for the person with the code, in id order. */
	public List<Swiadczenie> listaSwiadczenOsoby(Integer idOsoby, Swiadczenie.Kod kod);

	/** The benefits on the decisions issued on the application, in id order. */
	public List<Swiadczenie> listaSwiadczenZWniosku(Integer idWniosku);

	/** Detaches the benefit from the session. */
	public void odlacz(Swiadczenie swiadczenie);

	/** The benefits of the decision with this id (as listaSwiadczenWDecyzji(Decyzja)). */
	public List<Swiadczenie> listaSwiadczenWDecyzji(Integer idDecyzji);

	/**
	 * The benefit that follows this one: the one that points to it as its parent (as a benefit of a
	 * changing decision does), the earliest starting if there are several; null when there is none.
	 */
	public Swiadczenie nastepne(Swiadczenie swiadczenie);

	/**
	 * The benefits without a formal decision (on a fictitious decision, or on none) of the person:
	 * those for her and those on a decision for her, in id order.
	 */
	public List<Swiadczenie> listaSwiadczenBezdecyzyjnych(Osoba osoba);

	/**
	 * The benefits without a formal decision (on a fictitious decision, or on none) of the
	 * institution: those on a decision for it and those paid to it, in id order.
	 */
	public List<Swiadczenie> listaSwiadczenBezdecyzyjnychPodmiotu(PodmiotGosp podmiot);

	/** The benefits without a formal decision and without a person, of one of the codes, in id order. */
	public List<Swiadczenie> listaSwiadczenBezdecyzyjnychBezOsoby(List<Swiadczenie.Kod> kody);
}
