package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.orm.TempTable;

/**
 * Temporary table records keyed by a String id, also reachable by name through findByName.
 */
public interface TempTableDAO {

	public List findAll();
	
	public TempTable findById(String idTemp);
	
	public void remove(String idTemp);
	
	public void save(TempTable tempTable);
	
	public TempTable findByName(String nazwa);

}
