package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.dokumenty.zBazy;

import com.google.common.collect.ImmutableList;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021r3.poz893.wywiad.wspolne.TakNie;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.wspolne.LogikaTakNie;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadInnaPomoc;
import pl.ixranix.pomost.system.slowniki.SlownikiMinisterialne;

@Component
class AktualnaPomoc {

    @Autowired
    private SlownikiMinisterialne slownikiMinisterialne;

    /**
     * Always returns a section, even when there is no other help; in that case the list is empty.
     */
    Dokument.TrescDokumentu.Wywiad.AktualnaPomoc aktualnaPomoc(Wywiad wywiad) {
        return new Dokument.TrescDokumentu.Wywiad.AktualnaPomoc()
                .withCzyPomocJOPS(czyPomocaJops(wywiad))
                .withPomoc(pomoc(wywiad));
    }

    private TakNie czyPomocaJops(Wywiad wywiad) {
        final Short s = wywiad.getCzyPomocJops();
        // Only a stored value of 1 counts as yes; null and any other number give no.
        return LogikaTakNie._2TakNie(Objects.nonNull(s) && s == 1);
    }

    private List<Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.Pomoc> pomoc(Wywiad wywiad) {
        // Returns early so that the dictionaries are not loaded when there is nothing to map.
        if (wywiad.getWywiadyInnaPomoc().isEmpty()) {
            return ImmutableList.of();
        }
        final Map<String, String> kodyTypuPomocy = kodyTypuPomocy();
        // Codes that are missing or absent from today's ministry dictionary are dropped; the sets
        // also remove duplicates.
        final Set<String> typyPomocy = wywiad.getWywiadyInnaPomoc().stream()
                .map(WywiadInnaPomoc::getKodTypuPomocy)
                .filter(Objects::nonNull)
                .filter(kodyTypuPomocy::containsKey)
                .collect(Collectors.toSet());
        final Map<String, String> kodyZrodlaPomocy = kodyZrodlaPomocy();
        final Set<String> zrodlaPomocy = wywiad.getWywiadyInnaPomoc().stream()
                .map(WywiadInnaPomoc::getKodZrodlaPomocy)
                .filter(Objects::nonNull)
                .filter(kodyZrodlaPomocy::containsKey)
                .collect(Collectors.toSet());
        final ImmutableList.Builder<Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.Pomoc> pomocInna = ImmutableList.builder();
        // Types and sources are paired as a full cross product, not by the record they came from;
        // for example 2 types and 3 sources give 6 entries, and no known type or no known source
        // gives none.
        for (String t : typyPomocy) {
            for (String z : zrodlaPomocy) {
                pomocInna.add(new Dokument.TrescDokumentu.Wywiad.AktualnaPomoc.Pomoc()
                        .withRodzaj(t)
                        .withOdKogo(z));
            }
        }
        return pomocInna.build();
    }

    private Map<String, String> kodyTypuPomocy() {
        // The dictionary is taken as valid on the current date, so the accepted codes can change
        // over time.
        return slownikiMinisterialne.slownik("TypPomocy", LocalDate.now());
    }

    private Map<String, String> kodyZrodlaPomocy() {
        return slownikiMinisterialne.slownik("ZrodloPomocy", LocalDate.now());
    }

}
