package pl.ixranix.pomost.service;

import java.util.List;

import pl.ixranix.pomost.orm.DecyzjaOdwolawcza;

public interface DecyzjaOdwolawczaService {

	/**
	 * Returns a raw List; callers cast the elements themselves.
	 */
	public List findByOdwolanieId(Integer odwolanieId);
	public void remove(DecyzjaOdwolawcza decyzja);
	public DecyzjaOdwolawcza findById(Integer id);
	public void save(DecyzjaOdwolawcza d);
	public List findAll();
}
