package pl.ixranix.pomost.service;

import java.util.List;

import pl.ixranix.pomost.orm.DecyzjaOdwolawcza;

public interface DecyzjaOdwolawczaService {

	/**
	 * The appeal decisions linked to the given appeal id.
	 */
	public List<DecyzjaOdwolawcza> findByOdwolanieId(Integer odwolanieId);
	public void remove(DecyzjaOdwolawcza decyzja);
	public DecyzjaOdwolawcza findById(Integer id);
	public void save(DecyzjaOdwolawcza d);
	public List findAll();
}
