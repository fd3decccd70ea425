package pl.ixranix.pomost.wywiady.pl.gov.du.r2023.poz1870.obsluga.dokumenty;

import java.time.LocalDate;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.niebieska_karta.v20230906.a.Karta;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.wywiady.pl.gov.du.r2023.poz1870.obsluga.dokumenty.aktualny.DokumentyAktualne;

/**
 * Extra layer between Obsluga and the code that builds a new Karta from the current document
 * classes.
 */
@Component
public class Dokumenty {

    @Autowired
    private DokumentyAktualne dokumentyAktualne;

    /**
     * The three counts are unboxed by IntStream.range downstream, so a null count throws
     * NullPointerException.
     */
    public Karta nowy(@Nonnull Pracownik pracownik, LocalDate data, Integer liczbaDoznaje, Integer liczbaStosuje, Integer liczbaSwiadkow) {
        return dokumentyAktualne.nowy(pracownik, data, liczbaDoznaje, liczbaStosuje, liczbaSwiadkow);
    }
}
