package pl.ixranix.pomost.empatia.slowniki.centralne;

import com.google.common.base.Equivalence;
import com.google.common.collect.MapDifference;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import pl.ixranix.pomost.orm.Parametr;
import pl.ixranix.pomost.orm.Slownik;

public class Kleik {

    /**
     * Merges s2 into s1 by dictionary name and returns s1 itself. Duplicate names in either list
     * make uniqueIndex throw IllegalArgumentException. Because s1 is appended to, it must be a
     * mutable list.
     */
    public static List<Slownik> sklejSlowniki(List<Slownik> s1, List<Slownik> s2) {
        Map<String, Slownik> mapa1 = Maps.uniqueIndex(s1, Slownik::getNazwa);
        Map<String, Slownik> mapa2 = Maps.uniqueIndex(s2, Slownik::getNazwa);
        // Identity equivalence means that two distinct objects with the same name always land in
        // entriesDiffering, even if their contents are equal.
        MapDifference<String, Slownik> roznica = Maps.difference(mapa1, mapa2, Equivalence.identity());
        // Dictionaries found only in s1 are kept unchanged.
        roznica.entriesOnlyOnLeft().forEach((nazwa, slownik) -> {
        });
        roznica.entriesOnlyOnRight().forEach((nazwa, slownik) -> s1.add(slownik));
        roznica.entriesDiffering().forEach((nazwa, slownik) -> SlownikiORM.sklej(slownik.leftValue(), slownik.rightValue())
        );
        return s1;
    }

    /**
     * Same merge as sklejSlowniki, keyed by parameter code; p1 is modified in place and returned.
     */
    public static List<Parametr> sklejParametry(List<Parametr> p1, List<Parametr> p2) {
        Map<String, Parametr> mapa1 = Maps.uniqueIndex(p1, Parametr::getKod);
        Map<String, Parametr> mapa2 = Maps.uniqueIndex(p2, Parametr::getKod);
        MapDifference<String, Parametr> roznica = Maps.difference(mapa1, mapa2, Equivalence.identity());
        roznica.entriesOnlyOnLeft().forEach((kod, parametry) -> {
        });
        roznica.entriesOnlyOnRight().forEach((kod, pamatry) -> p1.add(pamatry));
        roznica.entriesDiffering().forEach((kod, parametry) -> ParametryORM.sklej(parametry.leftValue(), parametry.rightValue())
        );
        return p1;
    }

}
