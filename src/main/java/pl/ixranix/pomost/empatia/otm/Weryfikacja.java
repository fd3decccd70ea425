package pl.ixranix.pomost.empatia.otm;

import pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Terminal;

/**
 * Interfejs okreslajacy zasady weryfikacji drzewa terminala.
 */
public interface Weryfikacja {
    /**
     * Returns whether the given terminal tree passes this verification rule.
     */
    boolean weryfikuj(Terminal terminal);
}
