package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.dokumenty.zBazy;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.Wywiad;

@Component
class InformacjeOZglaszajacymProblem {

  /**
   * Returns null only when both parts are null. Both parts depend on the same application, so they
   * are either both present or both absent.
   */
  Dokument.TrescDokumentu.InformacjeOZglaszajacymProblem informacjeOZglaszajacymProblem(Wywiad wywiad) {
    Dokument.TrescDokumentu.InformacjeOZglaszajacymProblem.ZgloszenieNaWniosek zNaWniosek = zgloszenieNaWniosek(wywiad);
    Dokument.TrescDokumentu.InformacjeOZglaszajacymProblem.ZgloszenieZUrzedu zZUrzedu = zgloszenieZUrzedu(wywiad);
    // The parts are built again here instead of reusing zNaWniosek and zZUrzedu. The result is the
    // same, but the work is done twice.
    return zNaWniosek == null && zZUrzedu == null ? null
        : new Dokument.TrescDokumentu.InformacjeOZglaszajacymProblem()
            .withZgloszenieNaWniosek(zgloszenieNaWniosek(wywiad))
            .withZgloszenieZUrzedu(zgloszenieZUrzedu(wywiad));
  }

  private Dokument.TrescDokumentu.InformacjeOZglaszajacymProblem.ZgloszenieNaWniosek zgloszenieNaWniosek(Wywiad wywiad) {
    Wniosek wniosek = wywiad.getWniosek();
    if (wniosek == null) {
      return null;
    }
    // The reporter is the applicant's name, or null when there is no applicant or the name is
    // blank.
    return new Dokument.TrescDokumentu.InformacjeOZglaszajacymProblem.ZgloszenieNaWniosek()
        .withKtoZglasza(StringUtils.trimToNull((wniosek.getOsobaByIdWnioskodawcy() != null ? wniosek.getOsobaByIdWnioskodawcy().getImieNazwisko() : null)))
        .withOpis(StringUtils.trimToNull(wniosek.getTresc()));
  }

  private Dokument.TrescDokumentu.InformacjeOZglaszajacymProblem.ZgloszenieZUrzedu zgloszenieZUrzedu(Wywiad wywiad) {
    Wniosek wniosek = wywiad.getWniosek();
    if (wniosek == null) {
      return null;
    }
    // The reporter is the business entity's name when one is set. The description is the same
    // application text as in the other part.
    return new Dokument.TrescDokumentu.InformacjeOZglaszajacymProblem.ZgloszenieZUrzedu()
        .withKtoZglasza(StringUtils.trimToNull(wniosek.getPodmiotGosp() != null ? wniosek.getPodmiotGosp().getNazwa() : null))
        .withOpis(StringUtils.trimToNull(wniosek.getTresc()));
  }

}
