package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wywiady.cz3i4;

import com.google.common.base.Strings;

import java.util.Arrays;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz3i4.Dokument;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.util.AdresUtils;

@Component
public class UbiegajacySie {
    public void importuj(Wywiad w, Dokument.TrescDokumentu.Wywiad wywiad) {
        if (wywiad.getOsobaDlaKtorejSwiadczonaJestPomoc() != null) {
            importujOsobe(w, wywiad.getOsobaDlaKtorejSwiadczonaJestPomoc());
        }
    }

    private void importujOsobe(Wywiad w, Dokument.TrescDokumentu.Wywiad.OsobaDlaKtorejSwiadczonaJestPomoc osobaDlaKtorejSwiadczonaJestPomoc) {
        w.setZglaszajacy(zglaszajacy(osobaDlaKtorejSwiadczonaJestPomoc));
    }

    /**
     * Joins the name, address and notes on separate lines, leaving out empty or null parts. If all
     * are empty the result is "".
     */
    private String zglaszajacy(Dokument.TrescDokumentu.Wywiad.OsobaDlaKtorejSwiadczonaJestPomoc osoba) {
        String[] zglaszajacy = new String[]{nazwisko(osoba), adres(osoba), uwagi(osoba)};
        return Arrays.stream(zglaszajacy).
                map(Strings::emptyToNull).
                filter(Objects::nonNull).
                collect(Collectors.joining("\n"));
    }

    /**
     * For example, "Jan", "", "Kowalski", null gives "Jan Kowalski".
     */
    private String nazwisko(Dokument.TrescDokumentu.Wywiad.OsobaDlaKtorejSwiadczonaJestPomoc osoba) {
        String[] nazwisko = new String[]{osoba.getImie1(), osoba.getImie2(), osoba.getNazwisko1(), osoba.getNazwisko2()};
        return Arrays.stream(nazwisko).
                map(Strings::emptyToNull).
                filter(Objects::nonNull).
                collect(Collectors.joining(" "));
    }

    private String adres(Dokument.TrescDokumentu.Wywiad.OsobaDlaKtorejSwiadczonaJestPomoc osoba) {
        String[] adres = AdresUtils.adres(
                osoba.getUlica(),
                osoba.getNrDomu(),
                osoba.getNrLok(),
                osoba.getKodPocztowy(),
                osoba.getMiejscowosc());
        // The address parts go one per line, with empty entries left out.
        return Arrays.stream(adres).
                map(Strings::emptyToNull).
                filter(Objects::nonNull).
                collect(Collectors.joining("\n"));
    }

    private String uwagi(Dokument.TrescDokumentu.Wywiad.OsobaDlaKtorejSwiadczonaJestPomoc osoba) {
        return osoba.getUwagi();
    }
}
