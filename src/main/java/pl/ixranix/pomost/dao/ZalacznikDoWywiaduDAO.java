package pl.ixranix.pomost.dao;

import pl.ixranix.pomost.orm.ZalacznikDoWywiadu;

/**
 * Interview attachments are removed by id rather than by entity.
 */
public interface ZalacznikDoWywiaduDAO {

	public ZalacznikDoWywiadu findById(Integer id);
	
	public void save(ZalacznikDoWywiadu z);
	
	public void remove(Integer id);
	
}
