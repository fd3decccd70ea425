package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz8.dokumenty;

import com.google.common.base.Strings;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz8.Dokument;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz8.dokumenty.aktualne.DokumentyAktualne;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz8.dokumenty.sklejone.Kleik;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz8.dokumenty.zBazy.DokumentyZBazy;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz8.dokumenty.zDokumentu.cz8.DokumentyZDokumentu8TaWersja;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz8.repozytorium.Czytnik;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Wywiad234E;

@Component
public class Dokumenty {

    @Autowired private DokumentyAktualne dokumentyAktualne;
    @Autowired private DokumentyZBazy dokumentyZBazy;
    @Autowired private DokumentyZDokumentu8TaWersja dokumentyZDokumentu8TaWersja;

    @Autowired private Czytnik czytanie;

    /**
     * Current data is built first. A given earlier wywiad only fills gaps, because the merge keeps
     * every non-null value already in dokumentA.
     */
    public Dokument nowy(@Nonnull Osoba osoba, @Nonnull Pracownik pracownik, @Nullable Wywiad234E wywiad) {
        Dokument dokumentA = dokumentyAktualne.nowy(osoba, pracownik);
        if (wywiad != null) {
            // A stored path means the earlier interview is read back from its XML file. Otherwise
            // it is rebuilt from database records.
            Dokument dokumentUzupelniajacy = wywiadXML(wywiad)
                    ? dokumentyZDokumentu8TaWersja.generuj(zWczytanegoDokumentu(wywiad))
                    : dokumentyZBazy.generuj(wywiad);
            Kleik.sklej(dokumentA, dokumentUzupelniajacy);
        }
        return dokumentA;
    }

    private Dokument zWczytanegoDokumentu(Wywiad234E wywiad) {
        return czytanie.wczytaj(wywiad);
    }

    /**
     * An empty path counts the same as a null one.
     */
    private boolean wywiadXML(@Nonnull Wywiad234E wywiad) {
        return !Strings.isNullOrEmpty(wywiad.getSciezka());
    }

}
