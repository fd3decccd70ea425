package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz9.dokumenty.sklejone;

import pl.gov.du.r2021.poz893.wywiad.cz9.Dokument;

final class Wywiady {
  private Wywiady() {}

  static void sklej(Dokument.TrescDokumentu.Wywiad w1, Dokument.TrescDokumentu.Wywiad w2) {
    // Addresses and findings are copied whole; a non-null address in w1 is kept even if some of
    // its fields are empty.
    w1.withAdresDoKorespondencji(sklejona(w1.getAdresDoKorespondencji(), w2.getAdresDoKorespondencji()))
            .withAdresZamieszkania(sklejona(w1.getAdresZamieszkania(), w2.getAdresZamieszkania()))
            .withUstaleniaPracownikaSocjalnegoDokonane(sklejona(w1.getUstaleniaPracownikaSocjalnegoDokonane(), w2.getUstaleniaPracownikaSocjalnegoDokonane()))
            .withUstaleniaPracownikaSocjalnegoWeryfikujace(sklejona(w1.getUstaleniaPracownikaSocjalnegoWeryfikujace(), w2.getUstaleniaPracownikaSocjalnegoWeryfikujace()));
    // Personal data runs last, and only when both IDs match, while the fields above are merged for
    // any pair.
    Rodziny.sklej(w1, w2);
  }

  private static <T> T sklejona(T w1, T w2) {
    return w1 != null ? w1 : w2;
  }

}
