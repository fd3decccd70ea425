package pl.ixranix.pomost.empatia.otm.wspolne;

import com.google.common.base.Strings;

import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.service.KlientService;

/**
 * Matches a person read from an interview document with the people kept in the system.
 */
@Component
public class OsobySD {

    @Autowired
    private KlientService klientService;

    /**
     * Looks the person up by the system id the document carries, then by PESEL, then by surname
     * and first name; the first stored person found is returned, or null when none is (or when no
     * person is given).
     */
    @Nullable
    public Osoba znajdzOsobeWSD(@Nullable Osoba osobaZDokumentu) {
        if (osobaZDokumentu == null) {
            return null;
        }
        Osoba osoba = null;
        // Each later step runs only when the earlier ones found nobody.
        if (osobaZDokumentu.getIdOsoby() != null) {
            osoba = klientService.findById(osobaZDokumentu.getIdOsoby());
        }
        // The PESEL is not trimmed, and a PESEL made only of spaces is still looked up.
        if (!znaleziono(osoba) && !Strings.isNullOrEmpty(osobaZDokumentu.getPesel())) {
            osoba = klientService.findByPesel(osobaZDokumentu.getPesel());
        }
        // Both names are needed; when only one is given, this step is skipped.
        if (!znaleziono(osoba) && !Strings.isNullOrEmpty(osobaZDokumentu.getNazwisko())
                && !Strings.isNullOrEmpty(osobaZDokumentu.getImie())) {
            osoba = klientService.findByNazwiskoImie(osobaZDokumentu.getNazwisko(), osobaZDokumentu.getImie());
        }
        return znaleziono(osoba) ? osoba : null;
    }

    private static boolean znaleziono(@Nullable Osoba osoba) {
        // A stored person without an id counts as not found.
        return osoba != null && osoba.getIdOsoby() != null;
    }
}
