package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz4.dokumenty.zDokumentu.cz4.taWersja;

import javax.annotation.Nonnull;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021r2.poz893.wywiad.cz3i4.Dokument;

@Component
public class DokumentyZDokumentu4 {

    /**
     * Clears user notes, manager remarks, safety information, the social worker in the diagnosis
     * and the checksum, mutating the argument in place. The same instance is returned, so the
     * caller's object is changed too.
     */
    public Dokument generuj(@Nonnull Dokument dokument4) {
        Dokument.TrescDokumentu trescDokumentu = dokument4.getTrescDokumentu();
        trescDokumentu
                .withInformacjeOWarunkachBezpieczenstwa(null)
                .withNotatkiUzytkownika(null)
                .withUwagiKierownika(null);
        // The diagnosis and authorization sections are optional, so each is cleared only when
        // present.
        if (null != trescDokumentu.getDiagnozaSytuacjiOsoby()) {
            trescDokumentu.getDiagnozaSytuacjiOsoby().withPracownikSocjalny(null);
        }
        if (null != trescDokumentu.getAutoryzacja()) {
            trescDokumentu.getAutoryzacja().withSumaKontrolna(null);
        }
        return dokument4;
    }
}
