package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz4;

import com.google.common.base.Preconditions;

import java.nio.file.Path;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import pl.gov.du.r2021.poz893.wywiad.cz3i4.Dokument;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz4.generowanie.Generowanie;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz4.repozytorium.Czytnik;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz4.zapis.ObslugaZapisu;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOtm;

@Service
public class Obsluga {

    @Autowired
    private Czytnik czytnik;
    @Autowired
    private Generowanie generowanie;
    @Autowired
    private ObslugaZapisu obslugaZapisu;

    /**
     * A null interview is allowed and skips the check.
     */
    public Dokument nowy(@Nonnull Osoba osoba, @Nonnull Pracownik pracownik, @Nullable Wywiad wywiad) {
        sprawdz(wywiad);
        return generowanie.nowy(osoba, pracownik, wywiad);
    }

    public Dokument wczytaj(@Nonnull Wywiad wywiad) {
        sprawdz(wywiad);
        return czytnik.wczytaj(wywiad);
    }

    public Dokument wczytaj(@Nonnull Path sciezka) {
        return czytnik.wczytaj(sciezka);
    }

    /**
     * The whole save runs in one transaction, joining the caller's if one is open.
     */
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void zapisz(@Nonnull Dokument dokument, KontekstZapisu kontekst) {
        obslugaZapisu.zapisz(dokument, kontekst);
    }

    /**
     * Only interviews with no update type, or with a large or small update, are accepted; any
     * other type raises IllegalStateException.
     */
    private void sprawdz(@Nullable Wywiad wywiad) {
        if (wywiad != null) {
            Preconditions.checkState(wywiad.getAktualizacja() == null
                    || wywiad.getAktualizacja() == Wywiad.Aktualizacja.DUZY_WYWIAD
                    || wywiad.getAktualizacja() == Wywiad.Aktualizacja.MALY_WYWIAD);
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
