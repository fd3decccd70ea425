package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz4.dokumenty;

import com.google.common.base.Strings;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r2.poz893.wywiad.cz3i4.Dokument;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.dokumenty.aktualny.DokumentyAktualne;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz4.dokumenty.zBazy.DokumentyZBazy;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz4.dokumenty.zDokumentu.cz4.taWersja.DokumentyZDokumentu4;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.repozytorium.Czytnik;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Wywiad;

/**
 * New part 4 documents. This version has no current-data builder and no merge of its own for part
 * 4: the document is taken from the earlier interview when there is one, otherwise it is the
 * current-data part 1 document of the person converted to part 4.
 */
@Component
public class Dokumenty {

    @Autowired
    private DokumentyAktualne dokumentyAktualne;

    @Autowired
    private DokumentyZBazy dokumentyZBazy;

    @Autowired
    private DokumentyZDokumentu4 dokumentyZDokumentu4;

    @Autowired
    private pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz4.dokumenty.zDokumentu.cz1.taWersja.DokumentyZDokumentu1 dokumentyZDokumentu1TaWersja;

    @Autowired
    private pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz4.dokumenty.zDokumentu.cz1.r2021.DokumentyZDokumentu1 dokumentyZDokumentu1R2021;

    @Autowired
    private Czytnik czytnik;

    public Dokument nowy(@Nonnull Osoba osoba, @Nonnull Pracownik pracownik, @Nullable Wywiad wywiad) {
        if (wywiad != null) {
            // An interview with a stored file is read from it; one without a file is rebuilt from
            // the database records.
            Dokument dokumentWywiadu = wywiadXML(wywiad) ? zWczytanegoDokumentu(wywiad) : dokumentyZBazy.generuj(wywiad);
            if (dokumentWywiadu != null) {
                return dokumentWywiadu;
            }
        }
        return dokumentyZDokumentu1TaWersja.generuj(dokumentyAktualne.nowy(osoba, pracownik));
    }

    /**
     * A stored part 4 document is cleaned for reuse; a stored part 1 document (this version or the
     * 2021 one) is converted to part 4. Any other stored type gives null.
     */
    @Nullable
    private Dokument zWczytanegoDokumentu(@Nonnull Wywiad wywiad) {
        Object wczytanyDokument = czytnik.wczytaj(wywiad);
        if (wczytanyDokument instanceof Dokument) {
            return dokumentyZDokumentu4.generuj((Dokument) wczytanyDokument);
        } else if (wczytanyDokument instanceof pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument) {
            return dokumentyZDokumentu1TaWersja.generuj((pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument) wczytanyDokument);
        } else if (wczytanyDokument instanceof pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument) {
            return dokumentyZDokumentu1R2021.generuj((pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument) wczytanyDokument);
        }
        return null;
    }

    /**
     * Both null and empty paths count as no file.
     */
    private boolean wywiadXML(@Nonnull Wywiad wywiad) {
        return !Strings.isNullOrEmpty(wywiad.getSciezka());
    }

}
