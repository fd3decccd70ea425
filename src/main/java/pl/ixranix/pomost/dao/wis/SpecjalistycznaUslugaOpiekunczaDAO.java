package pl.ixranix.pomost.dao.wis;

import java.util.UUID;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.wis.SpecjalistycznaUslugaOpiekuncza;

/**
 * DAO for SpecjalistycznaUslugaOpiekuncza, keyed by UUID; only the generic operations.
 */
public interface SpecjalistycznaUslugaOpiekunczaDAO extends AbstractSpringDAO<SpecjalistycznaUslugaOpiekuncza, UUID> {
}
