package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.dokumenty.zDokumentu.cz1;

import javax.annotation.Nonnull;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu;

@Component
public class DokumentyZDokumentu1TaWersja {

    public Dokument generuj(@Nonnull Dokument dokument) {
        // Mutates the passed document in place and returns the same instance; callers holding the
        // original see the cleared fields.
        TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
        trescDokumentu.withInformacjeOWarunkachBezpieczenstwa(null)
                .withNotatkiUzytkownika(null)
                .withUwagiKierownika(null);

        if (trescDokumentu.getDiagnozaSytuacjiOsoby() != null) {
            trescDokumentu.getDiagnozaSytuacjiOsoby().withPracownikSocjalny(null);
        }

        if (trescDokumentu.getAutoryzacja() != null) {
            trescDokumentu.getAutoryzacja().withSumaKontrolna(null);
        }

        return dokument;
    }

}
