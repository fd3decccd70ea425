package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz6.dokumenty.zDokumentu.cz6;

import javax.annotation.Nonnull;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz6.Dokument;

@Component
public class DokumentyZDokumentu6TaWersja {

    /**
     * Changes the given document in place and returns the same instance. Fields tied to a
     * particular signing or author are cleared, so the content can be reused as a new document.
     */
    public Dokument generuj(@Nonnull Dokument dokument6) {
        Dokument.TrescDokumentu trescDokumentu = dokument6.getTrescDokumentu();
        trescDokumentu
                .withInformacjeOWarunkachBezpieczenstwa(null)
                .withNotatkiUzytkownika(null);
        // Optional sections are cleared only when present, because calling them when absent would
        // throw a NullPointerException.
        if (trescDokumentu.getAutoryzacja() != null) {
            trescDokumentu.getAutoryzacja()
                    .withSumaKontrolna(null);
        }
        if (trescDokumentu.getDiagnozaSytuacjiOsoby() != null) {
            trescDokumentu.getDiagnozaSytuacjiOsoby()
                    .withData(null)
                    .withMiejscowosc(null)
                    .withPracownikSocjalny(null);
        }
        if (trescDokumentu.getPlanPomocyIDzialan() != null) {
            trescDokumentu.getPlanPomocyIDzialan()
                    .withPracownikSocjalny(null);
        }
        return dokument6;
    }
}
