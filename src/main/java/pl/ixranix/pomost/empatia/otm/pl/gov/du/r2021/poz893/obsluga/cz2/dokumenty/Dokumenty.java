package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz2.dokumenty;

import com.google.common.base.Strings;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz2.dokumenty.aktualny.DokumentyAktualne;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz2.dokumenty.sklejone.Kleik;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz2.dokumenty.zBazy.DokumentyZBazy;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz2.dokumenty.zDokumentu.cz2.DokumentyZDokumentu2TaWersja;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz2.repozytorium.Czytnik;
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
    private DokumentyZDokumentu2TaWersja dokumentyZDokumentu1TaWersja;
    @Autowired
    private Czytnik czytanie;

    /**
     * A fresh document is built for the person and worker first, and data from an earlier
     * interview, if given, is merged into it.
     */
    public Dokument nowy(@Nonnull Osoba osoba, @Nonnull Pracownik pracownik, @Nullable Wywiad wywiad) {
        Dokument dokumentA = dokumentyAktualne.nowy(osoba, pracownik);

        if (wywiad != null) {
            // An interview with a stored file path is rebuilt from its saved XML document; without
            // a path, it is built from database fields.
            Dokument dokumentUzupelniajacy = wywiadXML(wywiad)
                    ? dokumentyZDokumentu1TaWersja.generuj(zWczytanegoDokumentu(wywiad))
                    : dokumentyZBazy.generuj(wywiad);

            Kleik.sklej(dokumentA, dokumentUzupelniajacy);
        }

        return dokumentA;
    }

    private Dokument zWczytanegoDokumentu(Wywiad wywiad) {
        return czytanie.wczytaj(wywiad);
    }

    private boolean wywiadXML(@Nonnull Wywiad wywiad) {
        return !Strings.isNullOrEmpty(wywiad.getSciezka());
    }
}
