package pl.ixranix.pomost.service;

import java.util.List;

import pl.ixranix.pomost.orm.Skierowanie;

/**
 * remove is overloaded: by Integer id, or by the entity itself.
 */
public interface SkierowanieService {

	public void save(Skierowanie skierowanie);

	/**
	 * A null literal argument is ambiguous between the two remove overloads and needs a cast.
	 */
	public void remove(Integer idSkierowania);
	public void remove(Skierowanie skierowanie);

	public Skierowanie findById(Integer idSkierowania);

	public List findAll();

	public List<Skierowanie> findSkierowaniaByRodzina(Integer idRodziny);


	public void refresh(Skierowanie s);
}
