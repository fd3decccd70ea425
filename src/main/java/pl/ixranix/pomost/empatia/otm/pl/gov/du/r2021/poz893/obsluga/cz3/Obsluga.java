package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz3;

import com.google.common.base.Preconditions;

import java.nio.file.Path;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import pl.gov.du.r2021.poz893.wywiad.cz3i4.Dokument;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz3.dokumenty.Dokumenty;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz3.repozytorium.Czytnik;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz3.zapis.Zapis;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOtm;

@Service
public class Obsluga {

    @Autowired
    private Czytnik czytnik;

    @Autowired
    private Dokumenty dokumenty;

    @Autowired
    private Zapis zapis;

    /**
     * Building a new document validates the interview kind first, so an unsupported wywiad fails
     * before any document is assembled. A null wywiad skips the check.
     */
    public Dokument nowy(@Nonnull Osoba osoba, @Nonnull Pracownik pracownik, @Nullable Wywiad wywiad) {
        sprawdz(wywiad);
        return dokumenty.nowy(osoba, pracownik, wywiad);
    }

    public Dokument wczytaj(@Nonnull Wywiad wywiad) {
        sprawdz(wywiad);
        return czytnik.wczytaj(wywiad);
    }

    /**
     * Reading from a file path skips the interview-kind check applied when reading by Wywiad.
     */
    public Dokument wczytaj(@Nonnull Path sciezka) {
        return czytnik.wczytaj(sciezka);
    }

    /**
     * REQUIRED joins the caller's transaction if one is open, otherwise starts one, so a runtime
     * failure in zapis rolls back together with the caller's work.
     */
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void zapisz(@Nonnull Dokument dokument, KontekstZapisu kontekst) {
        zapis.zapisz(dokument, kontekst);
    }

    /**
     * Null passes. Otherwise aktualizacja must be WYWIAD_ALIMENTACYJNY or
     * WYWIAD_ALIMENTACYJNY_AKTUALIZACJA, else checkState throws IllegalStateException.
     */
    private void sprawdz(@Nullable Wywiad wywiad) {
        if (wywiad != null) {
            Preconditions.checkState(wywiad.getAktualizacja() != null && (wywiad.getAktualizacja() == Wywiad.Aktualizacja.WYWIAD_ALIMENTACYJNY || wywiad.getAktualizacja() == Wywiad.Aktualizacja.WYWIAD_ALIMENTACYJNY_AKTUALIZACJA));
        }
    }

    /**
     * Mutable holder. The with* methods set the field on this same instance and return it; they do
     * not make a copy.
     */
    public static class KontekstZapisu {

        private Wywiad wywiad;

        private WywiadOtm wywiadOtm;

        public KontekstZapisu(Wywiad wywiad, WywiadOtm wywiadOtm) {
            this.wywiad = wywiad;
            this.wywiadOtm = wywiadOtm;
        }

        public Wywiad getWywiad() {
            return wywiad;
        }

        public void setWywiad(Wywiad wywiad) {
            this.wywiad = wywiad;
        }

        public KontekstZapisu withWywiad(Wywiad wywiad) {
            setWywiad(wywiad);
            return this;
        }

        public WywiadOtm getWywiadOtm() {
            return wywiadOtm;
        }

        public void setWywiadOtm(WywiadOtm wywiadOtm) {
            this.wywiadOtm = wywiadOtm;
        }

        public KontekstZapisu withWywiadOtm(WywiadOtm wywiadOtm) {
            setWywiadOtm(wywiadOtm);
            return this;
        }

    }
}
