package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r3.poz893.obsluga.cz1.dokumenty.sklejone;

import com.google.common.base.Functions;
import com.google.common.base.Strings;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Nonnull;

import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument;
import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo;
import pl.gov.du.r2021r3.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie;

final class Rodziny {

  private Rodziny() {
  }

  /**
   * Households are paired by position: with 3 in g1 and 2 in g2, only the first two get a merged
   * reason, and the third keeps its own. Persons are matched later by IdSD across all households,
   * not by position.
   */
  static void sklej(@Nonnull List<Gospodarstwo> g1, @Nonnull List<Gospodarstwo> g2) {
    Iterator<Gospodarstwo> ig1 = g1.iterator();
    Iterator<Gospodarstwo> ig2 = g2.iterator();
    while (ig1.hasNext() && ig2.hasNext()) {
      sklej(ig1.next(), ig2.next());
    }
    sklejSklad(g1, g2);
  }

  private static void sklej(Gospodarstwo g1, Gospodarstwo g2) {
    g1.withPrzyczynaOsobnego(sklejona(g1.getPrzyczynaOsobnego(), g2.getPrzyczynaOsobnego()));
  }

  private static void sklejSklad(@Nonnull List<Gospodarstwo> g1, @Nonnull List<Gospodarstwo> g2) {
    // Collectors.toMap throws IllegalStateException if two persons in g2 share the same IdSD.
    Map<String, OsobaWGospodarstwie> osobyWRodzinieZ = osobyWRodzinie(g2);
    // Persons with a null or empty IdSD are filtered out on both sides, so they are never merged.
    osobyWRodzinieStream(g1).forEach(oDo -> {
      if (osobyWRodzinieZ.containsKey(oDo.getIdSD())) {
        OsobaWGospodarstwie oZ = osobyWRodzinieZ.get(oDo.getIdSD());
        // Both persons are filled out before merging, because the nested merges call getters on
        // these sections without checking for null. This also gives oDo empty sections where it
        // had null ones before.
        rozwin(oDo);
        rozwin(oZ);
        sklej(oDo, oZ);
      }
    });
  }

  private static void sklej(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie o1, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie o2) {
    o1
      .withIdXML(sklejona(o1.getIdXML(), o2.getIdXML()))
      .withKurator(sklejona(o1.getKurator(), o2.getKurator()))
      .withOpiekunPrawny(sklejona(o1.getOpiekunPrawny(), o2.getOpiekunPrawny()))
      .withProblemyWRelacjach(sklejona(o1.getProblemyWRelacjach(), o2.getProblemyWRelacjach()))
      .withUbezwlasnowolnienie(sklejona(o1.getUbezwlasnowolnienie(), o2.getUbezwlasnowolnienie()))
      .withZakladKarny(sklejona(o1.getZakladKarny(), o2.getZakladKarny()));
    // Nested sections are merged field by field below, instead of oDo keeping or replacing the
    // whole object.
    sklej(o1.getAlimenty(), o2.getAlimenty());
    sklej(o1.getBezrobotny(), o2.getBezrobotny());
    sklej(o1.getChoroby(), o2.getChoroby());
    sklej(o1.getDanePodstawowe(), o2.getDanePodstawowe());
    sklej(o1.getDaneDodatkowe(), o2.getDaneDodatkowe());
    sklej(o1.getNiepelnosprawny(), o2.getNiepelnosprawny());
    sklejL(o1.getArt103(), o2.getArt103());
    sklejL(o1.getPlacowka(), o2.getPlacowka());
    sklejL(o1.getUzaleznienie(), o2.getUzaleznienie());
  }

  private static void sklej(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty a1, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty a2) {
    sklejL(a1.getNaKogo(), a2.getNaKogo());
  }

  private static void sklej(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Bezrobotny b1, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Bezrobotny b2) {
    b1
      .withCzyZarejestrowanyUP(sklejona(b1.getCzyZarejestrowanyUP(), b2.getCzyZarejestrowanyUP()))
      .withCzyPobieraZasilek(sklejona(b1.getCzyPobieraZasilek(), b2.getCzyPobieraZasilek()))
      .withRodzajZasilku(sklejona(b1.getRodzajZasilku(), b2.getRodzajZasilku()))
      .withWysokoscZasilku(sklejona(b1.getWysokoscZasilku(), b2.getWysokoscZasilku()))
      .withOdKiedyZasilek(sklejona(b1.getOdKiedyZasilek(), b2.getOdKiedyZasilek()))
      .withCzyUtracilZasilek(sklejona(b1.getCzyUtracilZasilek(), b2.getCzyUtracilZasilek()))
      .withOdKiedyUtracilZasilek(sklejona(b1.getOdKiedyUtracilZasilek(), b2.getOdKiedyUtracilZasilek()))
      .withCzyBrakPrawaDoZasilku(sklejona(b1.getCzyBrakPrawaDoZasilku(), b2.getCzyBrakPrawaDoZasilku()))
      .withAktywizacja(sklejona(b1.getAktywizacja(), b2.getAktywizacja()));
    sklejL(b1.getKwalifikacja(), b2.getKwalifikacja());
  }

