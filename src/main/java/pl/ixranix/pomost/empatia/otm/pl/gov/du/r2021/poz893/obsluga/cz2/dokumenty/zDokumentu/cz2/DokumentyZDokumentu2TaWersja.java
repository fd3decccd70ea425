package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz2.dokumenty.zDokumentu.cz2;

import javax.annotation.Nonnull;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;

@Component
public class DokumentyZDokumentu2TaWersja {

    /**
     * Clears the security, user-notes and manager-remarks sections, the social worker in the
     * diagnosis and the checksum in place, so the argument itself changes. The returned object is
     * the same instance.
     */
    public Dokument generuj(@Nonnull Dokument dokument) {
        Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
        trescDokumentu
            .withInformacjeOWarunkachBezpieczenstwa(null)
            .withNotatkiUzytkownika(null)
            .withUwagiKierownika(null)
        ;
        // Diagnosis and authorization are optional sections and are only cleared when present.
        if (trescDokumentu.getDiagnozaSytuacjiOsoby() != null) {
            trescDokumentu.getDiagnozaSytuacjiOsoby()
                .withPracownikSocjalny(null);
        }
        if (trescDokumentu.getAutoryzacja() != null) {
            trescDokumentu.getAutoryzacja()
                .withSumaKontrolna(null);
        }
        return dokument;
    }
}
