package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1;

import com.google.common.base.Preconditions;

import java.nio.file.Path;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.dokumenty.Dokumenty;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.repozytorium.Czytnik;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.zapis.Zapis;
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
     * The source interview is optional; when it is given, it must be a large interview.
     */
    public Dokument nowy(@Nonnull Osoba osoba, @Nonnull Pracownik pracownik, @Nullable Wywiad wywiad) {
        sprawdz(wywiad);
        return dokumenty.nowy(osoba, pracownik, wywiad);
    }

    public Dokument wczytaj(@Nonnull Wywiad wywiad) {
        sprawdz(wywiad);
        return czytnik.wczytaj(wywiad);
    }

    public Dokument wczytaj(@Nonnull Path sciezka) {
        return czytnik.wczytaj(sciezka);
    }

    /**
     * One transaction covers the interview row, its file path and the OTM link. It joins a
     * transaction the caller already has open.
     */
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void zapisz(@Nonnull Dokument dokument, KontekstZapisu kontekst) {
        zapis.zapisz(dokument, kontekst);
    }

    /**
     * A null interview passes; otherwise the update kind must be unset or DUZY_WYWIAD, else
     * IllegalStateException.
     */
    private void sprawdz(@Nullable Wywiad wywiad) {
        if (wywiad != null) {
            Preconditions.checkState(wywiad.getAktualizacja() == null || wywiad.getAktualizacja() == Wywiad.Aktualizacja.DUZY_WYWIAD);
        }
    }

    /**
     * Carries the interview to save and an optional OTM record. It is changed in place, and the
     * with-methods return the same instance.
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
