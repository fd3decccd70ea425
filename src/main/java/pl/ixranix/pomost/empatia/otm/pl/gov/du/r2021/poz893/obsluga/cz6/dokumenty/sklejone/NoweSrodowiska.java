package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz6.dokumenty.sklejone;

import java.util.Collection;
import java.util.Objects;

import pl.gov.du.r2021.poz893.wywiad.cz6.Dokument;

final class NoweSrodowiska {

  private NoweSrodowiska() {
  }

  /**
   * Null fields of ns1 are taken from ns2, and the institution list is taken from ns2 only when
   * ns1's is empty.
   */
  static void sklej(
      Dokument.TrescDokumentu.Wywiad.NoweSrodowisko ns1,
      Dokument.TrescDokumentu.Wywiad.NoweSrodowisko ns2
  ) {
    ns1.withCzyGrupaWsparciaCudzoziemcow(sklejona(ns1.getCzyGrupaWsparciaCudzoziemcow(), ns2.getCzyGrupaWsparciaCudzoziemcow()))
        .withCzyGrupaWsparciaSrodowiska(sklejona(ns1.getCzyGrupaWsparciaSrodowiska(), ns2.getCzyGrupaWsparciaSrodowiska()))
        .withCzyKlopoty(sklejona(ns1.getCzyKlopoty(), ns2.getCzyKlopoty()))
        .withCzyObowiazekSzkolny(sklejona(ns1.getCzyObowiazekSzkolny(), ns2.getCzyObowiazekSzkolny()))
        .withCzyZnajomi(sklejona(ns1.getCzyZnajomi(), ns2.getCzyZnajomi()))
        .withGrupaWsparciaCudzoziemcow(sklejona(ns1.getGrupaWsparciaCudzoziemcow(), ns2.getGrupaWsparciaCudzoziemcow()))
        .withGrupaWsparciaSrodowiska(sklejona(ns1.getGrupaWsparciaSrodowiska(), ns2.getGrupaWsparciaSrodowiska()))
        .withInnaInstytucjaUwagi(sklejona(ns1.getInnaInstytucjaUwagi(), ns2.getInnaInstytucjaUwagi()))
        .withKlopoty(sklejona(ns1.getKlopoty(), ns2.getKlopoty()))
        .withOpis(sklejona(ns1.getOpis(), ns2.getOpis()))
        .withSzkoly(sklejona(ns1.getSzkoly(), ns2.getSzkoly()))
        .withTrudnosci(sklejona(ns1.getTrudnosci(), ns2.getTrudnosci()))
        .withZainteresowania(sklejona(ns1.getZainteresowania(), ns2.getZainteresowania()))
        .withZnajomi(sklejona(ns1.getZnajomi(), ns2.getZnajomi()));
    // A non-empty list in ns1 stays as it is even if ns2 holds other items, so the two lists are
    // never joined.
    sklejL(ns1.getInstytucje(), ns2.getInstytucje());
  }

  private static <T> T sklejona(T w1, T w2) {
    return Objects.nonNull(w1) ? w1 : w2;
  }

  /**
   * k1 must not be null; when it already has items, k2 is ignored.
   */
  private static <T> void sklejL(Collection<T> k1, Collection<T> k2) {
    if (k1.isEmpty()) {
      k1.addAll(k2);
    }
  }
}
