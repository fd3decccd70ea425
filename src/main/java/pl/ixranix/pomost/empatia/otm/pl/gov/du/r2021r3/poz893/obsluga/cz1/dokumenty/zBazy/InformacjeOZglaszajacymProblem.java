package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.dokumenty.zBazy;

import static org.apache.commons.lang3.StringUtils.trimToNull;

import org.springframework.stereotype.Component;

import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.Wywiad;

/**
 * Fills the section describing who reported the problem, from the interview's application
 * (Wniosek).
 */
@Component
class InformacjeOZglaszajacymProblem {

  Dokument.TrescDokumentu.InformacjeOZglaszajacymProblem
          informacjeOZglaszajacymProblem(Wywiad wywiad) {

    var zNaWniosek = zgloszenieNaWniosek(wywiad);
    var zZUrzedu = zNaWniosek == null ? zgloszenieZUrzedu(wywiad) : null;

    // Returns null instead of an empty section when neither variant could be built. At most one
    // variant is filled.
    return zNaWniosek == null && zZUrzedu == null
            ? null
            : new Dokument.TrescDokumentu.InformacjeOZglaszajacymProblem()
            .withZgloszenieNaWniosek(zNaWniosek)
            .withZgloszenieZUrzedu(zZUrzedu);
  }

  /**
   * The reporter is the applicant's full name. Blank values become null through trimToNull, so
   * empty strings never reach the document.
   */
  private Dokument.TrescDokumentu.InformacjeOZglaszajacymProblem.ZgloszenieNaWniosek
          zgloszenieNaWniosek(Wywiad wywiad) {
    Wniosek wniosek = wywiad.getWniosek();
    // An interview without an application, or an application without an applicant, yields no
    // report of this kind.
    if (wniosek == null || wniosek.getOsobaByIdWnioskodawcy() == null) {
      return null;
    }
    return new Dokument.TrescDokumentu.InformacjeOZglaszajacymProblem.ZgloszenieNaWniosek()
            .withKtoZglasza(trimToNull(wniosek.getOsobaByIdWnioskodawcy().getImieNazwisko()))
            .withOpis(trimToNull(wniosek.getTresc()));
  }

  /**
   * The reporter is the business entity's name. The description comes from the same application
   * text as the on-request variant.
   */
  private Dokument.TrescDokumentu.InformacjeOZglaszajacymProblem.ZgloszenieZUrzedu
          zgloszenieZUrzedu(Wywiad wywiad) {
    Wniosek wniosek = wywiad.getWniosek();
    if (wniosek == null) {
      return null;
    }
    return new Dokument.TrescDokumentu.InformacjeOZglaszajacymProblem.ZgloszenieZUrzedu()
            .withKtoZglasza(trimToNull(wniosek.getPodmiotGosp() != null
                    ? wniosek.getPodmiotGosp().getNazwa() : null))
            .withOpis(trimToNull(wniosek.getTresc()));
  }
}
