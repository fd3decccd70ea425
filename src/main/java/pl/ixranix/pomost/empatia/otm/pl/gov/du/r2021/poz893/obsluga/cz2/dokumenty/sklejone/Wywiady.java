package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz2.dokumenty.sklejone;

import javax.annotation.Nonnull;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;

final class Wywiady {

  private Wywiady() {
  }

  /**
   * Expansion must come first, because PomocUbiegajacejSie.sklej and Wydatki.sklej dereference
   * their arguments. The address and other object fields are taken as whole objects and are not
   * merged field by field.
   */
  static void sklej(@Nonnull Dokument.TrescDokumentu.Wywiad w1, @Nonnull Dokument.TrescDokumentu.Wywiad w2) {
    rozwin(w1);
    rozwin(w2);
    w1
        .withAdresZamieszkania(sklejona(w1.getAdresZamieszkania(), w2.getAdresZamieszkania()))
        .withAdresDoKorespondencji(sklejona(w1.getAdresDoKorespondencji(), w2.getAdresDoKorespondencji()))
        .withDataWywiadu(sklejona(w1.getDataWywiadu(), w2.getDataWywiadu()))
        .withDataZgloszenia(sklejona(w1.getDataZgloszenia(), w2.getDataZgloszenia()))
        .withDochod(sklejona(w1.getDochod(), w2.getDochod()))
        .withDochodNaOsobe(sklejona(w1.getDochodNaOsobe(), w2.getDochodNaOsobe()))
        .withKryteriumDochodowe(sklejona(w1.getKryteriumDochodowe(), w2.getKryteriumDochodowe()))
        .withMiejscePobytuOsobyBezdomnej(sklejona(w1.getMiejscePobytuOsobyBezdomnej(), w2.getMiejscePobytuOsobyBezdomnej()))
        .withMiejscowoscWywiadu(sklejona(w1.getMiejscowoscWywiadu(), w2.getMiejscowoscWywiadu()))
        .withOsobaUbiegajacaSie(sklejona(w1.getOsobaUbiegajacaSie(), w2.getOsobaUbiegajacaSie()))
        .withPotrzeby(sklejona(w1.getPotrzeby(), w2.getPotrzeby()));
    PomocUbiegajacejSie.sklej(w1.getPomocUbiegajacejSie(), w2.getPomocUbiegajacejSie());
    Rodziny.sklej(w1.getGospodarstwo(), w2.getGospodarstwo());
    Wydatki.sklej(w1.getWydatki(), w2.getWydatki());
  }

  private static <T> T sklejona(T w1, T w2) {
    return w1 != null ? w1 : w2;
  }

  private static void rozwin(Dokument.TrescDokumentu.Wywiad w) {
    if (w.getPomocUbiegajacejSie() == null) {
      w.setPomocUbiegajacejSie(new Dokument.TrescDokumentu.Wywiad.PomocUbiegajacejSie());
    }
    if (w.getWydatki() == null) {
      w.setWydatki(new Dokument.TrescDokumentu.Wywiad.Wydatki());
    }
  }
}
