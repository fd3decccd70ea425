package pl.ixranix.pomost.orm;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Serializable entity for other assistance given in an interview, holding a source code and a type
 * code; identity rests on idPomocy only.
 */
public class WywiadInnaPomoc implements Serializable {
	
	
	

    private Integer idPomocy;
    private String kodZrodlaPomocy;
    private String kodTypuPomocy;
    private Wywiad wywiad;

    /**
     * Leaves idPomocy null, so the instance counts as unsaved until an id is set.
     */
    public WywiadInnaPomoc(String kodZrodlaPomocy, String kodTypuPomocy, Wywiad wywiad) {
        this.kodZrodlaPomocy = kodZrodlaPomocy;
        this.kodTypuPomocy = kodTypuPomocy;
        this.wywiad = wywiad;
    }

    public WywiadInnaPomoc() {
    }

	
    public WywiadInnaPomoc(Wywiad wywiad) {
    	this.wywiad=wywiad;
    }
    public Integer getIdPomocy() {
        return this.idPomocy;
    }
    
    public void setIdPomocy(Integer idPomocy) {
        this.idPomocy = idPomocy;
    }
    public String getKodZrodlaPomocy() {
        return this.kodZrodlaPomocy;
    }
    
    public void setKodZrodlaPomocy(String kodZrodlaPomocy) {
        this.kodZrodlaPomocy = kodZrodlaPomocy;
    }
    public String getKodTypuPomocy() {
        return this.kodTypuPomocy;
    }
    
    public void setKodTypuPomocy(String kodTypuPomocy) {
        this.kodTypuPomocy = kodTypuPomocy;
    }
    public Wywiad getWywiad() {
        return this.wywiad;
    }
    
    public void setWywiad(Wywiad wywiad) {
        this.wywiad = wywiad;
    }


   /**
    * Prints only idPomocy and no other field or reference.
    */
   public String toString() {
        return new ToStringBuilder(this)
            .append("idPomocy", getIdPomocy())
            .toString();
    }

    /**
     * Equality uses idPomocy only: two unsaved instances with null ids are equal, and two rows
     * with different codes but the same id are equal too.
     */
    @Override
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
		 if ( !(other instanceof WywiadInnaPomoc) ) return false;
		 WywiadInnaPomoc castOther = (WywiadInnaPomoc) other; 
        
		 return new EqualsBuilder()
            .append(this.getIdPomocy(), castOther.getIdPomocy())
            .isEquals();
    }

    /**
     * Derived from idPomocy, so it changes when the id is assigned; do not keep the object in a
     * hash set across that change.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getIdPomocy())
            .toHashCode();
    }
}
