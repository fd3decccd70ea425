package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz7.repozytorium;

import java.nio.file.Path;
import java.nio.file.Paths;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz7.Dokument;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumWywiadow;

@Component
public class Czytnik {

    @Autowired
    private RepozytoriumWywiadow repozytoriumWywiadow;

    public Dokument wczytaj(@Nonnull Wywiad wywiad) {
        // The stored path string is taken as is; only the Dokument form of the repository result
        // is supported.
        return wczytaj(Paths.get(wywiad.getSciezka()));
    }

    public Dokument wczytaj(@Nonnull Path sciezka) {
        // The cast fails with ClassCastException if the file holds another document type.
        return (Dokument) repozytoriumWywiadow.wczytaj(sciezka);
    }
}