  private static void sklej(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Choroby ch1, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Choroby ch2) {
    sklejL(ch1.getDlugotrwale(), ch2.getDlugotrwale());
    sklejL(ch1.getDlugotrwaleInne(), ch2.getDlugotrwaleInne());
    sklejL(ch1.getDlugotrwaleJeszczeInne(), ch2.getDlugotrwaleJeszczeInne());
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
      .withPozycjaNaRynku(sklejona(d1.getPozycjaNaRynku(), d2.getPozycjaNaRynku()))
      .withStanCywilny(sklejona(d1.getStanCywilny(), d2.getStanCywilny()))
      .withSytuacjaZdrowotna(sklejona(d1.getSytuacjaZdrowotna(), d2.getSytuacjaZdrowotna()))
      .withWyksztalcenie(sklejona(d1.getWyksztalcenie(), d2.getWyksztalcenie()))
      .withZawod(sklejona(d1.getZawod(), d2.getZawod()));
    sklejL(d1.getDochod(), d2.getDochod());
  }

  private static void sklej(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe d1, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe d2) {
    d1
      .withImieMatki(sklejona(d1.getImieMatki(), d2.getImieMatki()))
      .withImieOjca(sklejona(d1.getImieOjca(), d2.getImieOjca()))
      .withObywatelstwo(sklejona(d1.getObywatelstwo(), d2.getObywatelstwo()));
    // The document type and number are copied together only when d1 has neither, so a type from
    // one person is never joined to a number from another. Here an empty string counts as missing,
    // unlike in sklejona.
    if (Strings.isNullOrEmpty(d1.getRodzajDokumentu()) && Strings.isNullOrEmpty(d1.getNumerDokumentu())
      && !(Strings.isNullOrEmpty(d2.getRodzajDokumentu()) && Strings.isNullOrEmpty(d2.getNumerDokumentu()))) {
      d1
        .withRodzajDokumentu(d2.getRodzajDokumentu())
        .withNumerDokumentu(d2.getNumerDokumentu());
    }
  }

  private static void sklej(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny n1, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny n2) {
    n1
      .withDomPomocy(sklejona(n1.getDomPomocy(), n2.getDomPomocy()))
      .withPomocJOPS(sklejona(n1.getPomocJOPS(), n2.getPomocJOPS()))
      .withPomocRodziny(sklejona(n1.getPomocRodziny(), n2.getPomocRodziny()))
      .withPrzyczynyBrakuPomocyJOPS(sklejona(n1.getPrzyczynyBrakuPomocyJOPS(), n2.getPrzyczynyBrakuPomocyJOPS()))
      .withPrzyczynyBrakuPomocyRodziny(sklejona(n1.getPrzyczynyBrakuPomocyRodziny(), n2.getPrzyczynyBrakuPomocyRodziny()))
      .withSkierowanieDoMieszkania(sklejona(n1.getSkierowanieDoMieszkania(), n2.getSkierowanieDoMieszkania()))
      .withSkierowanieDoOsrodka(sklejona(n1.getSkierowanieDoOsrodka(), n2.getSkierowanieDoOsrodka()))
      .withStanDostosowaniaMieszkania(sklejona(n1.getStanDostosowaniaMieszkania(), n2.getStanDostosowaniaMieszkania()))
      .withStanZaopatrzeniaMieszkania(sklejona(n1.getStanZaopatrzeniaMieszkania(), n2.getStanZaopatrzeniaMieszkania()))
      .withUslugiOpiekuncze(sklejona(n1.getUslugiOpiekuncze(), n2.getUslugiOpiekuncze()));
    sklejL(n1.getOrzeczenie(), n2.getOrzeczenie());
  }

  private static <T> T sklejona(T w1, T w2) {
    return w1 != null ? w1 : w2;
  }

  /**
   * Every section that is null is replaced with a new empty object, so the merges that follow can
   * read and write each section without a null check.
   */
  private static void rozwin(OsobaWGospodarstwie o) {
    if (o.getAlimenty() == null) {
      o.setAlimenty(new OsobaWGospodarstwie.Alimenty());
    }
    if (o.getBezrobotny() == null) {
      o.setBezrobotny(new OsobaWGospodarstwie.Bezrobotny());
    }
    if (o.getChoroby() == null) {
      o.setChoroby(new OsobaWGospodarstwie.Choroby());
    }
    if (o.getDaneDodatkowe() == null) {
      o.setDaneDodatkowe(new OsobaWGospodarstwie.DaneDodatkowe());
    }
    if (o.getDanePodstawowe() == null) {
      o.setDanePodstawowe(new OsobaWGospodarstwie.DanePodstawowe());
    }
    if (o.getNiepelnosprawny() == null) {
      o.setNiepelnosprawny(new OsobaWGospodarstwie.Niepelnosprawny());
    }
  }

  private static <T> void sklejL(Collection<T> k1, Collection<T> k2) {
    if (k1.isEmpty()) {
      k1.addAll(k2);
    }
  }

  /**
   * Keys are IdSD values; a repeated IdSD makes the collector throw instead of keeping one of the
   * entries.
   */
  private static Map<String, OsobaWGospodarstwie> osobyWRodzinie(List<Gospodarstwo> gospodarstwa) {
    return osobyWRodzinieStream(gospodarstwa)
      .collect(Collectors.toMap(OsobaWGospodarstwie::getIdSD, Functions.identity()));
  }

  private static Stream<OsobaWGospodarstwie> osobyWRodzinieStream(List<Gospodarstwo> gospodarstwa) {
    return gospodarstwa.stream()
      .flatMap(g -> g.getOsoba().stream())
      .filter(o -> !Strings.isNullOrEmpty(o.getIdSD()));
  }
}
