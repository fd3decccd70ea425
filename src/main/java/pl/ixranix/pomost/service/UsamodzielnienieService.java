package pl.ixranix.pomost.service;

import java.util.List;

import pl.ixranix.pomost.orm.IPrUsamodzielniania;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.ZakresDzialan;

/**
 * remove is overloaded for programs and for ZakresDzialan.
 */
public interface UsamodzielnienieService {

	/**
	 * Raw List, looked up per Rodzina.
	 */
	public List findUsamodzielnienia(Rodzina rodzina);
	
	public void save(IPrUsamodzielniania usamodzielnienie);
	
	public void remove(IPrUsamodzielniania usamodzielnienie);
	
	public IPrUsamodzielniania getProgramById(Integer id);
	
	public void refresh(IPrUsamodzielniania iPrUsamodzielnienie);

	public void remove(ZakresDzialan zakresDzialan);
	
}
