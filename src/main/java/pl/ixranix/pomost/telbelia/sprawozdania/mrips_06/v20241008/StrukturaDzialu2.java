/*
 * Turns the employment rows of Dział2 into a flat list of configuration objects and into
 * position-keyed maps, and keys a configured MRiPSConfiguration.Zatrudnienie tree by position as
 * well. dzial2Zatrudnienie builds one stream of entries from the three parts. zatrudnienie copies
 * that stream, and indeks(Dział2) keys it by position. On the configuration side, trawers walks
 * the tree through dzieci, wTym and zTego, and indeks(MRiPSConfiguration.Zatrudnienie) keys that
 * walk. The class holds no state, so each call builds its result afresh from its argument.
 */
package pl.ixranix.pomost.telbelia.sprawozdania.mrips_06.v20241008;

import com.google.common.base.Functions;
import com.google.common.base.Strings;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Maps;
import com.google.common.graph.Traverser;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import pl.ixranix.common.web.config.MRiPSConfiguration;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20241008.CzęśćDział2;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20241008.CzęśćDział2Wiersz;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20241008.Dział2;
import pl.ixranix.pomost.sprawozdania.mrips_06.v20241008.Zatrudnienie;

final class StrukturaDzialu2 {

    /**
     * Never instantiated; every member is static.
     */
    private StrukturaDzialu2() {
    }

    /**
     * Copies only pozycja, ogolem and pelneEtaty into a flat list, in the order of
     * dzial2Zatrudnienie. No wTym or zTego nesting is built here.
     */
    static List<MRiPSConfiguration.Zatrudnienie> zatrudnienie(Dział2 dzial2) {
        // Each call consumes a new stream from dzial2Zatrudnienie, so the three parts are walked
        // again every time. Entries with a null or empty position are dropped before they reach
        // the builder, so every built object carries a non-empty pozycja.
        return dzial2Zatrudnienie(dzial2).map(z ->
                MRiPSConfiguration.Zatrudnienie.builder()
                        .pozycja(z.getPozycja())
                        .ogolem(z.getOgolem())
                        .pelneEtaty(z.getPelneEtaty())
                        .build())
                .collect(Collectors.toList());
    }

    /**
     * The map values are the source Zatrudnienie objects themselves, not new objects.
     * Collectors.toMap promises no key order, unlike the Maps.uniqueIndex result of the other
     * indeks, which keeps the walk order. Blank positions never reach the collector because the
     * stream filters them out first.
     */
    static Map<String, Zatrudnienie> indeks(Dział2 dzial2) {
        // Collectors.toMap throws IllegalStateException when two entries from any part share a
        // position. Positions must be unique across all three parts, not just within one.
        return dzial2Zatrudnienie(dzial2).collect(Collectors.toMap(Zatrudnienie::getPozycja, Functions.identity()));
    }

    /**
     * The argument is the first key of the result, so a root with a null position fails at once.
     * Unlike indeks(Dział2), nothing filters empty positions here. An empty string is kept as a
     * key, and two nodes with empty positions count as duplicates.
     */
    static Map<String, MRiPSConfiguration.Zatrudnienie> indeks(MRiPSConfiguration.Zatrudnienie zatrudnienie) {
        // Indexes one configuration node and all its descendants. Maps.uniqueIndex rejects
        // duplicate or null positions, so the configured tree must not repeat a position.
        return Maps.uniqueIndex(trawers(zatrudnienie), MRiPSConfiguration.Zatrudnienie::getPozycja);
    }

