package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.dokumenty.zDokumentu.cz1.taWersja;

import javax.annotation.Nonnull;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument;

/**
 * Dokumenty z gotowego dokumentu dla wersji 2021
 */
@Component
public class DokumentyZDokumentu1 {

  /**
   * Clears security notes, user notes, manager remarks, the social worker in the diagnosis and the
   * checksum. The given document is changed in place and returned, so the caller's object is
   * altered.
   */
  public Dokument generuj(@Nonnull Dokument dokument) {
    Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();

    trescDokumentu.
        withInformacjeOWarunkachBezpieczenstwa(null).
        withNotatkiUzytkownika(null).
        withUwagiKierownika(null);

    // The diagnosis and the authorization are optional, so each is cleared only when it exists.
    if (null != trescDokumentu.getDiagnozaSytuacjiOsoby()) {
      trescDokumentu.getDiagnozaSytuacjiOsoby().withPracownikSocjalny(null);
    }

    if (null != trescDokumentu.getAutoryzacja()) {
      trescDokumentu.getAutoryzacja().withSumaKontrolna(null);
    }

    return dokument;
  }

}
