package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.repozytorium;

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
     * Only the stored path of the Wywiad is used.
     */
    public Dokument wczytaj(@Nonnull Wywiad wywiad) {
        return wczytaj(Paths.get(wywiad.getSciezka()));
    }

    /**
     * Returns null when the repository yields anything other than a Dokument, including null.
     */
    public Dokument wczytaj(@Nonnull Path sciezka) {
        Object dokument = repozytoriumWywiadow.wczytaj(sciezka);
        return dokument instanceof Dokument ? (Dokument) dokument : null;
    }

}
