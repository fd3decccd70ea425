package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz7;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.nio.file.Path;
import java.time.LocalDate;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import pl.gov.du.r2021.poz893.wywiad.cz7.Dokument;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.Autoryzacja;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz7.dokumenty.zDokumentu.cz7.DokumentyZDokumentu7TaWersja;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz7.repozytorium.Czytnik;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz7.zapis.Zapis;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadOtm;

/**
 * Crisis interviews (part 7): kept only as the XML document in the repository plus the base
 * interview record.
 */
@Service
public class Obsluga {

    @Autowired
    private Autoryzacja autoryzacja;

    @Autowired
    private Czytnik czytnik;

    @Autowired
    private DokumentyZDokumentu7TaWersja dokumentyZDokumentu7TaWersja;

    @Autowired
    private Zapis zapis;

    /**
     * A given earlier interview must be a crisis interview; when it has a stored file its document
     * is reused, cleared of the signing data. Otherwise a new document is started for the person.
     */
    public Dokument nowy(@Nonnull Osoba osoba, @Nonnull Pracownik pracownik, @Nullable Wywiad wywiad) {
        sprawdz(wywiad);
        if (wywiad != null && !Strings.isNullOrEmpty(wywiad.getSciezka())) {
            return dokumentyZDokumentu7TaWersja.generuj(czytnik.wczytaj(wywiad));
        }
        Dokument.TrescDokumentu trescDokumentu = new Dokument.TrescDokumentu()
                .withWywiad(new Dokument.TrescDokumentu.Wywiad()
                        .withDataWywiadu(LocalDate.now())
                        .withDanePodstawowe(new Dokument.TrescDokumentu.Wywiad.DanePodstawowe()
                                .withIdSD(osoba.getIdOsoby() != null ? osoba.getIdOsoby().toString() : null)
                                .withImie1(osoba.getImie())
                                .withImie2(osoba.getImie2())
                                .withNazwisko1(osoba.getNazwisko())
                                .withNazwisko2(osoba.getNazwisko2())
                                .withPESEL(osoba.getPesel())));
        trescDokumentu.setAutoryzacja(autoryzacja.autoryzacjaZDanymiJOPS());
        return new Dokument().withTrescDokumentu(trescDokumentu);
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
     * Runs in a transaction, joining the caller's if present, so the record and the OTM link are
     * committed or rolled back together. The file written to the repository is not part of that
     * rollback.
     */
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void zapisz(@Nonnull Dokument dokument, KontekstZapisu kontekst) {
        zapis.zapisz(dokument, kontekst);
    }

    /**
     * Throws IllegalStateException when the interview is not a crisis interview.
     */
    private void sprawdz(@Nullable Wywiad wywiad) {
        if (wywiad != null) {
            Preconditions.checkState(wywiad.getAktualizacja() == Wywiad.Aktualizacja.WYWIAD_KRYZYSOWY);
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
