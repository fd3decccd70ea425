package pl.ixranix.pomost.service;

import com.google.common.base.Preconditions;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Multimap;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import pl.ixranix.pomost.orm.BlokFtl;

/**
 * Rozwija odwołania #BLOK_numer# i #BLOK_nazwa# między blokami FTL i podstawia je w treści.
 */
public class BlokFtlHelper {
    public static String rozwinBlokiIPrzetworzTresc(String tresc, List<BlokFtl> bloki) {
        // Expands references between blocks first, so placeholders nested inside blocks resolve in
        // the final text in one pass.
        return przetworzTresc(tresc, rozwninBloki(bloki));
    }

    /**
     * Mutates the blocks: each dependent block's content is rewritten in place with its
     * dependencies' contents. Returns both "#BLOK_numer#" and "#BLOK_nazwa#" keys for every block.
     */
    public static Map<String, String> rozwninBloki(List<BlokFtl> bloki) {
        Set<BlokFtl> blokiGotowe = new HashSet<>(bloki);
        Multimap<BlokFtl, BlokFtl> blokiZalezne = blokiZalezneOdInnych(bloki);
        blokiGotowe.removeAll(blokiZalezne.keySet());
        Map<BlokFtl, Boolean> obliczone = new HashMap<>();
        for (BlokFtl blok : blokiGotowe)
            obliczone.put(blok, true);
        for (BlokFtl blok : blokiZalezne.keySet())
            obliczone.put(blok, false);
        ImmutableMap.Builder<String, String> trescBlokowFTL = ImmutableMap.builder();
        // Repeats passes until every block is marked computed; a block is expanded only after all
        // blocks it references are. A cycle longer than one block is rejected with
        // IllegalArgumentException once a pass computes no new block.
        while (!obliczone.entrySet().stream().allMatch(e -> e.getValue())) {
            boolean postep = false;
            for (BlokFtl blok : blokiZalezne.keySet()) {
                Collection<BlokFtl> blokiZ = blokiZalezne.get(blok);
                boolean czyMoznaObliczyc = true;
                for (BlokFtl b : blokiZ) {
                    // A block referencing its own placeholder is rejected with
                    // IllegalArgumentException before any replacement.
                    Preconditions.checkArgument(!Objects.equals(blok, b), "Rekurencyjna zależność bloków od siebie! [#" + b.getId() + "]");
                    if (obliczone.get(b).equals(false))
                        czyMoznaObliczyc = false;
                }
                if (czyMoznaObliczyc) {
                    for (BlokFtl b : blokiZ) {
                        // Both the number and name forms are replaced, since a block may be
                        // referenced either way.
                        blok.setTresc(blok.getTresc().replace("#BLOK_" + b.getNumer() + "#", b.getTresc()));
                        blok.setTresc(blok.getTresc().replace("#BLOK_" + b.getNazwa() + "#", b.getTresc()));
                    }
                    if (!obliczone.put(blok, true))
                        postep = true;
                }
            }
            Preconditions.checkArgument(postep, "Cykliczna zależność bloków od siebie!");
        }
        // Two blocks with the same number or name produce a duplicate key, and build() then throws
        // IllegalArgumentException.
        for (BlokFtl blok : bloki) {
            Set<String> nazwyBlokow = ImmutableSet.of("#BLOK_" + blok.getNumer() + "#", "#BLOK_" + blok.getNazwa() + "#");
            for (String n : nazwyBlokow)
                trescBlokowFTL.put(n, blok.getTresc());
        }
        return trescBlokowFTL.build();
    }

    /**
     * Replacements run in map order; a value containing another key is only substituted if that
     * key comes later.
     */
    public static String przetworzTresc(String tresc, Map<String, String> bloki) {
        String _template = tresc;
        for (Map.Entry<String, String> b : bloki.entrySet())
            _template = _template.replace(b.getKey(), b.getValue());
        return _template;
    }

    private static Multimap<BlokFtl, BlokFtl> blokiZalezneOdInnych(List<BlokFtl> bloki) {
        Multimap<BlokFtl, BlokFtl> blokiZalezne = ArrayListMultimap.create();
        // mapaNazw is rebuilt for every block, so the cost is quadratic in the number of blocks.
        for (BlokFtl blok : bloki)
            for (Map.Entry<String, BlokFtl> entry : mapaNazw(bloki).entries())
                if (blok.getTresc().contains(entry.getKey()))
                    blokiZalezne.put(blok, entry.getValue());
        return blokiZalezne;
    }

    private static Multimap<String, BlokFtl> mapaNazw(List<BlokFtl> bloki) {
        Multimap<BlokFtl, String> mapaNazw = ArrayListMultimap.create();
        for (BlokFtl blok : bloki) {
            mapaNazw.put(blok, "#BLOK_" + blok.getNazwa() + "#");
            mapaNazw.put(blok, "#BLOK_" + blok.getNumer() + "#");
        }
        // Inverting gives placeholder to block; a placeholder shared by several blocks maps to all
        // of them.
        return ImmutableMultimap.copyOf(mapaNazw).inverse();
    }
}
