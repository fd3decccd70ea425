/*
 * Merges the interview section of one part-6 document into another in place. sklej fills each null
 * top-level field of w1 from w2, then passes each pair of sections to that section's merge helper
 * in this package, so only w1 is changed and w2 is only read. All methods are static and the
 * constructor is private, so the class is never instantiated.
 */
package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz6.dokumenty.sklejone;

import java.util.Objects;

import javax.annotation.Nonnull;

import pl.gov.du.r2021.poz893.wywiad.cz6.Dokument;

final class Wywiady {

  private Wywiady() {
  }

  /**
   * w1 keeps its own values and takes from w2 only what it lacks. Both sides get their sections
   * created first, so the section merges can read them without null checks.
   */
  static void sklej(@Nonnull Dokument.TrescDokumentu.Wywiad w1, @Nonnull Dokument.TrescDokumentu.Wywiad w2) {
    rozwin(w1);
    rozwin(w2);
    // A field is taken from w2 only when w1's is null, so an empty string or empty object in w1
    // wins. Whole objects such as the social worker are copied as the same reference, not merged
    // field by field.
    w1.withDataWywiadu(sklejona(w1.getDataWywiadu(), w2.getDataWywiadu()))
        .withDataZgloszenia(sklejona(w1.getDataZgloszenia(), w2.getDataZgloszenia()))
        .withPracownikSocjalny(sklejona(w1.getPracownikSocjalny(), w2.getPracownikSocjalny()))
        .withCzyPomocNaNauke(sklejona(w1.getCzyPomocNaNauke(), w2.getCzyPomocNaNauke()))
        .withCzySam(sklejona(w1.getCzySam(), w2.getCzySam()))
        .withJakiKontakt(sklejona(w1.getJakiKontakt(), w2.getJakiKontakt()))
        .withOkresPobytuWPolsce(sklejona(w1.getOkresPobytuWPolsce(), w2.getOkresPobytuWPolsce()))
        .withPotrzeby(sklejona(w1.getPotrzeby(), w2.getPotrzeby()))
        .withZdrowie(sklejona(w1.getZdrowie(), w2.getZdrowie()));
    Adresy.sklej(w1.getAdres(), w2.getAdres());
    AktualnaPomoc.sklej(w1.getAktualnaPomoc(), w2.getAktualnaPomoc());
    Dochody.sklej(w1.getDochody(), w2.getDochody());
    Mieszkania.sklej(w1.getMieszkanie(), w2.getMieszkanie());
    NoweSrodowiska.sklej(w1.getNoweSrodowisko(), w2.getNoweSrodowisko());
    Prace.sklej(w1.getPraca(), w2.getPraca());
    // The people list is not among the sections that rozwin creates.
    Rodziny.sklej(w1.getOsoba(), w2.getOsoba());
  }

  private static <T> T sklejona(T w1, T w2) {
    return Objects.nonNull(w1) ? w1 : w2;
  }

  private static void rozwin(Dokument.TrescDokumentu.Wywiad w) {
    if (w.getAdres() == null) {
      w.withAdres(new Dokument.TrescDokumentu.Wywiad.Adres());
    }
    if (w.getAktualnaPomoc() == null) {
      w.withAktualnaPomoc(new Dokument.TrescDokumentu.Wywiad.AktualnaPomoc());
    }
    if (w.getDochody() == null) {
      w.withDochody(new Dokument.TrescDokumentu.Wywiad.Dochody());
    }
    if (w.getMieszkanie() == null) {
      w.withMieszkanie(new Dokument.TrescDokumentu.Wywiad.Mieszkanie());
    }
    if (w.getNoweSrodowisko() == null) {
      w.withNoweSrodowisko(new Dokument.TrescDokumentu.Wywiad.NoweSrodowisko());
    }
    if (w.getPraca() == null) {
      w.withPraca(new Dokument.TrescDokumentu.Wywiad.Praca());
    }
  }
}
