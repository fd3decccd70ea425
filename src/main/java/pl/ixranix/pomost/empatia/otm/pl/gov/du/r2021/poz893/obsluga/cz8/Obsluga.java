package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz8;

import java.nio.file.Path;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import pl.gov.du.r2021.poz893.wywiad.cz8.Dokument;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz8.dokumenty.Dokumenty;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz8.repozytorium.Czytnik;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz8.zapis.Zapis;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Wywiad234E;
import pl.ixranix.pomost.orm.WywiadOtm;

@Service
public class Obsluga {

    /**
     * Mutable holder handed to the save step. The with... methods set a field and return this so
     * calls can be chained. Neither field is checked for null here.
     */
    public static class KontekstZapisu {
        private Wywiad234E wywiad;
        private WywiadOtm wywiadOtm;

        public KontekstZapisu(Wywiad234E wywiad, WywiadOtm wywiadOtm) {
            this.wywiad = wywiad;
            this.wywiadOtm = wywiadOtm;
        }

        public Wywiad234E getWywiad() {
            return wywiad;
        }

        public void setWywiad(Wywiad234E wywiad) {
            this.wywiad = wywiad;
        }

        public KontekstZapisu withWywiad(Wywiad234E wywiad) {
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

    @Autowired private Czytnik czytnik;
    @Autowired private Dokumenty dokumenty;
    @Autowired private Zapis zapis;

    /**
     * A null wywiad gives a document built only from the current person and worker data.
     */
    public Dokument nowy(@Nonnull Osoba osoba, @Nonnull Pracownik pracownik, @Nullable Wywiad234E wywiad) {
        return dokumenty.nowy(osoba, pracownik, wywiad);
    }

    public Dokument wczytaj(@Nonnull Wywiad234E wywiad) {
        return czytnik.wczytaj(wywiad);
    }

    public Dokument wczytaj(@Nonnull Path sciezka) {
        return czytnik.wczytaj(sciezka);
    }

    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void zapisz(@Nonnull Dokument dokument, KontekstZapisu kontekst) {
        zapis.zapisz(dokument, kontekst);
    }
}
