package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz3.dokumenty;

import com.google.common.base.Strings;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz3i4.Dokument;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz2.repozytorium.Czytnik;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz3.dokumenty.aktualny.DokumentyAktualne;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz4.dokumenty.sklejone.Kleik;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz4.dokumenty.zBazy.DokumentyZBazy;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz3.dokumenty.zDokumentu.cz2.DokumentyZDokumentu2TaWersja;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz3.dokumenty.zDokumentu.cz3.DokumentyZDokumentu3TaWersja;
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
    private DokumentyZDokumentu2TaWersja dokumentyZDokumentu2TaWersja;

    @Autowired
    private DokumentyZDokumentu3TaWersja dokumentyZDokumentu3TaWersja;

    @Autowired
    private Czytnik czytanie2;

    @Autowired
    private pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz3.repozytorium.Czytnik czytanie;

    /**
     * Always starts from current osoba and pracownik data. When a wywiad is given, its content is
     * merged into that document, which is then returned.
     */
    public Dokument nowy(@Nonnull Osoba osoba, @Nonnull Pracownik pracownik, @Nullable Wywiad wywiad) {
        Dokument dokumentA = dokumentyAktualne.nowy(osoba, pracownik);
        if (wywiad != null) {
            // A non-empty sciezka means the interview is read from a stored document.
            // WYWIAD_ALIMENTACYJNY is read as a cz1i2 document by the cz2 reader; other kinds are
            // read as cz3i4. With no sciezka, the content comes from the database.
            Dokument dokumentUzupelniajacy = wywiadXML(wywiad)
                    ? (wywiad.getAktualizacja() == Wywiad.Aktualizacja.WYWIAD_ALIMENTACYJNY
                            ? dokumentyZDokumentu2TaWersja.generuj(zWczytanegoDokumentu1(wywiad))
                            : dokumentyZDokumentu3TaWersja.generuj(zWczytanegoDokumentu(wywiad)))
                    : dokumentyZBazy.generuj(wywiad);
            // The result of sklej is not used, and dokumentA is returned, so the merge has to act
            // on dokumentA itself.
            Kleik.sklej(dokumentA, dokumentUzupelniajacy);
        }
        return dokumentA;
    }

    private pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument zWczytanegoDokumentu1(Wywiad wywiad) {
        return czytanie2.wczytaj(wywiad);
    }

    private Dokument zWczytanegoDokumentu(Wywiad wywiad) {
        return czytanie.wczytaj(wywiad);
    }

    /**
     * An empty path counts the same as null, so it selects the database source.
     */
    private boolean wywiadXML(@Nonnull Wywiad wywiad) {
        return !Strings.isNullOrEmpty(wywiad.getSciezka());
    }

}
