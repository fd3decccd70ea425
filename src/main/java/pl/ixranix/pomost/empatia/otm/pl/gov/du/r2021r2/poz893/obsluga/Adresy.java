package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga;

import com.google.common.base.Strings;

import pl.ixranix.pomost.orm.Osoba;

public final class Adresy {

  private Adresy() {

  }

  public static boolean brakAdresu(Osoba osoba) {
    // A person counts as having no address if flagged homeless ("1") or if every address field,
    // phone included, is null or empty.
    return "1".equals(osoba.getCzyBezdomny()) || pustyAdres(osoba);
  }

  private static boolean pustyAdres(Osoba osoba) {
    return Strings.isNullOrEmpty(osoba.getKodPocztowy())
      && Strings.isNullOrEmpty(osoba.getMiejscowosc())
      && Strings.isNullOrEmpty(osoba.getNrDomu())
      && Strings.isNullOrEmpty(osoba.getNrLokalu())
      && Strings.isNullOrEmpty(osoba.getTeryt())
      && Strings.isNullOrEmpty(osoba.getTelefon())
      && Strings.isNullOrEmpty(osoba.getUlica());
  }

}
