package pl.ixranix.pomost.empatia.otm.pl.gov.du.r2021.poz893.obsluga.cz1.dokumenty.sklejone;

import static java.util.function.Function.identity;
import static java.util.stream.Collectors.toMap;

import com.google.common.base.Strings;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import javax.annotation.Nonnull;

import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo;
import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie;
import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Alimenty;
import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Bezrobotny;
import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Choroby;
import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DaneDodatkowe;
import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.DanePodstawowe;
import pl.gov.du.r2021.poz893.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.Gospodarstwo.OsobaWGospodarstwie.Niepelnosprawny;

/**
 * Merges the households of a second interview into the first. Every merge mutates only the first
 * argument; the second is read and, for lists and sub-objects, its elements may end up shared with
 * the first.
 */
final class Rodziny {

    private Rodziny() {
    }

    /**
     * Households are paired by position, so only the first min(g1.size(), g2.size()) get their own
     * fields merged. Persons, by contrast, are matched across all households by IdSD, regardless
     * of which household holds them.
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

    /**
     * Persons in g1 without an IdSD, or whose IdSD is absent from g2, are left untouched. Persons
     * only in g2 are never added to g1.
     */
    private static void sklejSklad(@Nonnull List<Gospodarstwo> g1, @Nonnull List<Gospodarstwo> g2) {
        final Map<String, OsobaWGospodarstwie> osobyWRodzinieZ = osobyWRodzinie(g2);

        osobyWRodzinieStream(g1).forEach(oDo -> {
            if (osobyWRodzinieZ.containsKey(oDo.getIdSD())) {
                OsobaWGospodarstwie oZ = osobyWRodzinieZ.get(oDo.getIdSD());

                // Both sides are expanded before merging so the nested merges below can
                // dereference each sub-object without null checks.
                rozwin(oDo);
                rozwin(oZ);
                sklej(oDo, oZ);
            }
        });
    }

    private static void sklej(OsobaWGospodarstwie o1, OsobaWGospodarstwie o2) {
        o1
            .withKurator(sklejona(o1.getKurator(), o2.getKurator()))
            .withOpiekunPrawny(sklejona(o1.getOpiekunPrawny(), o2.getOpiekunPrawny()))
            .withProblemyWRelacjach(sklejona(o1.getProblemyWRelacjach(), o2.getProblemyWRelacjach()))
            .withUbezwlasnowolnienie(sklejona(o1.getUbezwlasnowolnienie(), o2.getUbezwlasnowolnienie()))
            .withZakladKarny(sklejona(o1.getZakladKarny(), o2.getZakladKarny()));

        sklej(o1.getAlimenty(), o2.getAlimenty());
        sklej(o1.getBezrobotny(), o2.getBezrobotny());
        sklej(o1.getChoroby(), o2.getChoroby());
        sklej(o1.getDanePodstawowe(), o2.getDanePodstawowe());
        sklej(o1.getDaneDodatkowe(), o2.getDaneDodatkowe());
        sklej(o1.getNiepelnosprawny(), o2.getNiepelnosprawny());

        sklejL(o1.getArt103(), o2.getArt103());
        sklejL(o1.getPlacowka(), o2.getPlacowka());
        sklejL(o1.getUzaleznienia(), o2.getUzaleznienia());
    }

    private static void sklej(Alimenty a1, Alimenty a2) {
        sklejL(a1.getNaKogo(), a2.getNaKogo());
    }

