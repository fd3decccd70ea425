package pl.ixranix.pomost.dao;

import pl.ixranix.pomost.orm.Wniosek;
import java.util.List;
import pl.ixranix.pomost.orm.ZalacznikDoWniosku;

/**
 * Application attachments are removed by id rather than by entity.
 */
public interface ZalacznikDoWnioskuDAO {

	public ZalacznikDoWniosku findById(Integer id);
	
	public void save(ZalacznikDoWniosku z);
	
	public void remove(Integer id);

	/** The attachments of the application with this code, in id order. */
	public List<ZalacznikDoWniosku> zalaczniki(Wniosek wniosek, ZalacznikDoWniosku.Kod kod);
}
