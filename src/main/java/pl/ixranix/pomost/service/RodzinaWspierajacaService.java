package pl.ixranix.pomost.service;

import java.util.List;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.RodzinaRodzinaWspierajaca;

/**
 * Links of type RodzinaRodzinaWspierajaca, found by id or by client.
 */
public interface RodzinaWspierajacaService {

	public List<RodzinaRodzinaWspierajaca> findAll();
	
	public RodzinaRodzinaWspierajaca findById(Integer id);
	
	public void save(RodzinaRodzinaWspierajaca rodzina);

	public void remove (RodzinaRodzinaWspierajaca rodzina);

	/**
	 * Returns a single record per client.
	 */
	public RodzinaRodzinaWspierajaca findByKlient(Osoba klient);

	public void refresh(RodzinaRodzinaWspierajaca rodzina);

}
