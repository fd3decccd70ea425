package pl.ixranix.pomost.orm;

import java.io.Serializable;

/**
 * Zapis tabeli tymczasowej utworzonej w bazie przez pracownika.
 */
public class TempTable implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;
    private String name;
    /**
     * A bare employee id, not a relation, so no Pracownik is loaded with the record.
     */
    private Integer idPracownika;

    public TempTable() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getIdPracownika() {
        return idPracownika;
    }

    public void setIdPracownika(Integer idPracownika) {
        this.idPracownika = idPracownika;
    }

    /**
     * Fills all three fields at once, while the no-argument constructor leaves them null.
     */
    public TempTable(Integer id, String name, Integer idPracownika) {
        this.id = id;
        this.name = name;
        this.idPracownika = idPracownika;
    }
}