    /**
     * Rows are visited in a fixed order: part 1, then 2, then 3. Within each part, a parent row
     * comes before its nested rows. Every row may hold several entries.
     */
    private static Stream<Zatrudnienie> dzial2Zatrudnienie(Dział2 dzial2) {
        // Stream.of evaluates all of its arguments before the stream exists. A missing part or
        // nested parent row therefore throws here, when the method is called, not later when the
        // stream is consumed. Reading each part once into a local keeps every getCzescN call to a
        // single call. Every row that passes the nonNull filter must return a non-null entry list,
        // because flatMap calls Collection::stream on it directly. For example, a row with entries
        // whose positions are "5", "" and null contributes only the "5" entry.
        CzęśćDział2 czesc1 = dzial2.getCzesc1();
        CzęśćDział2 czesc2 = dzial2.getCzesc2();
        CzęśćDział2 czesc3 = dzial2.getCzesc3();
        // Only the elements of this stream are null-checked. The getWTym() and getWTymSiedziba()
        // chains dereference their intermediate objects directly, so a missing parent row throws
        // NullPointerException. All three parts must also be present.
        return Stream.of(
                czesc1.getAspirant(),
                czesc1.getAsystenciOsobyNiep(),
                czesc1.getDyrektor(),
                czesc1.getInneSpecjalistyczne(),
                czesc1.getInspektor(),
                czesc1.getInstruktorzyTerapii(),
                czesc1.getKierownik(),
                czesc1.getKonsultant(),
                czesc1.getKoordynatorKomputeryzacji(),
                czesc1.getOrganizatorPomocy(),
                czesc1.getPedagodzy(),
                czesc1.getPracownicyOgolem(),
                czesc1.getPracownicyOgolem().getWTym().getGlownySpecjalista(),
                czesc1.getPracownicyOgolem().getWTym().getGlownySpecjalistaPracySocjalnej(),
                czesc1.getPracownicyOgolem().getWTym().getPracownikSocjalny(),
                czesc1.getPracownicyOgolem().getWTym().getSpecjalistaPracySocjalnej(),
                czesc1.getPracownicyOgolem().getWTym().getStarszyPracownikSocjalny(),
                czesc1.getPracownicyOgolem().getWTym().getStarszySpecjalistaPracySocjalnej(),
                czesc1.getPracownicyOgolem().getWTym().getStarszySpecjalistaPracySocjalnejKoord(),
                czesc1.getPracownicyOgolem().getWTymSiedziba().getPracaJedynieSiedziba(),
                czesc1.getPracownicyOgolem().getWTymSiedziba().getPracaPozaSiedziba(),
                czesc1.getPracownicyOgolem().getWTymSiedziba().getPracaWywiadyPozaSiedziba(),
                czesc1.getPracownicyOgolem().getWTymSiedziba().getWywiadyPozaSiedziba(),
                czesc1.getPracownicyPozostali(),
                czesc1.getPracownicyUslugiOpiekuncze(),
                czesc1.getPracownicyUslugiOpiekuncze().getWTym().getPracownicySpecjalistyczneUslugiOpiekuncze(),
                czesc1.getPracownicyUslugiOpiekuncze().getWTym().getPracownicySpecjalistyczneUslugiOpiekuncze().getWTym().getPracownicyZaburzeniaPsychiczne(),
                czesc1.getPracownicyZdrowie(),
                czesc1.getPracownicyZdrowie().getWTym().getLekarze(),
                czesc1.getPracownicyZdrowie().getWTym().getPielegniarki(),
                czesc1.getPracownicyZdrowie().getWTym().getPracownicyZdrowieInni(),
                czesc1.getPsycholodzy(),
                czesc1.getRadcaPrawny(),
                czesc1.getZastepcaDyrektora(),
                czesc1.getZatrudnienieOgolem(),

                czesc2.getAspirant(),
                czesc2.getAsystenciOsobyNiep(),
                czesc2.getDyrektor(),
                czesc2.getInneSpecjalistyczne(),
                czesc2.getInspektor(),
                czesc2.getInstruktorzyTerapii(),
                czesc2.getKierownik(),
                czesc2.getKonsultant(),
                czesc2.getKoordynatorKomputeryzacji(),
                czesc2.getOrganizatorPomocy(),
                czesc2.getPedagodzy(),
                czesc2.getPracownicyOgolem(),
                czesc2.getPracownicyOgolem().getWTym().getGlownySpecjalista(),
                czesc2.getPracownicyOgolem().getWTym().getGlownySpecjalistaPracySocjalnej(),
                czesc2.getPracownicyOgolem().getWTym().getPracownikSocjalny(),
                czesc2.getPracownicyOgolem().getWTym().getSpecjalistaPracySocjalnej(),
                czesc2.getPracownicyOgolem().getWTym().getStarszyPracownikSocjalny(),
                czesc2.getPracownicyOgolem().getWTym().getStarszySpecjalistaPracySocjalnej(),
                czesc2.getPracownicyOgolem().getWTym().getStarszySpecjalistaPracySocjalnejKoord(),
                czesc2.getPracownicyOgolem().getWTymSiedziba().getPracaJedynieSiedziba(),
                czesc2.getPracownicyOgolem().getWTymSiedziba().getPracaPozaSiedziba(),
                czesc2.getPracownicyOgolem().getWTymSiedziba().getPracaWywiadyPozaSiedziba(),
                czesc2.getPracownicyOgolem().getWTymSiedziba().getWywiadyPozaSiedziba(),
                czesc2.getPracownicyPozostali(),
                czesc2.getPracownicyUslugiOpiekuncze(),
                czesc2.getPracownicyUslugiOpiekuncze().getWTym().getPracownicySpecjalistyczneUslugiOpiekuncze(),
                czesc2.getPracownicyUslugiOpiekuncze().getWTym().getPracownicySpecjalistyczneUslugiOpiekuncze().getWTym().getPracownicyZaburzeniaPsychiczne(),
                czesc2.getPracownicyZdrowie(),
                czesc2.getPracownicyZdrowie().getWTym().getLekarze(),
                czesc2.getPracownicyZdrowie().getWTym().getPielegniarki(),
                czesc2.getPracownicyZdrowie().getWTym().getPracownicyZdrowieInni(),
                czesc2.getPsycholodzy(),
                czesc2.getRadcaPrawny(),
                czesc2.getZastepcaDyrektora(),
                czesc2.getZatrudnienieOgolem(),

                czesc3.getAspirant(),
                czesc3.getAsystenciOsobyNiep(),
                czesc3.getDyrektor(),
                czesc3.getInneSpecjalistyczne(),
                czesc3.getInspektor(),
                czesc3.getInstruktorzyTerapii(),
                czesc3.getKierownik(),
                czesc3.getKonsultant(),
                czesc3.getKoordynatorKomputeryzacji(),
                czesc3.getOrganizatorPomocy(),
                czesc3.getPedagodzy(),
                czesc3.getPracownicyOgolem(),
                czesc3.getPracownicyOgolem().getWTym().getGlownySpecjalista(),
                czesc3.getPracownicyOgolem().getWTym().getGlownySpecjalistaPracySocjalnej(),
                czesc3.getPracownicyOgolem().getWTym().getPracownikSocjalny(),
                czesc3.getPracownicyOgolem().getWTym().getSpecjalistaPracySocjalnej(),
                czesc3.getPracownicyOgolem().getWTym().getStarszyPracownikSocjalny(),
                czesc3.getPracownicyOgolem().getWTym().getStarszySpecjalistaPracySocjalnej(),
                czesc3.getPracownicyOgolem().getWTym().getStarszySpecjalistaPracySocjalnejKoord(),
                czesc3.getPracownicyOgolem().getWTymSiedziba().getPracaJedynieSiedziba(),
                czesc3.getPracownicyOgolem().getWTymSiedziba().getPracaPozaSiedziba(),
                czesc3.getPracownicyOgolem().getWTymSiedziba().getPracaWywiadyPozaSiedziba(),
                czesc3.getPracownicyOgolem().getWTymSiedziba().getWywiadyPozaSiedziba(),
                czesc3.getPracownicyPozostali(),
                czesc3.getPracownicyUslugiOpiekuncze(),
                czesc3.getPracownicyUslugiOpiekuncze().getWTym().getPracownicySpecjalistyczneUslugiOpiekuncze(),
                czesc3.getPracownicyUslugiOpiekuncze().getWTym().getPracownicySpecjalistyczneUslugiOpiekuncze().getWTym().getPracownicyZaburzeniaPsychiczne(),
                czesc3.getPracownicyZdrowie(),
                czesc3.getPracownicyZdrowie().getWTym().getLekarze(),
                czesc3.getPracownicyZdrowie().getWTym().getPielegniarki(),
                czesc3.getPracownicyZdrowie().getWTym().getPracownicyZdrowieInni(),
                czesc3.getPsycholodzy(),
                czesc3.getRadcaPrawny(),
                czesc3.getZastepcaDyrektora(),
                czesc3.getZatrudnienieOgolem()
        ).filter(Objects::nonNull)
                .map(CzęśćDział2Wiersz::getZatrudnienie)
                .flatMap(Collection::stream)
                .filter(z -> !Strings.isNullOrEmpty(z.getPozycja()));
    }

