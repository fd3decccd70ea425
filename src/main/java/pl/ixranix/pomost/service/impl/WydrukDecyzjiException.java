package pl.ixranix.pomost.service.impl;

import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Swiadczenie;

/**
 * Thrown when a decision cannot be printed because of the data of one of its benefits (the
 * benefit is named in opis); opis tells the user what is wrong.
 */
public class WydrukDecyzjiException extends Exception {

    private static final long serialVersionUID = 1L;

    private final Decyzja decyzja;
    private final String opis;

    public WydrukDecyzjiException(Decyzja decyzja, Swiadczenie swiadczenie, String opis) {
        // The message and opis are the same text, so getMessage() and getOpis() always agree.
        super(opis);
        this.decyzja = decyzja;
        this.opis = opis;
    }

    public Decyzja getDecyzja() {
        return decyzja;
    }

    public String getOpis() {
        return opis;
    }
}
