package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz6.dokumenty.sklejone;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

import pl.gov.du.r2021.poz893.wywiad.cz6.Dokument;

final class Rodziny {

  private Rodziny() {
  }

  /**
   * Merges people matched by getIdSD; people only in o2 are not added, and people in o1 without a
   * match stay unchanged.
   */
  static void sklej(
      @Nonnull List<Dokument.TrescDokumentu.Wywiad.Osoba> o1,
      @Nonnull List<Dokument.TrescDokumentu.Wywiad.Osoba> o2
  ) {
    // Built once so each person in o1 is matched by lookup instead of a scan over o2.
    Map<String, Dokument.TrescDokumentu.Wywiad.Osoba> osobyWRodzinieZ = osobyWRodzinie(o2);
    o1.forEach(oDo -> {
      if (osobyWRodzinieZ.containsKey(oDo.getIdSD())) {
        Dokument.TrescDokumentu.Wywiad.Osoba oZ = osobyWRodzinieZ.get(oDo.getIdSD());
        // Both people get empty sections first, so the nested merges below never see null on
        // either side.
        rozwin(oDo);
        rozwin(oZ);
        sklej(oDo, oZ);
      }
    });
  }

  /**
   * The withChoroby and withJezykPolski calls keep o1's objects, since rozwin has already made
   * them non-null; the nested merges then fill field by field.
   */
  private static void sklej(
      Dokument.TrescDokumentu.Wywiad.Osoba o1,
      Dokument.TrescDokumentu.Wywiad.Osoba o2
  ) {
    o1.withChoroby(sklejona(o1.getChoroby(), o2.getChoroby()))
        .withJezykPolski(sklejona(o1.getJezykPolski(), o2.getJezykPolski()));
    sklej(o1.getChoroby(), o2.getChoroby());
    sklej(o1.getDanePodstawowe(), o2.getDanePodstawowe());
    sklej(o1.getDaneDodatkowe(), o2.getDaneDodatkowe());
    sklej(o1.getJezykPolski(), o2.getJezykPolski());
  }

  /**
   * Fills ch1 from ch2; the long-term illness list is copied only when ch1's list is empty.
   */
  private static void sklej(
      Dokument.TrescDokumentu.Wywiad.Osoba.Choroby ch1,
      Dokument.TrescDokumentu.Wywiad.Osoba.Choroby ch2
  ) {
    ch1.withCzyDalszeLeczenie(sklejona(ch1.getCzyDalszeLeczenie(), ch2.getCzyDalszeLeczenie()))
        .withCzyLeczenieWOsrodku(sklejona(ch1.getCzyLeczenieWOsrodku(), ch2.getCzyLeczenieWOsrodku()))
        .withInne(sklejona(ch1.getInne(), ch2.getInne()))
        .withJakieDalszeLeczenie(sklejona(ch1.getJakieDalszeLeczenie(), ch2.getJakieDalszeLeczenie()));
    sklejL(ch1.getDlugotrwale(), ch2.getDlugotrwale());
  }

  /**
   * Each null field of d1 is taken from d2, so a PESEL or name already set on the target person is
   * kept.
   */
  private static void sklej(
      Dokument.TrescDokumentu.Wywiad.Osoba.DanePodstawowe d1,
      Dokument.TrescDokumentu.Wywiad.Osoba.DanePodstawowe d2
  ) {
    d1.withCzyDziecko(sklejona(d1.getCzyDziecko(), d2.getCzyDziecko()))
        .withCzyUwzgledniac(sklejona(d1.getCzyUwzgledniac(), d2.getCzyUwzgledniac()))
        .withDataUr(sklejona(d1.getDataUr(), d2.getDataUr()))
        .withImie1(sklejona(d1.getImie1(), d2.getImie1()))
        .withImie2(sklejona(d1.getImie2(), d2.getImie2()))
        .withNazwisko1(sklejona(d1.getNazwisko1(), d2.getNazwisko1()))
        .withNazwisko2(sklejona(d1.getNazwisko2(), d2.getNazwisko2()))
        .withOsobaGlowna(sklejona(d1.getOsobaGlowna(), d2.getOsobaGlowna()))
        .withPESEL(sklejona(d1.getPESEL(), d2.getPESEL()))
        .withPlec(sklejona(d1.getPlec(), d2.getPlec()))
        .withStanCywilny(sklejona(d1.getStanCywilny(), d2.getStanCywilny()))
        .withStopienPokrewienstwa(sklejona(d1.getStopienPokrewienstwa(), d2.getStopienPokrewienstwa()))
        .withSytuacjaZdrowotna(sklejona(d1.getSytuacjaZdrowotna(), d2.getSytuacjaZdrowotna()))
        .withWyksztalcenie(sklejona(d1.getWyksztalcenie(), d2.getWyksztalcenie()));
    // Income list from d2 is used only if d1 has none.
    sklejL(d1.getDochod(), d2.getDochod());
  }

