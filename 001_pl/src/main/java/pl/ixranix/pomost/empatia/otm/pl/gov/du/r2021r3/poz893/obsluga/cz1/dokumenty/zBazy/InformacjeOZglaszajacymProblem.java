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
    var zZUrzedu = zgloszenieZUrzedu(wywiad);

    // Returns null instead of an empty section when neither variant could be built. Each builder
    // then runs again, so each is read twice.
    return zNaWniosek == null && zZUrzedu == null
            ? null
            : new Dokument.TrescDokumentu.InformacjeOZglaszajacymProblem()
            .withZgloszenieNaWniosek(zgloszenieNaWniosek(wywiad))
            .withZgloszenieZUrzedu(zgloszenieZUrzedu(wywiad));
  }

  /**
   * The reporter is the applicant's full name. Blank values become null through trimToNull, so
   * empty strings never reach the document.
   */
  private Dokument.TrescDokumentu.InformacjeOZglaszajacymProblem.ZgloszenieNaWniosek
          zgloszenieNaWniosek(Wywiad wywiad) {
    Wniosek wniosek = wywiad.getWniosek();
    // An interview without an application yields no report of this kind.
    if (wniosek == null) {
      return null;
    }
    return new Dokument.TrescDokumentu.InformacjeOZglaszajacymProblem.ZgloszenieNaWniosek()
            .withKtoZglasza(trimToNull(wniosek.getOsobaByIdWnioskodawcy() != null
                    ? wniosek.getOsobaByIdWnioskodawcy().getImieNazwisko() : null))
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
