package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz6.repozytorium;

import java.nio.file.Path;
import java.nio.file.Paths;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz6.Dokument;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumWywiadow;

@Component
public class Czytnik {

    @Autowired
    private RepozytoriumWywiadow repozytoriumWywiadow;

    /**
     * The interview must have a stored path; a null path fails inside Paths.get.
     */
    public Dokument wczytaj(@Nonnull Wywiad wywiad) {
        return wczytaj(Paths.get(wywiad.getSciezka()));
    }

    /**
     * The cast assumes the repository holds a document of this form at that path.
     */
    public Dokument wczytaj(@Nonnull Path sciezka) {
        return (Dokument) repozytoriumWywiadow.wczytaj(sciezka);
    }
}
