package pl.ixranix.pomost.wywiady.pl.gov.du.r2023.poz1870.obsluga.dokumenty.repozyturium;

import java.nio.file.Path;
import java.nio.file.Paths;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.niebieska_karta.v20230906.a.Karta;
import pl.ixranix.pomost.orm.WywiadNiebieska;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumWywiadow;

/**
 * Loads Karta documents from the interview repository by file path.
 */
@Component
public class Czytnik {

    @Autowired
    private RepozytoriumWywiadow repozytoriumWywiadow;

    /**
     * Only the stored path is used; a null or empty path fails in Paths.get or in the repository.
     */
    public Karta wczytaj(@Nonnull WywiadNiebieska niebieskaKarta) {
        return wczytaj(Paths.get(niebieskaKarta.getSciezka()));
    }

    public Karta wczytaj(@Nonnull Path sciezka) {
        // The cast throws ClassCastException if the file holds a different document type.
        return (Karta) repozytoriumWywiadow.wczytaj(sciezka);
    }
}
