package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz9.repozytorium;

import java.nio.file.Path;
import java.nio.file.Paths;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz9.Dokument;
import pl.ixranix.pomost.orm.Wywiad234AAB;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumWywiadow;

@Component
public class Czytnik {

    @Autowired
    private RepozytoriumWywiadow repozytoriumWywiadow;

    /**
     * Resolves the interview's stored path string, so a null path fails in Paths.get before the
     * repository is asked.
     */
    public Dokument wczytaj(@Nonnull Wywiad234AAB wywiad) {
        return wczytaj(Paths.get(wywiad.getSciezka()));
    }

    /**
     * The cast assumes the file at this path holds a part 9 document, and a different type fails
     * with ClassCastException.
     */
    public Dokument wczytaj(@Nonnull Path sciezka) {
        return (Dokument) repozytoriumWywiadow.wczytaj(sciezka);
    }

}
