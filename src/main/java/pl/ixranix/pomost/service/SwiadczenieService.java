package pl.ixranix.pomost.service;

import java.time.LocalDate;
import java.util.Date;
import java.util.List;
import java.util.Set;

import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Swiadczenie;

/**
 * Benefits. Dates here are java.util.Date, not java.sql.Date.
 */
public interface SwiadczenieService {

	public void save(Swiadczenie swiadczenie);
	public void remove(Swiadczenie swiadczenie);
	public Swiadczenie findById(Integer id);
	public void refresh(Swiadczenie s);
	public List<Swiadczenie> listaSwiadczenKlienta(Integer klientId);
	public List findListPosilkPoImporcie();
	public void saveList(List list);
	public void saveCopy(Swiadczenie swiadczenie);
	/**
	 * The oplata bounds are boxed Doubles and may be null; the result is a primitive double array.
	 */
	public double[] znajdzSusze(Date dataOd, Date dataDo, Double oplataOd, Double oplataDo, String rodzaj);

	public List listaSwiadczenWDecyzji(Decyzja decyzja);

	public List findSwiadczeniaByIdDecyzji(String idDecyzji);

	public List findAll();

	public void saveFromXML(Swiadczenie swiadczenie);

	/**
	 * Takes a Set, so duplicate elements are collapsed by the Set before the call.
	 */
	public void saveAll(Set<Swiadczenie> swiadczenia);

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
     * Saves a new swiadczenie, recording the worker as the one who last changed it.
     */
    void zapisz(Swiadczenie swiadczenie, pl.ixranix.pomost.orm.Pracownik pracownik);

    /**
     * A new, unsaved benefit replacing the given one: of the same decision, person, code,
     * recipients, manner and term of payment and amounts, in status REALIZOWANE, with the given
     * benefit as its parent; the period is left for the user to set.
     */
    Swiadczenie nowe(Swiadczenie stare);

    /**
     * The swiadczenie with this id, or null.
     */
    Swiadczenie znajdzPoId(Integer id);

    /** The benefits suspended or revoked by the decision. */
    List<Swiadczenie> findSwiadczeniaWstrzymanePrzez(Integer idDecyzji);

    /** The benefits for the person with the code. */
    List<Swiadczenie> listaSwiadczenOsoby(Integer idOsoby, Swiadczenie.Kod kod);

    /** The benefits on the decisions issued on the application. */
    List<Swiadczenie> listaSwiadczenZWniosku(Integer idWniosku);

    /** Detaches the benefit from the session, so it can be changed and saved as a new one. */
    void odlacz(Swiadczenie swiadczenie);

    /**
     * Suspends the benefit by the decision (status WSTRZYMANE, suspended by the decision) and
     * suspends its planned schedule entries: those for the decision's suspension period
     * (dataWstrzymania to dataWstrzymaniaDo, open-ended without an end), or all of them when there
     * is no decision or no start of suspension.
     */
    void wstrzymajSwiadczenie(Swiadczenie swiadczenie, Decyzja decyzja);

    /**
     * Revokes the benefit by the decision from the day (status UCHYLONE, revoked by the decision)
     * and cancels its planned schedule entries for that day onwards.
     */
    void uchylSwiadczenie(Swiadczenie swiadczenie, Decyzja decyzja, LocalDate dataUchylenia);

    /**
     * Calculates the monthly payment schedules of the benefit again with its payment's calculation
     * method: realised schedules stay as they are, the other ones get the new amounts, months of
     * the period without a schedule get a planned one, and schedules of months outside the period
     * are cancelled.
     */
    void wygenerujPonownieHarmonogramy(Swiadczenie swiadczenie);

    /**
     * Undoes a suspension or revocation: suspended and cancelled schedule entries are planned
     * again, and the benefit loses its status and suspending decision.
     */
    void anulujAnulowanieWstrzymanieSwiadczenia(Swiadczenie swiadczenie);

    /** The benefits of the decision with this id (as listaSwiadczenWDecyzji(Decyzja)). */
    List<Swiadczenie> listaSwiadczenWDecyzji(Integer idDecyzji);
}
