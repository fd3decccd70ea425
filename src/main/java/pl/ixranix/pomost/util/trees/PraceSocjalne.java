package pl.ixranix.pomost.util.trees;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import pl.ixranix.common.collect.Tree;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.util.constants.Filie;

/**
 * The kinds of social work (words of the dictionary "Kod rodzaju swiadczenia praca socjalna") as a
 * tree by their codes, for the office the worker works in.
 */
public final class PraceSocjalne {

    private PraceSocjalne() {
    }

    /**
     * The tree of the kinds still valid today (no end of validity, or one after today) that belong
     * to no branch or to the office's branch (any branch when the office has none or all); the
     * group of the worker does not narrow the kinds.
     */
    public static Tree<Slowo> rodzaje(List<Slowo> slowa, DaneUzytkownika daneUzytkownika, Grupa grupa) {
        // One moment for all words, so every word is cut against the same time.
        Date dzis = new Date();
        Integer filia = daneUzytkownika != null ? daneUzytkownika.getFilia() : null;
        // No user, no branch, 0 and WSZYSTKIE_FILIE all mean every branch.
        boolean kazdaFilia = filia == null || filia.intValue() == 0 || filia.equals(Filie.WSZYSTKIE_FILIE);
        // after() is strict and compares full date and time. A word whose validity ends at this
        // very moment or earlier today is dropped.
        List<Slowo> rodzaje = slowa.stream()
                .filter(s -> s.getWaznoscDo() == null || s.getWaznoscDo().after(dzis))
                .filter(s -> kazdaFilia || s.getFilia() == null || s.getFilia().equals(filia))
                .collect(Collectors.toList());
        return Slowa.drzewo(rodzaje);
    }
}
