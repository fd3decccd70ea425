package pl.ixranix.pomost.service;

import java.util.List;

/**
 * Raw lists. findByKod may return several rows.
 */
public interface TypWnioskuService {

	public List findAll();
	public List findByKod(String kod);

}
