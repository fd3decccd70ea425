package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz9.dokumenty.zDokumentu.cz9;

import javax.annotation.Nonnull;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz9.Dokument;

@Component
public class DokumentyZDokumentu9TaWersja {

    /**
     * Clears the security-conditions information, the user notes and the checksum in place and
     * returns the same instance, so the caller's document is modified too. Authorization may be
     * absent and is then left absent.
     */
    public Dokument generuj(@Nonnull Dokument dokument) {
        Dokument.TrescDokumentu trescDokumentu = dokument.getTrescDokumentu();
        trescDokumentu.withInformacjeOWarunkachBezpieczenstwa(null)
                .withNotatkiUzytkownika(null);
        if (trescDokumentu.getAutoryzacja() != null) {
            trescDokumentu.getAutoryzacja().withSumaKontrolna(null);
        }
        return dokument;
    }

}
