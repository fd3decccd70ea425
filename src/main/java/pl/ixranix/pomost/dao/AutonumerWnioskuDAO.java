package pl.ixranix.pomost.dao;

import java.util.List;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.AutonumerWniosku;
import pl.ixranix.pomost.orm.Wniosek;

/**
 * Data access for the automatic numbering of applications.
 */
public interface AutonumerWnioskuDAO extends AbstractSpringDAO<AutonumerWniosku, Integer> {

    /**
     * Gives the numbering with no application type.
     */
    AutonumerWniosku autonumerNullTyp();

    /**
     * Gives one numbering per application type, status and branch.
     */
    AutonumerWniosku autonumer(Wniosek.TypWniosku typ, AutonumerWniosku.Status status, Integer filia);

    List<AutonumerWniosku> znajdzWszystko(AutonumerWniosku.Status status, Integer filia);

    /**
     * Gives the numberings of one branch.
     */
    List<AutonumerWniosku> autonumery(Integer filia);
}
