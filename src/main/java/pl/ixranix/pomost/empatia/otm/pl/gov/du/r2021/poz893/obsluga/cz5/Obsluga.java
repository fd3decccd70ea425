package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz5;

import com.google.common.base.Strings;

import java.nio.file.Path;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.xml.bind.JAXBException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import pl.gov.du.r2021.poz893.wywiad.cz5.Dokument;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz5.dokumenty.sklejone.Kleik;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz5.dokumenty.zBazy.DokumentyZBazy;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz5.dokumenty.zDokumentu.cz5.DokumentyZDokumentu5TaWersja;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz5.generowanie.ObslugaGenerowania;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz5.repozytorium.Czytnik;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz5.zapis.Zapis;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.orm.WywiadOtm;

@Service
public class Obsluga {

    @Autowired
    private Czytnik czytnik;
    @Autowired
    private ObslugaGenerowania obslugaGenerowania;
    @Autowired
    private DokumentyZBazy dokumentyZBazy;
    @Autowired
    private DokumentyZDokumentu5TaWersja dokumentyZDokumentu5TaWersja;
    @Autowired
    private Zapis zapis;

    /**
     * The current data of the person and the worker come first. A given earlier interview only
     * fills the gaps: it is read back from its XML file when it has one, else rebuilt from the
     * database records.
     */
    public Dokument nowy(@Nonnull Osoba osoba, @Nonnull Pracownik pracownik, @Nullable Wywiad8 wywiad) throws JAXBException {
        Dokument dokument = obslugaGenerowania.nowy(osoba, pracownik);
        if (wywiad != null) {
            Dokument dokumentUzupelniajacy = !Strings.isNullOrEmpty(wywiad.getSciezka())
                    ? dokumentyZDokumentu5TaWersja.generuj(czytnik.wczytaj(wywiad))
                    : dokumentyZBazy.generuj(wywiad);
            Kleik.sklej(dokument, dokumentUzupelniajacy);
        }
        return dokument;
    }

    public Dokument wczytaj(@Nonnull Wywiad8 wywiad) {
        return czytnik.wczytaj(wywiad);
    }

    public Dokument wczytaj(@Nonnull Path sciezka) {
        return czytnik.wczytaj(sciezka);
    }

    /**
     * Runs in a transaction, joining the caller's if present, so the records and the OTM link are
     * committed or rolled back together.
     */
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void zapisz(@Nonnull Dokument dokument, KontekstZapisu kontekst) {
        zapis.zapisz(dokument, kontekst);
    }

    /**
     * Mutable holder handed to the save step. The with... methods set a field and return this so
     * calls can be chained.
     */
    public static class KontekstZapisu {
        private Wywiad8 wywiad;
        private WywiadOtm wywiadOtm;

        public KontekstZapisu(Wywiad8 wywiad, WywiadOtm wywiadOtm) {
            this.wywiad = wywiad;
            this.wywiadOtm = wywiadOtm;
        }

        public Wywiad8 getWywiad() {
            return wywiad;
        }

        public void setWywiad(Wywiad8 wywiad) {
            this.wywiad = wywiad;
        }

        public KontekstZapisu withWywiad(Wywiad8 wywiad) {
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
