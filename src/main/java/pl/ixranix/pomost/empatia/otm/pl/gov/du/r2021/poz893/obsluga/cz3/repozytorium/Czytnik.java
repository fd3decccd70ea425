package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz3.repozytorium;

import java.nio.file.Path;
import java.nio.file.Paths;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz3i4.Dokument;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumWywiadow;

@Component
public class Czytnik {

    @Autowired
    private RepozytoriumWywiadow repozytoriumWywiadow;

    /**
     * The interview's stored path string is read as a file path; a null path fails in Paths.get.
     */
    public Dokument wczytaj(@Nonnull Wywiad wywiad) {
        return wczytaj(Paths.get(wywiad.getSciezka()));
    }

    /**
     * The cast fails with ClassCastException if the repository returns a different document type.
     */
    public Dokument wczytaj(@Nonnull Path sciezka) {
        return (Dokument) repozytoriumWywiadow.wczytaj(sciezka);
    }

}
