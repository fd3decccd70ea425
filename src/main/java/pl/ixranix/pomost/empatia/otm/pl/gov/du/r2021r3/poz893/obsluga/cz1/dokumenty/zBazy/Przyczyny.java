package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.dokumenty.zBazy;

import com.google.common.base.Strings;

import java.util.HashSet;
import java.util.Set;

import org.springframework.stereotype.Component;

import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadProblemy;

/**
 * Collects the distinct problem codes that are the reasons for applying for help.
 */
@Component
class Przyczyny {

  Set<String> przyczyny(Wywiad wywiad) {
    Set<String> przyczynyWystapieniaOPomoc = new HashSet<>();
    for (WywiadProblemy wywiadProblem : wywiad.getWywiadyProblemy()) {
      // Null and empty codes are skipped. Codes are trimmed before being added, so " 01" and "01"
      // count as one entry.
      if (!Strings.isNullOrEmpty(wywiadProblem.getKodRodzajuProblemu())) {
        przyczynyWystapieniaOPomoc.add(wywiadProblem.getKodRodzajuProblemu().trim());
      }
    }
    return przyczynyWystapieniaOPomoc;
  }
}
