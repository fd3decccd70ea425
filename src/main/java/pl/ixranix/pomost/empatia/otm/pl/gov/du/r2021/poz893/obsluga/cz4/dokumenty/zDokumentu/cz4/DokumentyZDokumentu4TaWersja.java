package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz4.dokumenty.zDokumentu.cz4;

import javax.annotation.Nonnull;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz3i4.Dokument;

@Component
public class DokumentyZDokumentu4TaWersja {

  /**
   * Changes the given document in place and returns that same instance. It clears the security
   * conditions, user notes, manager remarks, the diagnosis social worker and the authorization
   * checksum.
   */
  public Dokument generuj(@Nonnull Dokument dokument) {
    Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
    trescDokumentu
      .withInformacjeOWarunkachBezpieczenstwa(null)
      .withNotatkiUzytkownika(null)
      .withUwagiKierownika(null);
    // Diagnosis and authorization are optional, and only the ones present are cleared.
    if (trescDokumentu.getDiagnozaSytuacjiOsoby() != null) {
      trescDokumentu.getDiagnozaSytuacjiOsoby()
        .withPracownikSocjalny(null);
    }
    if (trescDokumentu.getAutoryzacja() != null) {
      trescDokumentu.getAutoryzacja().withSumaKontrolna(null);
    }
    return dokument;
  }

}
