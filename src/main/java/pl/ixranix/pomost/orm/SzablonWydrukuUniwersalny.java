package pl.ixranix.pomost.orm;

import java.io.Serializable;

/**
 * Uniwersalny szablon wydruku seryjnego.
 */
public class SzablonWydrukuUniwersalny implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;
    /**
     * A free string; nothing here limits its values.
     */
    private String rodzaj;
    private String tresc;

    /**
     * Leaves every field null; values arrive through the setters.
     */
    public SzablonWydrukuUniwersalny() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getRodzaj() {
        return rodzaj;
    }

    public void setRodzaj(String rodzaj) {
        this.rodzaj = rodzaj;
    }

    public String getTresc() {
        return tresc;
    }

    public void setTresc(String tresc) {
        this.tresc = tresc;
    }
}
