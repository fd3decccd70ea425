package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz2.dokumenty.sklejone;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;

final class PomocUbiegajacejSie {

  private PomocUbiegajacejSie() {
  }

  /**
   * Each field keeps pomoc1's value unless it is null, and pomoc2's value then fills it.
   */
  static void sklej(Dokument.TrescDokumentu.Wywiad.PomocUbiegajacejSie pomoc1, Dokument.TrescDokumentu.Wywiad.PomocUbiegajacejSie pomoc2) {
    pomoc1
        .withDotychczasowaPomoc(sklejona(pomoc1.getDotychczasowaPomoc(), pomoc2.getDotychczasowaPomoc()))
        .withStosunekDoOsoby(sklejona(pomoc1.getStosunekDoOsoby(), pomoc2.getStosunekDoOsoby()))
        .withRodzajPomocy(sklejona(pomoc1.getRodzajPomocy(), pomoc2.getRodzajPomocy()))
        .withWielkoscPomocy(sklejona(pomoc1.getWielkoscPomocy(), pomoc2.getWielkoscPomocy()))
        .withKwotaPomocy(sklejona(pomoc1.getKwotaPomocy(), pomoc2.getKwotaPomocy()));
  }

  private static <T> T sklejona(T w1, T w2) {
    return w1 != null ? w1 : w2;
  }
}
