package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz5.dokumenty.zDokumentu.cz5;

import javax.annotation.Nonnull;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz5.Dokument;

@Component
public class DokumentyZDokumentu5TaWersja {

    /**
     * Mutates and returns the same instance passed in, so the caller's document loses these fields
     * too. Assumes getTrescDokumentu() is non-null.
     */
    public Dokument generuj(@Nonnull Dokument dokument5) {
        Dokument.TrescDokumentu trescDokumentu = dokument5.getTrescDokumentu();
        trescDokumentu.
                withInformacjeOWarunkachBezpieczenstwa(null).
                withNotatkiUzytkownika(null);

        // Autoryzacja and InformacjaODecyzji are optional here, so each is cleared only when
        // present.
        if (trescDokumentu.getAutoryzacja() != null) {
            trescDokumentu.getAutoryzacja()
                    .withSumaKontrolna(null);
        }

        if (trescDokumentu.getInformacjaODecyzji() != null) {
            trescDokumentu.getInformacjaODecyzji()
                    .withData(null).withKierownik(null).withMiejscowosc(null);
        }

        return dokument5;
    }
}
