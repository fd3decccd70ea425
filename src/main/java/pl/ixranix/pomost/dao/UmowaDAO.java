package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.orm.KontraktDzialania;
import pl.ixranix.pomost.orm.Umowa;

/**
 * Operacje na umowach i działaniach kontraktów
 */
public interface UmowaDAO {
	/**
	 * Zwraca listę umów dla konkretnego klienta (wybierane po id).
	 * @param klient_id id_klienta
	 */
	public List findByKlientId(Integer klient_id);
	
	/**
	 * Zapisuje umowę.
	 * @param u
	 */
	public void save(Umowa u);
	
	/**
	 * Wyszukuje umowe po id umowy
	 * @param id
	 */
	public Umowa findById(Integer id);
	
	/**
	 * Usuwa umowę
	 * @param id
	 */
	public void remove(Umowa id);
	
	/**
	 * Wyszukuje obiekt KontraktDzialania
	 * @param id
	 */
	public KontraktDzialania findDzialanieById(Integer id);
	
	/**
	 * Usuwa działanie kontraktu
	 * @param id
	 */
	public void removeDzialanie(KontraktDzialania id);
	
	/**
	 * Wyszukuje kontrakty
	 */
	public List findAllKontrakty();

	/**
	 * Saves a contract action; removeDzialanie and findDzialanieById work on the same
	 * KontraktDzialania type.
	 */
	public void saveDzialanie(KontraktDzialania kontrakt);
}
