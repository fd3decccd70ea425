package pl.ixranix.pomost.util.trees;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import pl.ixranix.common.collect.Forest;
import pl.ixranix.common.collect.Tree;
import pl.ixranix.pomost.orm.Slowo;

/**
 * Dictionary words as a tree by their codes: a word hangs under the word whose code is the longest
 * proper prefix of its own (e.g. "1" - "11" - "112"), words without such a word under the root, a
 * word with an empty code standing for the whole dictionary.
 */
public final class Slowa {

    private Slowa() {
    }

    /** The tree of the words, children in the order of the list; a word whose code repeats is left out. */
    public static Tree<Slowo> drzewo(List<Slowo> slowa) {
        // Synthetic root with an empty code; it is the parent of every word that has no prefix
        // word.
        Slowo korzen = new Slowo();
        korzen.setKod("");
        korzen.setTekst("");
        Forest.Builder<Slowo> las = Forest.builder();
        las.add(korzen);
        if (slowa == null) {
            return Tree.of(las.build());
        }
        // parents first: shorter codes before longer ones, the list order kept among equal lengths
        List<Slowo> kolejne = new ArrayList<>();
        for (Slowo s : slowa) {
            // Null words and null or empty codes are skipped; the root already stands for the
            // whole dictionary.
            if (s != null && s.getKod() != null && !s.getKod().isEmpty()) {
                kolejne.add(s);
            }
        }
        // List.sort is stable, so equal lengths keep the list order, and every possible parent is
        // added before its children.
        kolejne.sort(Comparator.comparingInt(s -> s.getKod().length()));
        Set<String> kody = new HashSet<>();
        List<Slowo> dodane = new ArrayList<>();
        for (Slowo s : kolejne) {
            // The first word with a code, in list order, wins; later duplicates are skipped.
            if (!kody.add(s.getKod())) {
                continue;
            }
            Slowo rodzic = korzen;
            for (Slowo kandydat : dodane) {
                // Keeps the longest added prefix. For "112" with "1" and "11" added, the parent is
                // "11".
                if (s.getKod().startsWith(kandydat.getKod()) && kandydat.getKod().length() > rodzic.getKod().length()) {
                    rodzic = kandydat;
                }
            }
            las.add(rodzic, s);
            dodane.add(s);
        }
        return Tree.of(las.build());
    }
}
