package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.dokumenty.zBazy;

import com.google.common.base.Strings;

import java.util.HashSet;
import java.util.Set;

import org.springframework.stereotype.Component;

import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadProblemy;

@Component
class Przyczyny {

    /**
     * Collects distinct problem codes, trimmed, skipping null or empty ones. Deduplication happens
     * after trimming, so "01" and "01 " count once. With no problems, the result is an empty set,
     * not null.
     */
    Set<String> przyczyny(Wywiad wywiad) {
        Set<String> przyczynyWystapieniaOPomoc = new HashSet<>();
        for (WywiadProblemy wp : wywiad.getWywiadyProblemy()) {
            if (!Strings.isNullOrEmpty(wp.getKodRodzajuProblemu())) {
                przyczynyWystapieniaOPomoc.add(wp.getKodRodzajuProblemu().trim());
            }
        }
        return przyczynyWystapieniaOPomoc;
    }
}
