package pl.ixranix.pomost.action.wyszukiwanie.ozps;

import java.math.BigDecimal;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PozycjaListy;
import pl.ixranix.pomost.orm.Wywiad;

/**
 * One result row tying a payment sum to the person, interview and list entry it came from.
 */
public class PozycjaListyZProblemem {

    private Osoba osoba;
    private Wywiad wywiad;
    private PozycjaListy pozycja;
    private BigDecimal sumaWyplat;

    /**
     * Argument order differs from field order: the sum comes first.
     */
    public PozycjaListyZProblemem(BigDecimal sumaWyplat, Osoba osoba, Wywiad wywiad, PozycjaListy pozycja) {
        this.osoba = osoba;
        this.wywiad = wywiad;
        this.sumaWyplat = sumaWyplat;
        this.pozycja = pozycja;
    }

    public Wywiad getWywiad() {
        return wywiad;
    }

    public void setWywiad(Wywiad wywiad) {
        this.wywiad = wywiad;
    }

    public BigDecimal getSumaWyplat() {
        return sumaWyplat;
    }

    public void setSumaWyplat(BigDecimal sumaWyplat) {
        this.sumaWyplat = sumaWyplat;
    }

    public Osoba getOsoba() {
        return osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

    public PozycjaListy getPozycja() {

        return pozycja;
    }

    public void setPozycja(PozycjaListy pozycja) {
        this.pozycja = pozycja;
    }
}
