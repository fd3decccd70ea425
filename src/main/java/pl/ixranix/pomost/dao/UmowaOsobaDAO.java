package pl.ixranix.pomost.dao;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.UmowaOsoba;

/**
 * Data access for the persons of contracts.
 */
public interface UmowaOsobaDAO extends AbstractSpringDAO<UmowaOsoba, Integer> {

    /**
     * The contract-person entry for the contract id and the person id.
     */
    UmowaOsoba findUmowaOsobaByUmowaOsoba(Integer idUmowy, Integer idOsoby);
}