  private static void sklej(
      Dokument.TrescDokumentu.Wywiad.Osoba.DaneDodatkowe d1,
      Dokument.TrescDokumentu.Wywiad.Osoba.DaneDodatkowe d2
  ) {
    d1.withDataDecyzji(sklejona(d1.getDataDecyzji(), d2.getDataDecyzji()))
        .withImieMatki(sklejona(d1.getImieMatki(), d2.getImieMatki()))
        .withImieOjca(sklejona(d1.getImieOjca(), d2.getImieOjca()))
        .withNarodowosc(sklejona(d1.getNarodowosc(), d2.getNarodowosc()))
        .withNrDecyzjiUchodzcy(sklejona(d1.getNrDecyzjiUchodzcy(), d2.getNrDecyzjiUchodzcy()))
        .withNumerDokumentuPodrozy(sklejona(d1.getNumerDokumentuPodrozy(), d2.getNumerDokumentuPodrozy()))
        .withNumerKartyPobytu(sklejona(d1.getNumerKartyPobytu(), d2.getNumerKartyPobytu()))
        .withObywatelstwo(sklejona(d1.getObywatelstwo(), d2.getObywatelstwo()));
  }

  private static void sklej(
      Dokument.TrescDokumentu.Wywiad.Osoba.JezykPolski j1,
      Dokument.TrescDokumentu.Wywiad.Osoba.JezykPolski j2
  ) {
    j1.withCzySkierowanie(sklejona(j1.getCzySkierowanie(), j2.getCzySkierowanie()))
        .withJezykInny(sklejona(j1.getJezykInny(), j2.getJezykInny()))
        .withJezykOjczysty(sklejona(j1.getJezykOjczysty(), j2.getJezykOjczysty()))
        .withNauka(sklejona(j1.getNauka(), j2.getNauka()))
        .withOkresNauki(sklejona(j1.getOkresNauki(), j2.getOkresNauki()))
        .withZnajomosc(sklejona(j1.getZnajomosc(), j2.getZnajomosc()));
  }

  /**
   * Creates each missing section as an empty object so later merges can read and write it without
   * null checks.
   */
  private static void rozwin(Dokument.TrescDokumentu.Wywiad.Osoba o) {
    if (o.getChoroby() == null) {
      o.setChoroby(new Dokument.TrescDokumentu.Wywiad.Osoba.Choroby());
    }
    if (o.getDaneDodatkowe() == null) {
      o.setDaneDodatkowe(new Dokument.TrescDokumentu.Wywiad.Osoba.DaneDodatkowe());
    }
    if (o.getDanePodstawowe() == null) {
      o.setDanePodstawowe(new Dokument.TrescDokumentu.Wywiad.Osoba.DanePodstawowe());
    }
    if (o.getJezykPolski() == null) {
      o.setJezykPolski(new Dokument.TrescDokumentu.Wywiad.Osoba.JezykPolski());
    }
  }

  /**
   * Keys on getIdSD; two people in the list with the same key make toMap throw
   * IllegalStateException, and a null key throws as well.
   */
  private static Map<String, Dokument.TrescDokumentu.Wywiad.Osoba> osobyWRodzinie(
      List<Dokument.TrescDokumentu.Wywiad.Osoba> osoby
  ) {
    return osoby.stream().collect(Collectors.toMap(Dokument.TrescDokumentu.Wywiad.Osoba::getIdSD, Function.identity()));
  }

  /**
   * Copies k2 into k1 only when k1 is empty; a null k1 throws.
   */
  private static <T> void sklejL(Collection<T> k1, Collection<T> k2) {
    if (k1.isEmpty()) {
      k1.addAll(k2);
    }
  }

  /**
   * w1 unless null, else w2.
   */
  private static <T> T sklejona(T w1, T w2) {
    return Objects.nonNull(w1) ? w1 : w2;
  }
}
