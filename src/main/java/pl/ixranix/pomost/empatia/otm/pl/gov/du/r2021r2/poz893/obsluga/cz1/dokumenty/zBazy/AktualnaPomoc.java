package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.dokumenty.zBazy;

import com.google.common.collect.ImmutableList;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021r2.poz893.wywiad.wspolne.TakNie;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.wspolne.LogikaTakNie;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadInnaPomoc;
import pl.ixranix.pomost.system.slowniki.SlownikiMinisterialne;

@Component
class AktualnaPomoc {

    @Autowired
    private SlownikiMinisterialne slownikiMinisterialne;

    /**
     * Builds the current assistance section from the interview's flag and its other assistance
     * records.
     */
    Dokument.TrescDokumentu.Wywiad.AktualnaPomoc aktualnaPomoc(Wywiad wywiad) {
        return new Dokument.TrescDokumentu.Wywiad.AktualnaPomoc()
                .withCzyPomocJOPS(czyPomocaJops(wywiad))
                .withPomoc(pomoc(wywiad));
    }

    private TakNie czyPomocaJops(Wywiad wywiad) {
        Short wartosc = wywiad.getCzyPomocJops();
        // Only a stored value of 1 counts as yes; null and every other value give no.
        return LogikaTakNie._2TakNie(Objects.nonNull(wartosc) && wartosc == 1);
    }

    private List<Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.Pomoc> pomoc(Wywiad wywiad) {
        if (wywiad.getWywiadyInnaPomoc().isEmpty()) {
            return ImmutableList.of();
        }

        // Codes missing from today's ministerial dictionary are dropped, so stale or unknown codes
        // never reach the document.
        Map<String, String> kodyTypuPomocy = kodyTypuPomocy();

        // The sets remove duplicate codes. Types and sources are collected independently, so which
        // source belonged to which record is lost.
        Set<String> typyPomocy = wywiad.getWywiadyInnaPomoc().stream()
                .map(WywiadInnaPomoc::getKodTypuPomocy)
                .filter(Objects::nonNull)
                .filter(kodyTypuPomocy::containsKey)
                .collect(Collectors.toSet());

        Map<String, String> kodyZrodlaPomocy = kodyZrodlaPomocy();

        Set<String> zrodlaPomocy = wywiad.getWywiadyInnaPomoc().stream()
                .map(WywiadInnaPomoc::getKodZrodlaPomocy)
                .filter(Objects::nonNull)
                .filter(kodyZrodlaPomocy::containsKey)
                .collect(Collectors.toSet());

        // Every type is paired with every source, so 2 types and 3 sources give 6 entries; if
        // either set is empty the list is empty.
        ImmutableList.Builder<Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.Pomoc> pomocInna = ImmutableList.builder();
        for (String t : typyPomocy) {
            for (String z : zrodlaPomocy) {
                pomocInna.add(
                        new Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.Pomoc()
                                .withRodzaj(t)
                                .withOdKogo(z)
                );
            }
        }
        return pomocInna.build();
    }

    private Map<String, String> kodyTypuPomocy() {
        // The dictionary is read as of the current date, so the same interview can yield different
        // codes on different days.
        return slownikiMinisterialne.slownik("TypPomocy", LocalDate.now());
    }

    private Map<String, String> kodyZrodlaPomocy() {
        return slownikiMinisterialne.slownik("ZrodloPomocy", LocalDate.now());
    }
}
