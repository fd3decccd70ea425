package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * A correction of a payment list: numbered, named and dated, tied to the corrected list.
 */
public class Korekta implements Serializable {

    private Integer idKorekty;
    private String numer;
    private String nazwa;
    private Date data;
    /**
     * The corrected list; the correction holds the link, and the list side is not touched here.
     */
    private Lista lista;

    public Korekta() {
    }

    public Integer getIdKorekty() {
        return idKorekty;
    }

    public void setIdKorekty(Integer idKorekty) {
        this.idKorekty = idKorekty;
    }

    public String getNumer() {
        return numer;
    }

    public void setNumer(String numer) {
        this.numer = numer;
    }

    public String getNazwa() {
        return nazwa;
    }

    public void setNazwa(String nazwa) {
        this.nazwa = nazwa;
    }

    public Date getData() {
        return data;
    }

    public void setData(Date data) {
        this.data = data;
    }

    public Lista getLista() {
        return lista;
    }

    public void setLista(Lista lista) {
        this.lista = lista;
    }

    /** Two records are equal when their ids are equal. */
    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof Korekta))
            return false;
        Korekta castOther = (Korekta) other;
        // Two corrections with null ids compare equal, because EqualsBuilder treats a pair of
        // nulls as equal.
        return new EqualsBuilder().append(this.getIdKorekty(), castOther.getIdKorekty()).isEquals();
    }

    @Override
    public int hashCode() {
        // The hash comes from the id only, so it stays consistent with equals.
        return new HashCodeBuilder().append(getIdKorekty()).toHashCode();
    }

}
