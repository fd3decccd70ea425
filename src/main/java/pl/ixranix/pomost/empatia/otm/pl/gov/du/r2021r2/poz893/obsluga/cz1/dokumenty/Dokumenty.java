package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.dokumenty;

import com.google.common.base.Strings;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.dokumenty.aktualny.DokumentyAktualne;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.dokumenty.sklejone.Kleik;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.dokumenty.zBazy.DokumentyZBazy;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.dokumenty.zDokumentu.cz1.r2021.DokumentyZDokumentu1;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.repozytorium.Czytnik;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Wywiad;

@Component
public class Dokumenty {

    @Autowired
    private DokumentyAktualne dokumentyAktualne;

    @Autowired
    private DokumentyZBazy dokumentyZBazy;

    @Autowired
    private DokumentyZDokumentu1 dokumentyZDokumentu1R2021;

    @Autowired
    private pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.dokumenty.zDokumentu.cz1.taWersja.DokumentyZDokumentu1 dokumentyZDokumentu1TaWersja;

    @Autowired
    private Czytnik czytnik;

    /**
     * Always starts from a document built from current data for the person and worker, then merges
     * in whatever can be taken from the earlier interview.
     */
    public Dokument nowy(@Nonnull Osoba osoba, @Nonnull Pracownik pracownik, @Nullable Wywiad wywiad) {
        Dokument dokumentA = dokumentyAktualne.nowy(osoba, pracownik);
        Dokument dokumentUzupelniajacy = null;
        if (wywiad != null) {
            // An interview with a non-empty file path is read from its stored file; one without a
            // path is rebuilt from database records.
            if (wywiadXML(wywiad)) {
                Object wczytanyDokument = czytnik.wczytaj(wywiad);
                // Stored files may follow the current schema or the 2021 one; each needs its own
                // generator. Any other type leaves nothing to merge.
                if (wczytanyDokument instanceof Dokument) {
                    dokumentUzupelniajacy = dokumentyZDokumentu1TaWersja.generuj((Dokument) wczytanyDokument);
                } else if (wczytanyDokument instanceof pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument) {
                    dokumentUzupelniajacy = dokumentyZDokumentu1R2021.generuj((pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument) wczytanyDokument);
                }
            } else {
                dokumentUzupelniajacy = dokumentyZBazy.generuj(wywiad);
            }
        }
        // With no interview or an unrecognised file, the current-data document is returned
        // unchanged.
        if (dokumentUzupelniajacy != null) {
            Kleik.sklej(dokumentA, dokumentUzupelniajacy);
        }
        return dokumentA;
    }

    /**
     * Both null and empty paths count as no file.
     */
    private boolean wywiadXML(@Nonnull Wywiad wywiad) {
        return !Strings.isNullOrEmpty(wywiad.getSciezka());
    }

}
