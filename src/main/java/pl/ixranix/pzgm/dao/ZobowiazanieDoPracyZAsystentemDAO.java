package pl.ixranix.pzgm.dao;

import java.util.List;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pzgm.orm.ZoobowiazanieOAsystenturze;

/**
 * DAO zobowiązań rodzin do pracy z asystentem rodziny.
 */
public interface ZobowiazanieDoPracyZAsystentemDAO extends AbstractSpringDAO<ZoobowiazanieOAsystenturze, Long> {

    /** Zobowiązania rodziny, od najnowszego postanowienia. */
    List<ZoobowiazanieOAsystenturze> lista(Rodzina rodzina);
}
