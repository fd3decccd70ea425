package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport;

import java.io.IOException;

import pl.ixranix.pomost.system.repozytorium.Repozytorium;

/**
 * A generator of the files of one export format: writes the files for the given parameters and
 * tells how many records went in, the names of the files and the errors met.
 */
public interface PlikiEksportu {

    Wynik generuj(Parametry parametry) throws IOException;

    /** A text made fit to be part of a file name in the transfer repository. */
    default String bezpiecznaNazwa(String nazwa) {
        // Delegates to the repository, so every format names its files by the same rule.
        return Repozytorium.bezpiecznaNazwa(nazwa);
    }

}
