package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.dokumenty.sklejone;

import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument;

final class Mieszkania {

  private Mieszkania() {
  }

  /**
   * Each null field of m1 is filled from m2, and any value already in m1 is kept, so the merge is
   * one-way.
   */
  static void sklej(Dokument.TrescDokumentu.Wywiad.Mieszkanie m1, Dokument.TrescDokumentu.Wywiad.Mieszkanie m2) {
    m1
      .withRodzaj(sklejona(m1.getRodzaj(), m2.getRodzaj()))
      .withRodzajUwagi(sklejona(m1.getRodzajUwagi(), m2.getRodzajUwagi()))
      .withStanMieszkania(sklejona(m1.getStanMieszkania(), m2.getStanMieszkania()))
      .withStanMieszkaniaOpis(sklejona(m1.getStanMieszkaniaOpis(), m2.getStanMieszkaniaOpis()))
      .withWodaBiezaca(sklejona(m1.getWodaBiezaca(), m2.getWodaBiezaca()))
      .withOgrzewanie(sklejona(m1.getOgrzewanie(), m2.getOgrzewanie()))
      .withPrad(sklejona(m1.getPrad(), m2.getPrad()))
      .withPozostaleInformacje(sklejona(m1.getPozostaleInformacje(), m2.getPozostaleInformacje()));
  }

  private static <T> T sklejona(T w1, T w2) {
    return w1 != null ? w1 : w2;
  }
}
