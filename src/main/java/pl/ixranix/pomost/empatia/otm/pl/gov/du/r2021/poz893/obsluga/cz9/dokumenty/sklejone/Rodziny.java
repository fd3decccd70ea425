package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz9.dokumenty.sklejone;

import com.google.common.base.Strings;

import java.util.Objects;

import pl.gov.du.r2021.poz893.wywiad.cz9.Dokument;

final class Rodziny {
  private Rodziny() {}

  static void sklej(Dokument.TrescDokumentu.Wywiad w1, Dokument.TrescDokumentu.Wywiad w2) {
    // Both interviews get empty data sections first so the merges below never meet a null section.
    rozwin(w1);
    rozwin(w2);

    // Dane osoby są uzupełniane tylko wtedy, gdy oba wywiady dotyczą tej samej osoby
    if (Objects.equals(w1.getDanePodstawowe().getIdSD(), w2.getDanePodstawowe().getIdSD())) {
      // The ID comparison also matches when both IDs are null, so two interviews without an ID are
      // merged as one person.
      sklej(w1.getDaneDodatkowe(), w2.getDaneDodatkowe());
      sklej(w1.getDanePodstawowe(), w2.getDanePodstawowe());
    }
  }

  /**
   * Each field of d1 is kept when non-null and otherwise taken from d2, so names or dates are
   * filled one field at a time.
   */
  private static void sklej(Dokument.TrescDokumentu.Wywiad.DanePodstawowe d1, Dokument.TrescDokumentu.Wywiad.DanePodstawowe d2) {
    d1.withDataUr(sklejona(d1.getDataUr(), d2.getDataUr()))
            .withImie1(sklejona(d1.getImie1(), d2.getImie1()))
            .withImie2(sklejona(d1.getImie2(), d2.getImie2()))
            .withNazwisko1(sklejona(d1.getNazwisko1(), d2.getNazwisko1()))
            .withNazwisko2(sklejona(d1.getNazwisko2(), d2.getNazwisko2()))
            .withPESEL(sklejona(d1.getPESEL(), d2.getPESEL()));
  }


  private static void sklej(Dokument.TrescDokumentu.Wywiad.DaneDodatkowe d1, Dokument.TrescDokumentu.Wywiad.DaneDodatkowe d2) {
    // Dokument jest przejmowany tylko, gdy w pierwszym nie ma ani rodzaju, ani numeru
    if (Strings.isNullOrEmpty(d1.getRodzajDokumentu()) && Strings.isNullOrEmpty(d1.getNumerDokumentu())) {
      d1.withRodzajDokumentu(sklejona(d1.getRodzajDokumentu(), d2.getRodzajDokumentu()))
              .withNumerDokumentu(sklejona(d1.getNumerDokumentu(), d2.getNumerDokumentu()));
    }
  }

  /**
   * Returns w1 whenever it is non-null, even if it is an empty string.
   */
  private static <T> T sklejona(T w1, T w2) {
    return w1 != null ? w1 : w2;
  }

  private static void rozwin(Dokument.TrescDokumentu.Wywiad w) {
    if (w.getDaneDodatkowe() == null) {
      w.setDaneDodatkowe(new Dokument.TrescDokumentu.Wywiad.DaneDodatkowe());
    }
    if (w.getDanePodstawowe() == null) {
      w.setDanePodstawowe(new Dokument.TrescDokumentu.Wywiad.DanePodstawowe());
    }
  }
}
