package pl.ixranix.pomost.empatia.slowniki.centralne;

import com.google.common.base.Equivalence;
import com.google.common.collect.MapDifference;
import com.google.common.collect.Maps;

import java.util.Map;
import java.util.Set;

import pl.ixranix.pomost.orm.Slownik;
import pl.ixranix.pomost.orm.Slowo;

public class SlownikiORM {

    /**
     * Merges s2 into s1 field by field and returns s1; a non-null value from s2 wins.
     */
    public static Slownik sklej(Slownik s1, Slownik s2) {
        s1.setKodTelbelia(sklej(s1.getKodTelbelia(), s2.getKodTelbelia()));
        s1.setNazwa(sklej(s1.getNazwa(), s2.getNazwa()));
        s1.setOpis(sklej(s1.getOpis(), s2.getOpis()));
        s1.setTypSlownika(sklej(s1.getTypSlownika(), s2.getTypSlownika()));
        
        // Words are merged after the scalar fields and modified in place within s1's set.
        s1.setSlowa(sklej(s1.getSlowa(), s2.getSlowa()));
        return s1;
    }

    private static Set<Slowo> sklej(Set<Slowo> s1, Set<Slowo> s2) {
        // Indexed by word code; a duplicate code in either set throws IllegalArgumentException.
        Map<String, Slowo> slowa1 = Maps.uniqueIndex(s1, Slowo::getKod);
        Map<String, Slowo> slowa2 = Maps.uniqueIndex(s2, Slowo::getKod);
        MapDifference<String, Slowo> roznica = Maps.difference(slowa1, slowa2, Equivalence.identity());
        // With identity equivalence this is hit only when the same Slowo instance is in both sets,
        // and that is rejected.
        roznica.entriesInCommon().forEach((kod, slowo) -> {
            throw new IllegalArgumentException();
        });
        roznica.entriesOnlyOnLeft().forEach((kod, slowo) -> {
        });
        // Mutates s1 while it is being used as the source of slowa1; safe because uniqueIndex has
        // already copied the keys into an immutable map.
        roznica.entriesOnlyOnRight().forEach((kod, slowo) -> s1.add(slowo));
        roznica.entriesDiffering().forEach((kod, wartosci) -> {
            Slowo slowo1 = wartosci.leftValue();    //nie null bo operujemy na kluczach istniejacych w s1
            Slowo slowo2 = wartosci.rightValue();   //nie null bo operujemy na kluczach istniejacych w s2
            SlownikiORM.sklej(slowo1, slowo2);
        });
        return s1;
    }

    public static Slowo sklej(Slowo s1, Slowo s2) {
        s1.setKod(sklej(s1.getKod(), s2.getKod()));
        s1.setKodSprawozd(sklej(s1.getKodSprawozd(), s2.getKodSprawozd()));
        s1.setWaznoscOd(sklej(s1.getWaznoscOd(), s2.getWaznoscOd()));
        s1.setWaznoscDo(sklej(s1.getWaznoscDo(), s2.getWaznoscDo()));
        s1.setTekst(sklej(s1.getTekst(), s2.getTekst()));
        return s1;
    }

    private static <T> T sklej(T wartosc1, T wartosc2) {
        return wartosc2 != null ? wartosc2 : wartosc1;
    }
}