    private static void sklej(Bezrobotny b1, Bezrobotny b2) {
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

    private static void sklej(Choroby ch1, Choroby ch2) {
        ch1.withInne(sklejona(ch1.getInne(), ch2.getInne()));

        sklejL(ch1.getDlugotrwale(), ch2.getDlugotrwale());
    }

    private static void sklej(DanePodstawowe d1, DanePodstawowe d2) {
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

    private static void sklej(DaneDodatkowe d1, DaneDodatkowe d2) {
        d1
            .withImieMatki(sklejona(d1.getImieMatki(), d2.getImieMatki()))
            .withImieOjca(sklejona(d1.getImieOjca(), d2.getImieOjca()))
            .withObywatelstwo(sklejona(d1.getObywatelstwo(), d2.getObywatelstwo()));

        // Document type and number are taken as a pair: if g1 already has either one, neither is
        // copied, so a type from one source never ends up beside a number from the other.
        if (Strings.isNullOrEmpty(d1.getRodzajDokumentu()) && Strings.isNullOrEmpty(d1.getNumerDokumentu())) {
            d1
                .withRodzajDokumentu(sklejona(d1.getRodzajDokumentu(), d2.getRodzajDokumentu()))
                .withNumerDokumentu(sklejona(d1.getNumerDokumentu(), d2.getNumerDokumentu()));
        }
    }

    private static void sklej(Niepelnosprawny n1, Niepelnosprawny n2) {
        n1
            .withCzyGrupaInwalidzka(sklejona(n1.getCzyGrupaInwalidzka(), n2.getCzyGrupaInwalidzka()))
            .withCzyNiezdolnoscDoSamEgzyst(sklejona(n1.getCzyNiezdolnoscDoSamEgzyst(), n2.getCzyNiezdolnoscDoSamEgzyst()))
            .withCzyStopienNiepeln(sklejona(n1.getCzyStopienNiepeln(), n2.getCzyStopienNiepeln()))
            .withCzyNiezdolnoscDoPracy(sklejona(n1.getCzyNiezdolnoscDoPracy(), n2.getCzyNiezdolnoscDoPracy()))
            .withDomPomocy(sklejona(n1.getDomPomocy(), n2.getDomPomocy()))
            .withDostosowanieMieszkania(sklejona(n1.getDostosowanieMieszkania(), n2.getDostosowanieMieszkania()))
            .withOgraniczeniaFunkcjonalne(sklejona(n1.getOgraniczeniaFunkcjonalne(), n2.getOgraniczeniaFunkcjonalne()))
            .withOrganWydajacy(sklejona(n1.getOrganWydajacy(), n2.getOrganWydajacy()))
            .withPomocJOPS(sklejona(n1.getPomocJOPS(), n2.getPomocJOPS()))
            .withPomocRodziny(sklejona(n1.getPomocRodziny(), n2.getPomocRodziny()))
            .withPosiadaneZaopatrzenieMedyczne(sklejona(n1.getPosiadaneZaopatrzenieMedyczne(), n2.getPosiadaneZaopatrzenieMedyczne()))
            .withPrzyczynyBrakuPomocyJOPS(sklejona(n1.getPrzyczynyBrakuPomocyJOPS(), n2.getPrzyczynyBrakuPomocyJOPS()))
            .withPrzyczynyBrakuPomocyRodziny(sklejona(n1.getPrzyczynyBrakuPomocyRodziny(), n2.getPrzyczynyBrakuPomocyRodziny()))
            .withSkierowanieDoOsrodka(sklejona(n1.getSkierowanieDoOsrodka(), n2.getSkierowanieDoOsrodka()))
            .withSkierowanieDoMieszkania(sklejona(n1.getSkierowanieDoMieszkania(), n2.getSkierowanieDoMieszkania()))
            .withStopienNiepeln(sklejona(n1.getStopienNiepeln(), n2.getStopienNiepeln()))
            .withTerminKolejnegoBadania(sklejona(n1.getTerminKolejnegoBadania(), n2.getTerminKolejnegoBadania()))
            .withUslugiOpiekuncze(sklejona(n1.getUslugiOpiekuncze(), n2.getUslugiOpiekuncze()))
            .withWymaganeZaopatrzenieMedyczne(sklejona(n1.getWymaganeZaopatrzenieMedyczne(), n2.getWymaganeZaopatrzenieMedyczne()))
            .withWskazaniaDoPracy(sklejona(n1.getWskazaniaDoPracy(), n2.getWskazaniaDoPracy()));

        // Like the document pair, certificate number and date are copied together only when both
        // are blank in n1, keeping them from different sources apart.
        if (Strings.isNullOrEmpty(n1.getNumerOrzeczenia()) && n1.getDataOrzeczenia() == null) {
            n1
                .withNumerOrzeczenia(sklejona(n1.getNumerOrzeczenia(), n2.getNumerOrzeczenia()))
                .withDataOrzeczenia(sklejona(n1.getDataOrzeczenia(), n2.getDataOrzeczenia()));
        }

        sklejL(n1.getDysfunkcje(), n2.getDysfunkcje());
    }

    /**
     * Replaces each missing sub-object with an empty one. This changes the person itself, so a
     * merged document carries empty elements where it had none.
     */
    private static void rozwin(OsobaWGospodarstwie o) {
        if (o.getAlimenty() == null) {
            o.setAlimenty(new Alimenty());
        }

        if (o.getBezrobotny() == null) {
            o.setBezrobotny(new Bezrobotny());
        }

        if (o.getChoroby() == null) {
            o.setChoroby(new Choroby());
        }

        if (o.getDaneDodatkowe() == null) {
            o.setDaneDodatkowe(new DaneDodatkowe());
        }

        if (o.getDanePodstawowe() == null) {
            o.setDanePodstawowe(new DanePodstawowe());
        }

        if (o.getNiepelnosprawny() == null) {
            o.setNiepelnosprawny(new Niepelnosprawny());
        }
    }

    /**
     * toMap throws IllegalStateException if two persons in g2 share an IdSD, so IdSD must be
     * unique across all households of the second interview.
     */
    private static Map<String, OsobaWGospodarstwie> osobyWRodzinie(List<Gospodarstwo> gospodarstwa) {
        return osobyWRodzinieStream(gospodarstwa)
            .collect(toMap(OsobaWGospodarstwie::getIdSD, identity()));
    }

    /**
     * Persons with a null or empty IdSD are dropped, since they cannot be matched.
     */
    private static Stream<OsobaWGospodarstwie> osobyWRodzinieStream(List<Gospodarstwo> gospodarstwa) {
        return gospodarstwa
            .stream()
            .flatMap(g -> g.getOsoba().stream())
            .filter(o -> !Strings.isNullOrEmpty(o.getIdSD()));
    }

    /**
     * The second collection is copied only when the first is empty; non-empty lists are never
     * combined. For example, [a] and [b, c] stay [a], while [] and [b, c] become [b, c].
     */
    private static <T> void sklejL(Collection<T> k1, Collection<T> k2) {
        if (k1.isEmpty()) {
            k1.addAll(k2);
        }
    }

    /**
     * First non-null wins, so an empty string in w1 still beats a value in w2.
     */
    private static <T> T sklejona(T w1, T w2) {
        return w1 != null
            ? w1
            : w2;
    }
}
