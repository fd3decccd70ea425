package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz9.dokumenty.zBazy;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.du.r2021.poz893.wywiad.cz9.Dokument;
import pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.wspolne.Pracownicy;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wywiad234AAB;

@Component
class TrescDokumentu {
  @Autowired
  private Adresy adresy;
  @Autowired
  private Osoby osoby;
  @Autowired
  private Pracownicy pracownicy;
  @Autowired
  private WnioskiPracownikaSocjalnego wnioskiPracownikaSocjalnego;

  /**
   * Conclusions may be null when the interview holds no conclusion text, so the merge can supply
   * that section.
   */
  Dokument.TrescDokumentu trescDokumentu(@Nonnull Wywiad234AAB wywiad) {
    return new Dokument.TrescDokumentu()
            .withWnioskiPracownikaSocjalnego(wnioskiPracownikaSocjalnego.wnioski(wywiad))
            .withWywiad(wywiad(wywiad));
  }

  private Dokument.TrescDokumentu.Wywiad wywiad(Wywiad234AAB wywiad) {
    Osoba osoba = wywiad.getOsoba();
    return new Dokument.TrescDokumentu.Wywiad()
            .withAdresZamieszkania(adresy.adresZamieszkania(osoba))
            .withDanePodstawowe(osoby.danePodstawowe(wywiad))
            .withDaneDodatkowe(osoby.daneDodatkowe(wywiad))
            .withPracownikSocjalny(pracownicy.pracownikTyp(wywiad))
            .withUstaleniaPracownikaSocjalnegoDokonane(wywiad.getUstalenia4B())
            .withUstaleniaPracownikaSocjalnegoWeryfikujace(wywiad.getUstalenia4AA());
  }
}
