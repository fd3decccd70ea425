package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;

import java.util.List;

import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki.BledyEksportu;

/**
 * Mutable builder-style result of one export. The getters never return null lists.
 */
public class Wynik {

    private int liczbaRekordow;
    private List<String> pliki;
    private List<String> bledy;
    private BledyEksportu bledyEksportu;

    public int getLiczbaRekordow() {
        return liczbaRekordow;
    }

    public Wynik withLiczbaRekordow(int liczbaRekordow) {
        this.liczbaRekordow = liczbaRekordow;
        return this;
    }

    public List<String> getPliki() {
        // Returns an empty immutable list when no files were set. Callers must not try to add to
        // it.
        return MoreObjects.firstNonNull(pliki, ImmutableList.of());
    }

    public Wynik withPliki(List<String> pliki) {
        this.pliki = pliki;
        return this;
    }

    public List<String> getBledy() {
        return MoreObjects.firstNonNull(bledy, ImmutableList.of());
    }

    public Wynik withBledy(List<String> bledy) {
        this.bledy = bledy;
        return this;
    }

    public BledyEksportu getBledyEksportu() {
        return bledyEksportu;
    }

    /**
     * Also replaces the plain error list with the text form of these errors, so a later withBledy
     * overrides it. A null argument throws NullPointerException.
     */
    public Wynik withBledyEksportu(BledyEksportu bledy) {
        this.bledyEksportu = bledy;
        this.bledy = bledy.toStringList();
        return this;
    }

}
