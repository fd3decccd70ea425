/*
 * Holds one system parameter's code, name and description together with its list of Parametr
 * values, filled through setters after the no-argument constructor.
 */
package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Parametr systemowy (kod, nazwa, opis) z listą wartości obowiązujących w okresach.
 */
public class Parametry implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;
    private String kod;
    private String nazwa;
    private String opis;
    /** Wartości parametru w kolejnych okresach; nowy parametr ma pustą listę. */
    private List<Parametr> parametry = new ArrayList<>();

    public Parametry() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getKod() {
        return kod;
    }

    public void setKod(String kod) {
        this.kod = kod;
    }

    public String getNazwa() {
        return nazwa;
    }

    public void setNazwa(String nazwa) {
        this.nazwa = nazwa;
    }

    public String getOpis() {
        return opis;
    }

    public void setOpis(String opis) {
        this.opis = opis;
    }

    public List<Parametr> getParametry() {
        // Returns the field itself, so adding to the result changes this parameter's values
        // directly.
        return parametry;
    }

    public void setParametry(List<Parametr> parametry) {
        // Keeps the given list, not a copy; passing null drops the empty default, and getParametry
        // then returns null.
        this.parametry = parametry;
    }
}
