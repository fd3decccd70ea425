package pl.ixranix.pomost.empatia.otm.v4.szablony.cz1i2;

import com.google.common.base.Strings;
import com.google.common.collect.Sets;

import java.util.Set;

import org.springframework.stereotype.Component;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadProblemy;

/**
 * Collects the reasons for seeking help from the interview's problem entries.
 */
@Component
public class Przyczyny {

    /**
     * Codes are trimmed and de-duplicated, and blank ones are skipped. The order of the HashSet is
     * unspecified. When no code remains, the section is null.
     */
    public Dokument.TrescDokumentu.Wywiad.Przyczyny przyczyny(Wywiad wywiad) {
        Set<String> przyczynyWystapieniaOPomoc = Sets.newHashSet();
        for(WywiadProblemy wp : wywiad.getWywiadyProblemy()) {
            if (!Strings.isNullOrEmpty(wp.getKodRodzajuProblemu())) {
                przyczynyWystapieniaOPomoc.add(wp.getKodRodzajuProblemu().trim());
            }
        }

        return !przyczynyWystapieniaOPomoc.isEmpty() ? new Dokument.TrescDokumentu.Wywiad.Przyczyny().withPrzyczyna(przyczynyWystapieniaOPomoc) : null;
    }
}
