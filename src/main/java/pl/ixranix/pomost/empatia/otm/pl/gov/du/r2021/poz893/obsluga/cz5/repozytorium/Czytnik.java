package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz5.repozytorium;

import java.nio.file.Path;
import java.nio.file.Paths;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz5.Dokument;
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumWywiadow;

@Component
public class Czytnik {

    @Autowired
    private RepozytoriumWywiadow repozytoriumWywiadow;

    /**
     * Resolves the stored path of the interview record; a null path is not guarded here.
     */
    public Dokument wczytaj(@Nonnull Wywiad8 wywiad) {
        return wczytaj(Paths.get(wywiad.getSciezka()));
    }

    /**
     * Delegates to the repository; a null result is passed back unchanged, which Szablony5 treats
     * as "no template".
     */
    public Dokument wczytaj(@Nonnull Path sciezka) {
        return repozytoriumWywiadow.wczytaj(sciezka);
    }

}
