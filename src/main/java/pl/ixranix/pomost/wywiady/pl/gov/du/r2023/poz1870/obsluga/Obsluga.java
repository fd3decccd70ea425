package pl.ixranix.pomost.wywiady.pl.gov.du.r2023.poz1870.obsluga;

import java.nio.file.Path;
import java.time.LocalDate;

import javax.annotation.Nonnull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.niebieska_karta.v20230906.a.Karta;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.WywiadNiebieska;
import pl.ixranix.pomost.wywiady.pl.gov.du.r2023.poz1870.obsluga.dokumenty.Dokumenty;
import pl.ixranix.pomost.wywiady.pl.gov.du.r2023.poz1870.obsluga.dokumenty.repozyturium.Czytnik;
import pl.ixranix.pomost.wywiady.pl.gov.du.r2023.poz1870.obsluga.dokumenty.zapis.Zapis;

/**
 * Facade over creating, reading and saving a Karta document; it delegates everything to Dokumenty,
 * Czytnik and Zapis.
 */
@Service
public class Obsluga {

    @Autowired
    private Czytnik czytnik;
    @Autowired
    private Dokumenty dokumenty;
    @Autowired
    private Zapis zapis;

    public Karta nowy(Pracownik pracownik, LocalDate data, Integer liczbaDoznaje, Integer liczbaStosuje, Integer liczbaSwiadkow) {
        return dokumenty.nowy(pracownik, data, liczbaDoznaje, liczbaStosuje, liczbaSwiadkow);
    }

    public Karta wczytaj(@Nonnull WywiadNiebieska niebieskaKarta) {
        return czytnik.wczytaj(niebieskaKarta);
    }

    public Karta wczytaj(@Nonnull Path sciezka) {
        return czytnik.wczytaj(sciezka);
    }

    /**
     * Zapis saves the database record and writes the file, so one transaction covers both saves;
     * when called without a transaction, a new one is started.
     */
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void zapisz(@Nonnull Karta dokument, KontekstZapisu kontekst) {
        zapis.zapisz(dokument, kontekst);
    }

    @Data
    @Builder
    @NoArgsConstructor
    @AllArgsConstructor
    public static class KontekstZapisu {

        private WywiadNiebieska niebieskaKarta;

    }
}
