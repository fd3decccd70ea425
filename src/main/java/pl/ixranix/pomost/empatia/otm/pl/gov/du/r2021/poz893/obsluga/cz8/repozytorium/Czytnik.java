package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz8.repozytorium;

import java.nio.file.Path;
import java.nio.file.Paths;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz8.Dokument;
import pl.ixranix.pomost.orm.Wywiad234E;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumWywiadow;

/**
 * Loads stored interview documents from the repository as cz8 Dokument.
 */
@Component
public class Czytnik {

    @Autowired
    private RepozytoriumWywiadow repozytoriumWywiadow;

    /**
     * Resolves the interview's stored path string, so a null path fails in Paths.get before the
     * repository is asked.
     */
    public Dokument wczytaj(@Nonnull Wywiad234E wywiad) {
        return wczytaj(Paths.get(wywiad.getSciezka()));
    }

    /**
     * The cast assumes the file at this path holds a part 9 document, and a different type fails
     * with ClassCastException.
     */
    public Dokument wczytaj(@Nonnull Path sciezka) {
        // A null result from the repository passes through the cast and reaches the caller as
        // null.
        return (Dokument) repozytoriumWywiadow.wczytaj(sciezka);
    }

}
