package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.orm.IPrUsamodzielniania;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.ZakresDzialan;

/**
 * Independence programmes of a family, plus removal of their ZakresDzialan scope entries.
 */
public interface UsamodzielnienieDAO {

	public List findUsamodzielnienia(Rodzina rodzina);
	
	public void save(IPrUsamodzielniania program);
	
	public void remove(IPrUsamodzielniania program);
	
	public IPrUsamodzielniania getProgramById(Integer id);
	
	public void refresh(IPrUsamodzielniania object);

	public void remove(ZakresDzialan object);
	
}
