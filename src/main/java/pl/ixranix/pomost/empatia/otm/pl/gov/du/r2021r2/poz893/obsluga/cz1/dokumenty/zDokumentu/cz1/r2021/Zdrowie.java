package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.dokumenty.zDokumentu.cz1.r2021;

import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021r2.poz893.wywiad.wspolne.TakNie;

/**
 * Zdrowie dla przepisów w r2021, ale zapisywane na formularzu z r2021r2.
 */
class Zdrowie {

  private Zdrowie() {
  }

  /**
   * Converts the health section. The yes/no answers are mapped by enum constant name and throw if
   * the r2021r2 TakNie has no constant with that name; null answers stay null.
   */
  public static Dokument.TrescDokumentu.Wywiad.Zdrowie generuj(pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Zdrowie zdrowie) {
    return new Dokument.TrescDokumentu.Wywiad.Zdrowie().
        withCzyDostepDoSwiadczen(zdrowie.getCzyDostepDoSwiadczen() != null ? TakNie.valueOf(zdrowie.getCzyDostepDoSwiadczen().name()) : null).
        withCzyUbezpieczenie(zdrowie.getCzyUbezpieczenie() != null ? TakNie.valueOf(zdrowie.getCzyUbezpieczenie().name()) : null).
        withLekarz(zdrowie.getLekarz()).
        withPielegniarka(zdrowie.getPielegniarka()).
        withPrzyczynyBrakuDostepu(zdrowie.getPrzyczynyBrakuDostepu());
  }

}
