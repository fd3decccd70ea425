package pl.ixranix.pomost.action.wyszukiwanie.ozps;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PozycjaListy;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Wywiad;

/**
 * Collects rows so each person, interview and entry counts once, while the payment sum adds every
 * row.
 */
public class PozycjaListyZProblememPodsumowanie {

    private Set<Osoba> osoby = new HashSet<>();
    private Set<Wywiad> wywiady = new HashSet<>();
    private Set<PozycjaListy> pozycje = new HashSet<>();
    /**
     * Never filled by add, so it stays empty unless set from outside.
     */
    private Set<Rodzina> rodziny = new HashSet<>();
    private BigDecimal sumaWyplat = BigDecimal.ZERO;

    public void add(PozycjaListyZProblemem wiersz) {
        osoby.add(wiersz.getOsoba());
        wywiady.add(wiersz.getWywiad());
        pozycje.add(wiersz.getPozycja());
        // Throws NullPointerException if a row has no sum; earlier sets already took that row.
        sumaWyplat = sumaWyplat.add(wiersz.getSumaWyplat());
    }

    public Set<Osoba> getOsoby() {
        return osoby;
    }

    public void setOsoby(Set<Osoba> osoby) {
        this.osoby = osoby;
    }

    public Set<Wywiad> getWywiady() {
        return wywiady;
    }

    public void setWywiady(Set<Wywiad> wywiady) {
        this.wywiady = wywiady;
    }

    public Set<PozycjaListy> getPozycje() {
        return pozycje;
    }

    public void setPozycje(Set<PozycjaListy> pozycje) {
        this.pozycje = pozycje;
    }

    public Set<Rodzina> getRodziny() {
        return rodziny;
    }

    public void setRodziny(Set<Rodzina> rodziny) {
        this.rodziny = rodziny;
    }

    public BigDecimal getSumaWyplat() {
        return sumaWyplat;
    }

    public void setSumaWyplat(BigDecimal sumaWyplat) {
        this.sumaWyplat = sumaWyplat;
    }
}