    /**
     * The walk is lazy: each iteration of the returned Iterable starts a fresh walk from rodzic
     * and asks dzieci for children only as it reaches each node. The tree must be acyclic for the
     * walk to end.
     */
    private static Iterable<MRiPSConfiguration.Zatrudnienie> trawers(MRiPSConfiguration.Zatrudnienie rodzic) {
        // Pre-order walk of the configuration tree: parent first, then wTym children, then zTego
        // children. A node reachable twice would be yielded twice and fail in indeks.
        return Traverser.<MRiPSConfiguration.Zatrudnienie>forTree(StrukturaDzialu2::dzieci).depthFirstPreOrder(rodzic);
    }

    /**
     * This sets the sibling order the pre-order walk follows. Take a parent with wTym groups [A,
     * B] and [C] and a zTego holding [D]. It yields children A, B, C, D. The walk then visits the
     * parent, A with its whole subtree, B with its subtree, C with its subtree, and finally D.
     */
    private static Iterable<MRiPSConfiguration.Zatrudnienie> dzieci(MRiPSConfiguration.Zatrudnienie rodzic) {
        return Iterables.concat(wTym(rodzic), zTego(rodzic));
    }

    /**
     * getwTym is a collection of groups, so a node can have several wTym groups. The entry lists
     * of the groups are chained without copying, and each group's getZatrudnienie must not be
     * null, because transformAndConcat iterates it directly.
     */
    private static Iterable<MRiPSConfiguration.Zatrudnienie> wTym(MRiPSConfiguration.Zatrudnienie rodzic) {
        // A missing wTym means no children. Entries of every wTym group are joined in order.
        return rodzic.getwTym() != null
                ? FluentIterable.from(rodzic.getwTym()).transformAndConcat(MRiPSConfiguration.Zatrudnienie.WTym::getZatrudnienie)
                : ImmutableList.of();
    }

    /**
     * Unlike wTym, zTego is a single group. Its entry list is returned as it is and read only when
     * the walk reaches it, so its contents are seen as they stand at that moment.
     */
    private static Iterable<MRiPSConfiguration.Zatrudnienie> zTego(MRiPSConfiguration.Zatrudnienie rodzic) {
        // A missing zTego means no children.
        return rodzic.getzTego() != null ? rodzic.getzTego().getZatrudnienie() : ImmutableList.of();
    }
}
