package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021r2.poz893.obsluga.cz1.dokumenty.sklejone;

import com.google.common.base.Functions;
import com.google.common.base.Strings;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Nonnull;

import pl.gov.du.r2021r2.poz893.wywiad.cz1i2.Dokument;

final class Rodziny {
    private Rodziny() {
    }

    /**
     * Households are paired by position: with 3 households in g1 and 2 in g2, only the first two
     * pairs merge and the third keeps its own reason. Persons are then matched by id across all
     * households, not by position.
     */
    static void sklej(@Nonnull List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo> g1, @Nonnull List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo> g2) {
        Iterator<Dokument.TrescDokumentu.Wywiad.Gospodarstwo> ig1 = g1.iterator();
        Iterator<Dokument.TrescDokumentu.Wywiad.Gospodarstwo> ig2 = g2.iterator();
        while (ig1.hasNext() && ig2.hasNext()) {
            Rodziny.sklej(ig1.next(), ig2.next());
        }
        sklejSklad(g1, g2);
    }

    /**
     * Only the reason for a separate household is filled here; the persons are merged by
     * sklejSklad.
     */
    private static void sklej(Dokument.TrescDokumentu.Wywiad.Gospodarstwo g1, Dokument.TrescDokumentu.Wywiad.Gospodarstwo g2) {
        g1.withPrzyczynaOsobnego(Rodziny.sklejona(g1.getPrzyczynaOsobnego(), g2.getPrzyczynaOsobnego()));
    }

    /**
     * Persons without an id are skipped on both sides, and a person in g1 with no matching id in
     * g2 stays unchanged.
     */
    private static void sklejSklad(@Nonnull List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo> g1, @Nonnull List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo> g2) {
        Map<String, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie> osobyWRodzinieZ = osobyWRodzinie(g2);
        osobyWRodzinieStream(g1)
                .forEach(oDo -> {
                    if (osobyWRodzinieZ.containsKey(oDo.getIdSD())) {
                        Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie oZ = osobyWRodzinieZ.get(oDo.getIdSD());
                        // Both persons are expanded before merging so the nested merges below
                        // never dereference a null part. This also adds empty parts to the person
                        // from g2.
                        rozwin(oDo);
                        rozwin(oZ);
                        sklej(oDo, oZ);
                    }
                });
    }

    /**
     * Scalar fields fall back to o2. Nested parts are merged field by field, and lists only when
     * o1's list is empty.
     */
    private static void sklej(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie o1, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie o2) {
        o1.withKurator(Rodziny.sklejona(o1.getKurator(), o2.getKurator()))
                .withOpiekunPrawny(Rodziny.sklejona(o1.getOpiekunPrawny(), o2.getOpiekunPrawny()))
                .withProblemyWRelacjach(Rodziny.sklejona(o1.getProblemyWRelacjach(), o2.getProblemyWRelacjach()))
                .withUbezwlasnowolnienie(Rodziny.sklejona(o1.getUbezwlasnowolnienie(), o2.getUbezwlasnowolnienie()))
                .withZakladKarny(Rodziny.sklejona(o1.getZakladKarny(), o2.getZakladKarny()));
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
        b1.withCzyZarejestrowanyUP(Rodziny.sklejona(b1.getCzyZarejestrowanyUP(), b2.getCzyZarejestrowanyUP()))
                .withCzyPobieraZasilek(Rodziny.sklejona(b1.getCzyPobieraZasilek(), b2.getCzyPobieraZasilek()))
                .withRodzajZasilku(Rodziny.sklejona(b1.getRodzajZasilku(), b2.getRodzajZasilku()))
                .withWysokoscZasilku(Rodziny.sklejona(b1.getWysokoscZasilku(), b2.getWysokoscZasilku()))
                .withOdKiedyZasilek(Rodziny.sklejona(b1.getOdKiedyZasilek(), b2.getOdKiedyZasilek()))
                .withCzyUtracilZasilek(Rodziny.sklejona(b1.getCzyUtracilZasilek(), b2.getCzyUtracilZasilek()))
                .withOdKiedyUtracilZasilek(Rodziny.sklejona(b1.getOdKiedyUtracilZasilek(), b2.getOdKiedyUtracilZasilek()))
                .withCzyBrakPrawaDoZasilku(Rodziny.sklejona(b1.getCzyBrakPrawaDoZasilku(), b2.getCzyBrakPrawaDoZasilku()))
                .withAktywizacja(Rodziny.sklejona(b1.getAktywizacja(), b2.getAktywizacja()));
        sklejL(b1.getKwalifikacja(), b2.getKwalifikacja());
    }

    private static void sklej(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Choroby ch1, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Choroby ch2) {
        sklejL(ch1.getDlugotrwale(), ch2.getDlugotrwale());
        sklejL(ch1.getDlugotrwaleInne(), ch2.getDlugotrwaleInne());
        sklejL(ch1.getDlugotrwaleJeszczeInne(), ch2.getDlugotrwaleJeszczeInne());
    }

