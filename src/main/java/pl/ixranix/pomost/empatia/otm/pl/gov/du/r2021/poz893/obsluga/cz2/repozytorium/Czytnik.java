package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz2.repozytorium;

import java.nio.file.Path;
import java.nio.file.Paths;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumWywiadow;

@Component
public class Czytnik {

    @Autowired
    private RepozytoriumWywiadow repozytoriumWywiadow;

    /**
     * Reads the document stored at the path recorded on the interview.
     */
    public Dokument wczytaj(@Nonnull Wywiad wywiad) {
        return wczytaj(Paths.get(wywiad.getSciezka()));
    }

    /**
     * The repository result is cast to the part 1 and 2 document type, so a file of another type
     * fails here with a ClassCastException.
     */
    public Dokument wczytaj(@Nonnull Path sciezka) {
        return (Dokument) repozytoriumWywiadow.wczytaj(sciezka);
    }
}
