package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz8.dokumenty.zBazy;

import com.google.common.base.Strings;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz8.Dokument;
import pl.ixranix.pomost.orm.Wywiad234E;

@Component
class WnioskiPracownikaSocjalnego {
  /**
   * Text made only of whitespace is not empty here and still produces a section.
   */
  Dokument.TrescDokumentu.WnioskiPracownikaSocjalnego wnioski(Wywiad234E wywiad) {
    // An empty or null text gives no section at all, so the other merged document can supply it.
    return Strings.isNullOrEmpty(wywiad.getWnioski()) ? null : new Dokument.TrescDokumentu.WnioskiPracownikaSocjalnego()
            .withWnioski(wywiad.getWnioski());
  }
}
