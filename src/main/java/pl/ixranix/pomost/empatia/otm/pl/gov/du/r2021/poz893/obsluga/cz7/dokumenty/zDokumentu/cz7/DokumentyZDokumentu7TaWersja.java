package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz7.dokumenty.zDokumentu.cz7;

import javax.annotation.Nonnull;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz7.Dokument;

@Component
public class DokumentyZDokumentu7TaWersja {

    /**
     * Mutates and returns the same instance; security conditions, user notes and manager remarks
     * are cleared, as is the authorization checksum when authorization exists.
     */
    public Dokument generuj(@Nonnull Dokument dokument7) {
        Dokument.TrescDokumentu trescDokumentu = dokument7.getTrescDokumentu();
        trescDokumentu
                .withInformacjeOWarunkachBezpieczenstwa(null)
                .withNotatkiUzytkownika(null)
                .withUwagiKierownika(null);

        // Authorization is optional here, so it is only touched when already present.
        if (trescDokumentu.getAutoryzacja() != null) {
            trescDokumentu.getAutoryzacja().withSumaKontrolna(null);
        }

        return dokument7;
    }
}
