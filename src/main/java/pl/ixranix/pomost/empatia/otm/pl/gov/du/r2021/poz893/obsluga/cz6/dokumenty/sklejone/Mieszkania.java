package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz6.dokumenty.sklejone;

import java.util.Objects;

import pl.gov.du.r2021.poz893.wywiad.cz6.Dokument;

final class Mieszkania {

  private Mieszkania() {
  }

  /**
   * Copies into m1 every field that m1 leaves null and m2 has; a value present in both stays as
   * m1's.
   */
  static void sklej(
      Dokument.TrescDokumentu.Wywiad.Mieszkanie m1,
      Dokument.TrescDokumentu.Wywiad.Mieszkanie m2
  ) {
    m1.withBrakujaceSprzety(sklejona(m1.getBrakujaceSprzety(), m2.getBrakujaceSprzety()))
        .withCzyMieszkanieGminy(sklejona(m1.getCzyMieszkanieGminy(), m2.getCzyMieszkanieGminy()))
        .withCzySprzety(sklejona(m1.getCzySprzety(), m2.getCzySprzety()))
        .withLaczneWydatki(sklejona(m1.getLaczneWydatki(), m2.getLaczneWydatki()))
        .withOgrzewanie(sklejona(m1.getOgrzewanie(), m2.getOgrzewanie()))
        .withPozostaleInformacje(sklejona(m1.getPozostaleInformacje(), m2.getPozostaleInformacje()))
        .withPrad(sklejona(m1.getPrad(), m2.getPrad()))
        .withRodzaj(sklejona(m1.getRodzaj(), m2.getRodzaj()))
        .withRodzajUwagi(sklejona(m1.getRodzajUwagi(), m2.getRodzajUwagi()))
        .withStanMieszkania(sklejona(m1.getStanMieszkania(), m2.getStanMieszkania()))
        .withStanMieszkaniaOpis(sklejona(m1.getStanMieszkaniaOpis(), m2.getStanMieszkaniaOpis()))
        .withWodaBiezaca(sklejona(m1.getWodaBiezaca(), m2.getWodaBiezaca()));
  }

  /**
   * Returns w1 if not null, otherwise w2, which may itself be null.
   */
  private static <T> T sklejona(T w1, T w2) {
    return Objects.nonNull(w1) ? w1 : w2;
  }
}
