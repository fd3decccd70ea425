package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.wywiady.cz1i2;

import com.google.common.base.Joiner;
import com.google.common.base.Strings;

import java.util.Arrays;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.util.AdresUtils;
import pl.ixranix.pomost.util.NumberUtils;

@Component
public class UbiegajacySie {

    /**
     * Each section is imported only when present, so an absent section leaves the interview fields
     * untouched.
     */
    public void importuj(Wywiad w, Dokument.TrescDokumentu.Wywiad wywiad) {
        if (wywiad.getOsobaUbiegajacaSie() != null) {
            importujOsobe(w, wywiad.getOsobaUbiegajacaSie());
        }
        if (wywiad.getPomocUbiegajacejSie() != null) {
            importujPomoc(w, wywiad.getPomocUbiegajacejSie());
        }
    }

    private void importujOsobe(Wywiad w, Dokument.TrescDokumentu.Wywiad.OsobaUbiegajacaSie osobaUbiegajacaSie) {
        w.setZglaszajacy(zglaszajacy(osobaUbiegajacaSie));
    }

    private void importujPomoc(Wywiad w, Dokument.TrescDokumentu.Wywiad.PomocUbiegajacejSie pomocUbiegajacejSie) {
        w.setAlimDotychczas(pomocUbiegajacejSie.getDotychczasowaPomoc());
        w.setAlimStosunek(pomocUbiegajacejSie.getStosunekDoOsoby());
        w.setAlimUstalona(alimUstalona(pomocUbiegajacejSie));
    }

    /**
     * Builds e.g. "rodzaj: X, kwota: 12,50", leaving out an empty part; if both are empty the
     * result is "".
     */
    private String alimUstalona(Dokument.TrescDokumentu.Wywiad.PomocUbiegajacejSie pomocUbiegajacejSie) {
        String rodzajPomocy = StringUtils.trimToEmpty(pomocUbiegajacejSie.getRodzajPomocy());
        // The result is tested with isEmpty() below, so it must not be null.
        String kwotaPomocy = NumberUtils.getProperPolishDouble(pomocUbiegajacejSie.getKwotaPomocy());

        return Joiner.on(", ").skipNulls().join(
                    rodzajPomocy.isEmpty() ? null : "rodzaj: " + rodzajPomocy,
                    kwotaPomocy.isEmpty() ? null : "kwota: " + kwotaPomocy);
    }

    /**
     * Joins name, address and remarks with newlines, skipping empty or null parts, so nothing
     * missing shows up as a blank line.
     */
    private String zglaszajacy(Dokument.TrescDokumentu.Wywiad.OsobaUbiegajacaSie osoba) {
        String[] zglaszajacy = {
            nazwisko(osoba),
            adres(osoba),
            uwagi(osoba)
        };
        return Arrays.stream(zglaszajacy).map(Strings::emptyToNull).filter(Objects::nonNull).collect(Collectors.joining("\n"));
    }

    private String nazwisko(Dokument.TrescDokumentu.Wywiad.OsobaUbiegajacaSie osoba) {
        String[] nazwisko = {
            osoba.getImie1(),
            osoba.getImie2(),
            osoba.getNazwisko1(),
            osoba.getNazwisko2()
        };
        // Empty or null name parts are dropped, so a missing second name leaves no double space.
        return Arrays.stream(nazwisko).map(Strings::emptyToNull).filter(Objects::nonNull).collect(Collectors.joining(" "));
    }

    private String adres(Dokument.TrescDokumentu.Wywiad.OsobaUbiegajacaSie osoba) {
        String[] adres = AdresUtils.adres(
                osoba.getUlica(),
                osoba.getNrDomu(),
                osoba.getNrLok(),
                osoba.getKodPocztowy(),
                osoba.getMiejscowosc()
        );
        return Arrays.stream(adres).map(Strings::emptyToNull).filter(Objects::nonNull).collect(Collectors.joining("\n"));
    }

    private String uwagi(Dokument.TrescDokumentu.Wywiad.OsobaUbiegajacaSie osoba) {
        return osoba.getUwagi();
    }
}
