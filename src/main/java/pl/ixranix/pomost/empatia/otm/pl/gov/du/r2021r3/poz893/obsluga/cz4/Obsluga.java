package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz4;

import com.google.common.base.Preconditions;

import java.nio.file.Path;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import pl.gov.du.r2021r3.poz893.wywiad.cz3i4.Dokument;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz4.dokumenty.Dokumenty;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz4.zapis.Zapis;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.repozytorium.Czytnik;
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
     * A null interview is allowed and skips the check.
     */
    public Dokument nowy(final @Nonnull Osoba osoba, final @Nonnull Pracownik pracownik, final @Nullable Wywiad wywiad) {
        sprawdz(wywiad);
        return dokumenty.nowy(osoba, pracownik, wywiad);
    }

    public Dokument wczytaj(final @Nonnull Wywiad wywiad) {
        sprawdz(wywiad);
        return (Dokument) czytnik.wczytaj(wywiad);
    }

    public Dokument wczytaj(final @Nonnull Path sciezka) {
        return (Dokument) czytnik.wczytaj(sciezka);
    }

    /**
     * The whole save runs in one transaction, so a failure at any step rolls back all the database
     * writes. The file written to the repository is not part of that rollback.
     */
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void zapisz(final @Nonnull Dokument dokument, KontekstZapisu kontekst) {
        zapis.zapisz(dokument, kontekst);
    }

    /**
     * Only interviews with no update type, or with a large or small update, are accepted; any
     * other type raises IllegalStateException.
     */
    private void sprawdz(final @Nullable Wywiad wywiad) {
        if (wywiad != null) {
            Preconditions.checkState(wywiad.getAktualizacja() == null
                    || wywiad.getAktualizacja() == Wywiad.Aktualizacja.DUZY_WYWIAD
                    || wywiad.getAktualizacja() == Wywiad.Aktualizacja.MALY_WYWIAD);
        }
    }

    /**
     * A mutable holder shared by every save step. The OTM entry may be null when nothing was
     * received.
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
            this.setWywiad(wywiad);
            return this;
        }

        public WywiadOtm getWywiadOtm() {
            return wywiadOtm;
        }

        public void setWywiadOtm(WywiadOtm wywiadOtm) {
            this.wywiadOtm = wywiadOtm;
        }

        public KontekstZapisu withWywiadOtm(WywiadOtm wywiadOtm) {
            this.setWywiadOtm(wywiadOtm);
            return this;
        }
    }

}
