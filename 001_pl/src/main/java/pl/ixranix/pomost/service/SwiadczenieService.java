package pl.ixranix.pomost.service;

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
	public List listaSwiadczenKlienta(Integer klientId);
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

}
