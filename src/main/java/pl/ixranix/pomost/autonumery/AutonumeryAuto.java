package pl.ixranix.pomost.autonumery;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.dao.DaneUzytkownikaDAO;

/**
 * Puts the next number of a counter in place of "$auto" in a number template; a template without
 * it comes back unchanged and no counter moves.
 */
@Component
public class AutonumeryAuto {

    @Autowired
    private DaneUzytkownikaDAO daneUzytkownikaDAO;

    /**
     * Note the order: the DAO takes the template first and the suffix second.
     */
    public String formatNumer(AutonumerAuto licznik, String numer) {
        return daneUzytkownikaDAO.formatNumer(numer, licznik.getSufiks());
    }
}
