package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * 
 * Informacje o zestawach autonumeracji
 * 
 */
public class ZestawAutonumerowania implements Serializable {

    /**
     * Holds no numbering logic itself; it only stores the state.
     */
    private Integer id;

    private String nazwaZestawu;

    // ostatnio nadana wartosc
    private Integer ostatnioNadany;

    private String wzorzec;

    /**
     * Starts as an empty set, so reading it on a new object never gives null unless
     * setElementyZestawu(null) is called.
     */
    private Set elementyZestawu = new HashSet();

    
    public Integer getId() {
        return this.id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getNazwaZestawu() {
        return this.nazwaZestawu;
    }

    public void setNazwaZestawu(String nazwaZestawu) {
        this.nazwaZestawu = nazwaZestawu;
    }

    public Integer getOstatnioNadany() {
        return this.ostatnioNadany;
    }

    public void setOstatnioNadany(Integer ostatnioNadany) {
        this.ostatnioNadany = ostatnioNadany;
    }

    public String getWzorzec() {
        return this.wzorzec;
    }

    public void setWzorzec(String wzorzec) {
        this.wzorzec = wzorzec;
    }

    public Set getElementyZestawu() {
        return this.elementyZestawu;
    }

    /**
     * Replaces the set reference itself; the starting HashSet is dropped, not filled.
     */
    public void setElementyZestawu(Set elementyZestawu) {
        this.elementyZestawu = elementyZestawu;
    }

}
