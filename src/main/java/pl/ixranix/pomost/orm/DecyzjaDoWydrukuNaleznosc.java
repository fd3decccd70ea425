package pl.ixranix.pomost.orm;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Print row tied to one DecyzjaWsNaleznosci; equality uses text and that decision only, never
 * idDecyzji.
 */
public class DecyzjaDoWydrukuNaleznosc implements Serializable {

    private Integer idDecyzji;
    private DecyzjaWsNaleznosci decyzjaWsNaleznosci;
    private String text;

    /**
     * @return the decyzjaWsNaleznosci
     */
    public DecyzjaWsNaleznosci getDecyzjaWsNaleznosci() {
        return decyzjaWsNaleznosci;
    }

    /**
     * @param decyzjaWsNaleznosci the decyzjaWsNaleznosci to set
     */
    public void setDecyzjaWsNaleznosci(DecyzjaWsNaleznosci decyzjaWsNaleznosci) {
        this.decyzjaWsNaleznosci = decyzjaWsNaleznosci;
    }

    /**
     * @return the text
     */
    public String getText() {
        return text;
    }

    /**
     * @param text the text to set
     */
    public void setText(String text) {
        this.text = text;
    }

    /**
     * @return the idDecyzji
     */
    public Integer getIdDecyzji() {
        return idDecyzji;
    }

    /**
     * @param idDecyzji the idDecyzji to set
     */
    public void setIdDecyzji(Integer idDecyzji) {
        this.idDecyzji = idDecyzji;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (!(obj instanceof DecyzjaDoWydrukuNaleznosc)) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        DecyzjaDoWydrukuNaleznosc tmp = (DecyzjaDoWydrukuNaleznosc) obj;

        // Two rows with the same text and equal decision are equal even when idDecyzji differs, so
        // a Set keeps only one of them.
        return new EqualsBuilder()
                .append(this.text, tmp.getText())
                .append(this.decyzjaWsNaleznosci, tmp.getDecyzjaWsNaleznosci())
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, so equal objects get equal hash codes; keep
        // both in step if either changes.
        return new HashCodeBuilder(101, 203)
                .append(this.text)
                .append(this.getDecyzjaWsNaleznosci())
                .toHashCode();
    }
}
