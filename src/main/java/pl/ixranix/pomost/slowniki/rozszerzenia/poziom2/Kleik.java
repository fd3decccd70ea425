package pl.ixranix.pomost.slowniki.rozszerzenia.poziom2;

import com.google.common.base.MoreObjects;
import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.Sets;
import com.google.common.graph.Traverser;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import pl.ixranix.common.collect.Forest;

/**
 * Static helper for merging code forests; it cannot be instantiated.
 */
public final class Kleik {

    private Kleik() {
    }

    // Merges two forests; a node's parent is taken from whichever forest knows it, conflicting parents are rejected
    public static <N> Forest<N> sklej(Forest<N> las1, Forest<N> las2) {
        Set<N> wierzcholki = Sets.union(las1.nodes(), las2.nodes()).immutableCopy();
        Map<N, N> rodzice = new HashMap<>();
        for (N wierzcholek : wierzcholki) {
            // A node found in only one forest gets a null parent from the other one; that means
            // unknown, not root.
            N rodzic1 = las1.nodes().contains(wierzcholek) ? las1.parent(wierzcholek).orElse(null) : null;
            N rodzic2 = las2.nodes().contains(wierzcholek) ? las2.parent(wierzcholek).orElse(null) : null;
            if (Objects.equals(rodzic1, rodzic2)) {
                rodzice.put(wierzcholek, rodzic1);
            } else {
                if (rodzic1 != null && rodzic2 != null) {
                    // When both forests give a parent, the parent that the other forest does not
                    // contain wins. For example, if node x has parent a in las1 and b in las2, and
                    // only las2 has a, then b is used. Any other disagreement is rejected.
                    if (!las1.nodes().contains(rodzic2) && las2.nodes().contains(rodzic1)) {
                        rodzice.put(wierzcholek, rodzic2);
                    } else if (!las2.nodes().contains(rodzic1) && las1.nodes().contains(rodzic2)) {
                        rodzice.put(wierzcholek, rodzic1);
                    } else {
                        throw new IllegalArgumentException();
                    }
                } else {
                    // One side has no parent: the known parent is used, so a root in one forest
                    // can become a child through the other.
                    rodzice.put(wierzcholek, MoreObjects.firstNonNull(rodzic1, rodzic2));
                }
            }
        }
        LinkedHashMultimap<N, N> multimap = LinkedHashMultimap.create();
        for (N wierzcholek : wierzcholki) {
            // A null key collects the roots of the merged forest.
            multimap.put(rodzice.get(wierzcholek), wierzcholek);
        }
        Set<N> korzenie = multimap.get(null);
        Forest.Builder<N> budowniczy = Forest.builder();
        // Pre-order visits each parent before its children, as the builder needs.
        for (N wierzcholek : Traverser.forTree(multimap::get).depthFirstPreOrder(korzenie)) {
            N rodzic = rodzice.get(wierzcholek);
            if (rodzic == null) {
                budowniczy.add(wierzcholek);
            } else {
                budowniczy.add(rodzic, wierzcholek);
            }
        }
        Forest<N> las = budowniczy.build();
        // Nodes unreachable from any root mean the merged parent links form a cycle
        if (las.nodes().size() != wierzcholki.size()) {
            throw new IllegalArgumentException();
        }
        return las;
    }

}
