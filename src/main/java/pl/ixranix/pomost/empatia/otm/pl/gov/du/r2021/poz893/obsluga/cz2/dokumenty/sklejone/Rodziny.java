package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz2.dokumenty.sklejone;

import static com.google.common.base.Strings.isNullOrEmpty;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Nonnull;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument;

final class Rodziny {

  private Rodziny() {
  }

  /**
   * Households are paired by position, and when the lists differ in length the extra ones are
   * ignored. People are matched by IdSD across all households, whatever their position.
   */
  static void sklej(@Nonnull List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo> g1, @Nonnull List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo> g2) {
    Iterator<Dokument.TrescDokumentu.Wywiad.Gospodarstwo> ig1 = g1.iterator();
    Iterator<Dokument.TrescDokumentu.Wywiad.Gospodarstwo> ig2 = g2.iterator();
    while (ig1.hasNext() && ig2.hasNext()) {
      sklej(ig1.next(), ig2.next());
    }
    sklejSklad(g1, g2);
  }

  /**
   * Only the reason for a separate household is merged at household level. People are merged
   * separately in sklejSklad.
   */
  private static void sklej(Dokument.TrescDokumentu.Wywiad.Gospodarstwo g1, Dokument.TrescDokumentu.Wywiad.Gospodarstwo g2) {
    g1.withPrzyczynaOsobnego(sklejona(g1.getPrzyczynaOsobnego(), g2.getPrzyczynaOsobnego()));
  }

  // Osoby z obu dokumentów są dopasowywane po identyfikatorze IdSD.
  private static void sklejSklad(@Nonnull List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo> g1, @Nonnull List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo> g2) {
    Map<String, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie> osobyWRodzinieZ = osobyWRodzinie(g2);
    // A person whose IdSD has no match in g2 is left unchanged. People present only in g2 are
    // never added to g1.
    osobyWRodzinieStream(g1).forEach(oDo -> {
      if (osobyWRodzinieZ.containsKey(oDo.getIdSD())) {
        Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie oZ = osobyWRodzinieZ.get(oDo.getIdSD());
        // Both sides are expanded before merging because the nested merges dereference the details
        // without null checks.
        rozwin(oDo);
        rozwin(oZ);
        sklej(oDo, oZ);
      }
    });
  }

  private static void sklej(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie o1, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie o2) {
    sklej(o1.getDanePodstawowe(), o2.getDanePodstawowe());
    sklej(o1.getDaneDodatkowe(), o2.getDaneDodatkowe());
  }

  private static void sklej(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe d1, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe d2) {
    d1
        .withCzyDziecko(sklejona(d1.getCzyDziecko(), d2.getCzyDziecko()))
        .withCzyUwzgledniac(sklejona(d1.getCzyUwzgledniac(), d2.getCzyUwzgledniac()))
        .withDataUr(sklejona(d1.getDataUr(), d2.getDataUr()))
        .withImie1(sklejona(d1.getImie1(), d2.getImie1()))
        .withImie2(sklejona(d1.getImie2(), d2.getImie2()))
        .withMiejscePracy(sklejona(d1.getMiejscePracy(), d2.getMiejscePracy()))
        .withNazwisko1(sklejona(d1.getNazwisko1(), d2.getNazwisko1()))
        .withNazwisko2(sklejona(d1.getNazwisko2(), d2.getNazwisko2()))
        .withOsobaGlowna(sklejona(d1.getOsobaGlowna(), d2.getOsobaGlowna()))
        .withPESEL(sklejona(d1.getPESEL(), d2.getPESEL()))
        .withPlec(sklejona(d1.getPlec(), d2.getPlec()))
        .withStanCywilny(sklejona(d1.getStanCywilny(), d2.getStanCywilny()));
    // Income entries are copied only when d1 has none. Otherwise d1's list is kept as it is.
    if (d1.getDochod().isEmpty()) {
      d1.getDochod().addAll(d2.getDochod());
    }
  }

  private static void sklej(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe d1, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe d2) {
    // Document type and number travel as a pair, so a document number is never mixed with another
    // person's document type. An empty string in d1 counts as missing here, but sklejona keeps it
    // because it is not null.
    if (isNullOrEmpty(d1.getRodzajDokumentu()) && isNullOrEmpty(d1.getNumerDokumentu())) {
      d1
          .withRodzajDokumentu(sklejona(d1.getRodzajDokumentu(), d2.getRodzajDokumentu()))
          .withNumerDokumentu(sklejona(d1.getNumerDokumentu(), d2.getNumerDokumentu()));
    }
  }

  private static void rozwin(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie o) {
    if (o.getDaneDodatkowe() == null) {
      o.setDaneDodatkowe(new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe());
    }
    if (o.getDanePodstawowe() == null) {
      o.setDanePodstawowe(new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe());
    }
  }

  private static Map<String, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie> osobyWRodzinie(List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo> gospodarstwa) {
    // toMap throws IllegalStateException if two people in g2 share an IdSD, and that aborts the
    // whole merge.
    return osobyWRodzinieStream(gospodarstwa)
        .collect(Collectors.toMap(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie::getIdSD, Function.identity()));
  }

  private static Stream<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie> osobyWRodzinieStream(List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo> gospodarstwa) {
    return gospodarstwa.stream()
        .flatMap(g -> g.getOsoba().stream())
        .filter(o -> !isNullOrEmpty(o.getIdSD()));
  }

  private static <T> T sklejona(T w1, T w2) {
    return w1 != null ? w1 : w2;
  }
}
