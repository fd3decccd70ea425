package pl.ixranix.pomost.dao;

import java.util.List;

/**
 * Application types; findByKod returns a raw list, so one code may match several rows.
 */
public interface TypWnioskuDAO {
	public List findAll();
	public List findByKod(String kod);
}
