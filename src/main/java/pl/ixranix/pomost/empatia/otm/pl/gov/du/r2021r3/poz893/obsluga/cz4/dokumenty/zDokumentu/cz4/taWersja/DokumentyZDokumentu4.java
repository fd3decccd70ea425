package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz4.dokumenty.zDokumentu.cz4.taWersja;

import javax.annotation.Nonnull;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021r3.poz893.wywiad.cz3i4.Dokument;

@Component
public class DokumentyZDokumentu4 {

    /**
     * Mutates and returns the same instance rather than a copy. Clears the security, user-note and
     * manager-remark sections, the social worker in the situation diagnosis, and the authorisation
     * checksum.
     */
    public Dokument generuj(@Nonnull Dokument dokument4) {
        Dokument.TrescDokumentu trescDokumentu = dokument4.getTrescDokumentu();
        trescDokumentu
                .withInformacjeOWarunkachBezpieczenstwa(null)
                .withNotatkiUzytkownika(null)
                .withUwagiKierownika(null);
        // Both nested sections are optional, so each is cleared only when present; a missing
        // section is left null.
        if (trescDokumentu.getDiagnozaSytuacjiOsoby() != null) {
            trescDokumentu.getDiagnozaSytuacjiOsoby()
                    .withPracownikSocjalny(null);
        }
        if (trescDokumentu.getAutoryzacja() != null) {
            trescDokumentu.getAutoryzacja()
                    .withSumaKontrolna(null);
        }
        return dokument4;
    }
}
