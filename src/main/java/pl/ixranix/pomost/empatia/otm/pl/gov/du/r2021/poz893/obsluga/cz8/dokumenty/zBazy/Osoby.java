/*
 * Fills the basic and additional identity data of a part 8 document from the person attached to
 * the interview record, with each value trimmed to null.
 */
package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz8.dokumenty.zBazy;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz8.Dokument;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wywiad234E;

@Component
class Osoby {
  /**
   * Copies the id, first and second name, surname and PESEL. The person's id must be set, since
   * calling toString on a null id throws NullPointerException.
   */
  Dokument.TrescDokumentu.Wywiad.DanePodstawowe danePodstawowe(Wywiad234E wywiad) {
    Osoba osoba = wywiad.getOsoba();
    // trimToNull turns blank values into null, so the merge treats them as missing and fills them
    // from the other source.
    Dokument.TrescDokumentu.Wywiad.DanePodstawowe dp = new Dokument.TrescDokumentu.Wywiad.DanePodstawowe()
            .withIdSD(StringUtils.trimToNull(osoba.getIdOsoby().toString()))
            .withImie1(StringUtils.trimToNull(osoba.getImie()))
            .withImie2(StringUtils.trimToNull(osoba.getImie2()))
            .withNazwisko1(StringUtils.trimToNull(osoba.getNazwisko()))
            .withPESEL(StringUtils.trimToNull(osoba.getPesel()));
    return dp;
  }


  /**
   * Copies the identity document number and its kind code, turning blank values into null.
   */
  Dokument.TrescDokumentu.Wywiad.DaneDodatkowe daneDodatkowe(Wywiad234E wywiad) {
    Osoba osoba = wywiad.getOsoba();
    return new Dokument.TrescDokumentu.Wywiad.DaneDodatkowe()
            .withNumerDokumentu(StringUtils.trimToNull(osoba.getNumerDokumentu()))
            .withRodzajDokumentu(StringUtils.trimToNull(osoba.getKodRodzajuDokumentu()));
  }
}
