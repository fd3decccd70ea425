package pl.ixranix.pomost.service;

import java.util.List;

import pl.ixranix.pomost.orm.AutonumerWniosku;
import pl.ixranix.pomost.orm.Wniosek;

/**
 * Service for the automatic numbering of applications.
 */
public interface AutonumeracjaService {

    /** The numbering entries of the branch. */
    List<AutonumerWniosku> autonumery(Integer filia);

    /** Stores a new or changed numbering entry. */
    void zapisz(AutonumerWniosku autonumer);

    /** Deletes the numbering entry. */
    void usun(AutonumerWniosku autonumer);

    /** The number pattern a new application of the type in the branch starts with: that of the running entry for the type, else that of the entry with no type; null when neither exists. */
    String pobierzWzor(Wniosek.TypWniosku typ, Integer filia);
}
