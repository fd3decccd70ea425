package pl.ixranix.pomost.orm;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Equality uses idFormy only.
 */
public class FormaPracySocjalnej implements Serializable {

    private Integer idFormy;
    private String kodFormy;
    private PracaSocjalna pracaSocjalna;

    /**
     * idFormy stays null here, so the new object is equal to any other instance whose id is also
     * null.
     */
    public FormaPracySocjalnej(String kodFormy, PracaSocjalna pracaSocjalna) {
        this.kodFormy = kodFormy;
        this.pracaSocjalna = pracaSocjalna;
    }

    public FormaPracySocjalnej() {
    }

    public Integer getIdFormy() {
        return this.idFormy;
    }

    public void setIdFormy(Integer idFormy) {
        this.idFormy = idFormy;
    }

    public String getKodFormy() {
        return this.kodFormy;
    }

    public void setKodFormy(String kodFormy) {
        this.kodFormy = kodFormy;
    }

    public PracaSocjalna getPracaSocjalna() {
        return this.pracaSocjalna;
    }

    public void setPracaSocjalna(PracaSocjalna pracaSocjalna) {
        this.pracaSocjalna = pracaSocjalna;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FormaPracySocjalnej)) {
            return false;
        }
        FormaPracySocjalnej castOther = (FormaPracySocjalnej) other;

        // kodFormy and pracaSocjalna are ignored, so two forms with the same id are equal whatever
        // their code.
        return new EqualsBuilder().append(this.getIdFormy(), castOther.getIdFormy()).isEquals();
    }

    @Override
    public int hashCode() {
        // Hash changes when idFormy is assigned; add the object to hashed sets only after that.
        return new HashCodeBuilder().append(getIdFormy()).toHashCode();
    }
}