    private static void sklej(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe d1, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe d2) {
        d1.withCzyDziecko(Rodziny.sklejona(d1.getCzyDziecko(), d2.getCzyDziecko()))
                .withCzyUwzgledniac(Rodziny.sklejona(d1.getCzyUwzgledniac(), d2.getCzyUwzgledniac()))
                .withDataUr(Rodziny.sklejona(d1.getDataUr(), d2.getDataUr()))
                .withImie1(Rodziny.sklejona(d1.getImie1(), d2.getImie1()))
                .withImie2(Rodziny.sklejona(d1.getImie2(), d2.getImie2()))
                .withMiejscePracy(Rodziny.sklejona(d1.getMiejscePracy(), d2.getMiejscePracy()))
                .withNazwisko1(Rodziny.sklejona(d1.getNazwisko1(), d2.getNazwisko1()))
                .withNazwisko2(Rodziny.sklejona(d1.getNazwisko2(), d2.getNazwisko2()))
                .withOsobaGlowna(Rodziny.sklejona(d1.getOsobaGlowna(), d2.getOsobaGlowna()))
                .withPESEL(Rodziny.sklejona(d1.getPESEL(), d2.getPESEL()))
                .withPlec(Rodziny.sklejona(d1.getPlec(), d2.getPlec()))
                .withPozycjaNaRynku(Rodziny.sklejona(d1.getPozycjaNaRynku(), d2.getPozycjaNaRynku()))
                .withStanCywilny(Rodziny.sklejona(d1.getStanCywilny(), d2.getStanCywilny()))
                .withSytuacjaZdrowotna(Rodziny.sklejona(d1.getSytuacjaZdrowotna(), d2.getSytuacjaZdrowotna()))
                .withWyksztalcenie(Rodziny.sklejona(d1.getWyksztalcenie(), d2.getWyksztalcenie()))
                .withZawod(Rodziny.sklejona(d1.getZawod(), d2.getZawod()));
        sklejL(d1.getDochod(), d2.getDochod());
    }

    private static void sklej(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe d1, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe d2) {
        d1.withImieMatki(Rodziny.sklejona(d1.getImieMatki(), d2.getImieMatki()))
                .withImieOjca(Rodziny.sklejona(d1.getImieOjca(), d2.getImieOjca()))
                .withObywatelstwo(Rodziny.sklejona(d1.getObywatelstwo(), d2.getObywatelstwo()));
        // The document type and number are a pair. They are filled together only when both are
        // blank in d1, so a type is never paired with a number from the other person. Unlike the
        // fields above, an empty string counts as missing here.
        if (Strings.isNullOrEmpty(d1.getRodzajDokumentu()) && Strings.isNullOrEmpty(d1.getNumerDokumentu())) {
            d1.withRodzajDokumentu(Rodziny.sklejona(d1.getRodzajDokumentu(), d2.getRodzajDokumentu()))
                    .withNumerDokumentu(Rodziny.sklejona(d1.getNumerDokumentu(), d2.getNumerDokumentu()));
        }
    }

    private static void sklej(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny n1, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny n2) {
        n1.withDomPomocy(sklejona(n1.getDomPomocy(), n2.getDomPomocy()))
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

    /**
     * Creates only the parts that the merge above walks into. The list-valued fields are not
     * handled here.
     */
    private static void rozwin(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie o) {
        if (o.getAlimenty() == null) {
            o.setAlimenty(new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty());
        }
        if (o.getBezrobotny() == null) {
            o.setBezrobotny(new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Bezrobotny());
        }
        if (o.getChoroby() == null) {
            o.setChoroby(new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Choroby());
        }
        if (o.getDaneDodatkowe() == null) {
            o.setDaneDodatkowe(new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe());
        }
        if (o.getDanePodstawowe() == null) {
            o.setDanePodstawowe(new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe());
        }
        if (o.getNiepelnosprawny() == null) {
            o.setNiepelnosprawny(new Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny());
        }
    }

    /**
     * toMap throws IllegalStateException if two persons in the source share an id. Blank ids are
     * filtered out first, so they never collide.
     */
    private static Map<String, Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie> osobyWRodzinie(List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo> gospodarstwa) {
        return osobyWRodzinieStream(gospodarstwa)
                .collect(Collectors.toMap(Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie::getIdSD, Functions.identity()));
    }

    /**
     * Flattens all households into one stream of persons, dropping those whose id is null or
     * empty, since they cannot be matched.
     */
    private static Stream<Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie> osobyWRodzinieStream(List<Dokument.TrescDokumentu.Wywiad.Gospodarstwo> gospodarstwa) {
        return gospodarstwa.stream()
                .flatMap(g -> g.getOsoba().stream())
                .filter(o -> !Strings.isNullOrEmpty(o.getIdSD()));
    }

    private static <T> void sklejL(Collection<T> k1, Collection<T> k2) {
        if (k1.isEmpty()) {
            k1.addAll(k2);
        }
    }

    private static <T> T sklejona(T w1, T w2) {
        return w1 != null ? w1 : w2;
    }
}
