package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz6;

import com.google.common.base.Preconditions;

import java.nio.file.Path;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import pl.gov.du.r2021.poz893.wywiad.cz6.Dokument;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz6.dokumenty.Dokumenty;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz6.repozytorium.Czytnik;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz6.zapis.Zapis;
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
     * A given interview must already be marked WYWIAD9; a null interview skips the check and
     * starts a fresh document.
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
     * Reading by path skips the interview-type check.
     */
    public Dokument wczytaj(@Nonnull Path sciezka) {
        return czytnik.wczytaj(sciezka);
    }

    /**
     * Runs in a transaction, joining the caller's if present, so the record, its places and the
     * OTM link are committed or rolled back together.
     */
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void zapisz(@Nonnull Dokument dokument, KontekstZapisu kontekst) {
        zapis.zapisz(dokument, kontekst);
    }

    /**
     * Throws IllegalStateException when the interview's update kind is anything but WYWIAD9,
     * including null.
     */
    private void sprawdz(@Nullable Wywiad wywiad) {
        if (wywiad != null) {
            Preconditions.checkState(wywiad.getAktualizacja() != null && wywiad.getAktualizacja() == Wywiad.Aktualizacja.WYWIAD9);
        }
    }

    /**
     * Mutable holder for the records a save works on; the with methods change this same object and
     * return it for chaining.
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
