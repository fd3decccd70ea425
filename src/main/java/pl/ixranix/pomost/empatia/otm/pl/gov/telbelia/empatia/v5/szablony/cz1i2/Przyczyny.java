package pl.ixranix.pomost.empatia.otm.pl.gov.telbelia.empatia.v5.szablony.cz1i2;

import com.google.common.base.Strings;
import com.google.common.collect.Sets;

import java.util.Set;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v5.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadProblemy;

@Component
public class Przyczyny {
    /**
     * Codes are trimmed and collected in a set, so duplicates and variants differing only by
     * surrounding spaces collapse to one. Null when no code is present.
     */
    public Dokument.TrescDokumentu.Wywiad.Przyczyny przyczyny(Wywiad wywiad) {
        Set<String> przyczynyWystapieniaOPomoc = Sets.newHashSet();
        for (WywiadProblemy wp : wywiad.getWywiadyProblemy()) {
            if (!Strings.isNullOrEmpty(wp.getKodRodzajuProblemu())) {
                przyczynyWystapieniaOPomoc.add(wp.getKodRodzajuProblemu().trim());
            }
        }
        return !przyczynyWystapieniaOPomoc.isEmpty()
                ? new Dokument.TrescDokumentu.Wywiad.Przyczyny()
                .withPrzyczyna(przyczynyWystapieniaOPomoc)
                : null;
    }
}
