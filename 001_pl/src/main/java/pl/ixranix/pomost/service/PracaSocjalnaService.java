package pl.ixranix.pomost.service;

import java.util.List;

import pl.ixranix.pomost.orm.FormaPracySocjalnej;
import pl.ixranix.pomost.orm.PracaSocjalna;

/**
 * Work items and their FormaPracySocjalnej entries are saved and removed through separate methods.
 */
public interface PracaSocjalnaService {

	public List findByKlientId(Integer idKlienta);

	public void save(PracaSocjalna praca);

	public PracaSocjalna findById(Integer idPracy);

	public void remove(PracaSocjalna praca);

	/**
	 * Forms are looked up by the parent idPracy, not by their own id.
	 */
	public List findFormyPracyByIdPracy(Integer idPracy);

	public void saveFormaPracy(FormaPracySocjalnej forma);

	public void removeFormaPracy(FormaPracySocjalnej forma);

}
