package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.util.Date;

/**
 * Zdarzenie dotyczące osoby (np. z wywiadu, oświadczenia, świadczenia albo pozycji listy wypłat) z czasem, stanem i opisem.
 */
public class Zdarzenie implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer idZdarzenia;
    /**
     * Each link id may be null; nothing here forces exactly one of them to be set.
     */
    private Integer idWywiadu;
    private Integer idOswiadczenia;
    private Integer idSwiadczenia;
    /**
     * Long, unlike the Integer ids above; keep the type when copying list position ids.
     */
    private Long idPozycjiListy;
    /**
     * java.util.Date is mutable and is stored and returned as the same object, so a caller
     * changing it changes this event's time.
     */
    private Date czas;
    /**
     * Free text with no fixed set of values in this class.
     */
    private String status;
    private String opis;

    public Zdarzenie() {
    }

    public Integer getIdZdarzenia() {
        return idZdarzenia;
    }

    public void setIdZdarzenia(Integer idZdarzenia) {
        this.idZdarzenia = idZdarzenia;
    }

    public Integer getIdWywiadu() {
        return idWywiadu;
    }

    public void setIdWywiadu(Integer idWywiadu) {
        this.idWywiadu = idWywiadu;
    }

    public Integer getIdOswiadczenia() {
        return idOswiadczenia;
    }

    public void setIdOswiadczenia(Integer idOswiadczenia) {
        this.idOswiadczenia = idOswiadczenia;
    }

    public Integer getIdSwiadczenia() {
        return idSwiadczenia;
    }

    public void setIdSwiadczenia(Integer idSwiadczenia) {
        this.idSwiadczenia = idSwiadczenia;
    }

    public Long getIdPozycjiListy() {
        return idPozycjiListy;
    }

    public void setIdPozycjiListy(Long idPozycjiListy) {
        this.idPozycjiListy = idPozycjiListy;
    }

    public Date getCzas() {
        return czas;
    }

    public void setCzas(Date czas) {
        this.czas = czas;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOpis() {
        return opis;
    }

    public void setOpis(String opis) {
        this.opis = opis;
    }
}
