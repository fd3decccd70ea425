package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz4.generowanie;

import com.google.common.base.Strings;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz3i4.Dokument;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.repozytorium.Czytnik;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz3.dokumenty.aktualny.DokumentyAktualne;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz4.dokumenty.sklejone.Kleik;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz4.dokumenty.zBazy.DokumentyZBazy;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz4.dokumenty.zDokumentu.cz1.DokumentyZDokumentu1TaWersja;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz4.dokumenty.zDokumentu.cz4.DokumentyZDokumentu4TaWersja;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Wywiad;

@Component
public class Generowanie {

  @Autowired
  private DokumentyAktualne dokumentyAktualne;
  @Autowired
  private DokumentyZBazy dokumentyZBazy;
  @Autowired
  private DokumentyZDokumentu1TaWersja dokumentyZDokumentu1TaWersja;
  @Autowired
  private DokumentyZDokumentu4TaWersja dokumentyZDokumentu4TaWersja;
  @Autowired
  private Czytnik czytnikDokumentu1;
  @Autowired
  private pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz4.repozytorium.Czytnik czytnikDokumentu;

  /**
   * Starts from the current document for this person and worker. When an interview is given, data
   * taken from that interview is merged into it.
   */
  public Dokument nowy(@Nonnull Osoba osoba, @Nonnull Pracownik pracownik, @Nullable Wywiad wywiad) {
    Dokument dokumentAktualny = dokumentyAktualne.nowy(osoba, pracownik);
    if (wywiad != null) {
      // An interview with a stored file is read from that file. A large-interview update is read
      // in the cz1i2 format and converted; any other is read as cz3i4 and stripped. An interview
      // without a file is built from the database.
      Dokument dokumentUzupelniajacy = wywiadXML(wywiad) ? wywiad.getAktualizacja() == Wywiad.Aktualizacja.DUZY_WYWIAD ? dokumentyZDokumentu1TaWersja.generuj(zWczytanegoDokumentu1(wywiad)) : dokumentyZDokumentu4TaWersja.generuj(zWczytanegoDokumentu(wywiad)) : dokumentyZBazy.generuj(wywiad);
      // When no supplementary document was produced, the current document is returned unchanged.
      if (dokumentUzupelniajacy != null) {
        Kleik.sklej(dokumentAktualny, dokumentUzupelniajacy);
      }
    }
    return dokumentAktualny;
  }

  private pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument zWczytanegoDokumentu1(Wywiad wywiad) {
    return czytnikDokumentu1.wczytaj(wywiad);
  }

  private Dokument zWczytanegoDokumentu(Wywiad wywiad) {
    return czytnikDokumentu.wczytaj(wywiad);
  }

  /**
   * An interview counts as XML only when it has a non-empty file path.
   */
  private boolean wywiadXML(@Nonnull Wywiad wywiad) {
    return !Strings.isNullOrEmpty(wywiad.getSciezka());
  }

}
