package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz3.dokumenty.zDokumentu.cz3;

import javax.annotation.Nonnull;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz3i4.Dokument;

@Component
public class DokumentyZDokumentu3TaWersja {
    /**
     * Clears the security-conditions information, user notes, manager remarks, social worker and
     * checksum in place, so the passed document itself is changed and returned, not a copy.
     * Optional sections are skipped when null.
     */
    public Dokument generuj(@Nonnull Dokument dokument3) {
        Dokument.TrescDokumentu trescDokumentu = dokument3.getTrescDokumentu();
        trescDokumentu.
                withInformacjeOWarunkachBezpieczenstwa(null).
                withNotatkiUzytkownika(null).
                withUwagiKierownika(null);
        if (trescDokumentu.getDiagnozaSytuacjiOsoby() != null) {
            trescDokumentu.getDiagnozaSytuacjiOsoby().
                    withPracownikSocjalny(null);
        }
        if (trescDokumentu.getAutoryzacja() != null) {
            trescDokumentu.getAutoryzacja().
                    withSumaKontrolna(null);
        }
        return dokument3;
    }
}
