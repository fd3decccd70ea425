package pl.ixranix.pomost.service;

import java.util.List;

import pl.ixranix.pomost.orm.Powiat;

/**
 * Powiat is keyed by a String kod, yet save returns an Integer.
 */
public interface PowiatService {

    public Integer save(Powiat powiat);

    public void remove(String kod);

    public Powiat findById(String kod);

    public List<Powiat> findByWoj(String kod);

    public List findAll();

}
