package pl.ixranix.pomost.orm;

import java.io.Serializable;

/**
 * Szablon zaświadczenia danego typu.
 */
public class SzablonZaswiadczenia implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;
    /**
     * A free string; nothing in this class limits its values.
     */
    private String typ;
    private String tresc;

    public SzablonZaswiadczenia() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTyp() {
        return typ;
    }

    public void setTyp(String typ) {
        this.typ = typ;
    }

    public String getTresc() {
        return tresc;
    }

    public void setTresc(String tresc) {
        this.tresc = tresc;
    }
}
