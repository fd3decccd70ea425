package pl.ixranix.pomost.orm;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Serializable entity tying one equipment code to an interview; identity rests on idAgd alone.
 */
public class WywiadAgd  implements Serializable {
	
	
	

    private Integer idAgd;
    private String kodSprzetu;
    private Wywiad wywiad;

    /**
     * The String parameter named wywiad is stored as the equipment code, and idWywiad is the
     * interview.
     */
    public WywiadAgd(String wywiad, Wywiad idWywiad) {
        this.kodSprzetu = wywiad;
        this.wywiad = idWywiad;
    }

    public WywiadAgd() {
    }

	
    public WywiadAgd(Wywiad idWywiad) {
    	this.wywiad=idWywiad;
    }
    public Integer getIdAgd() {
        return this.idAgd;
    }
    
    public void setIdAgd(Integer idAgd) {
        this.idAgd = idAgd;
    }
    public String getKodSprzetu() {
        return this.kodSprzetu;
    }
    
    public void setKodSprzetu(String wywiad) {
        this.kodSprzetu = wywiad;
    }
    public Wywiad getWywiad() {
        return this.wywiad;
    }
    
    public void setWywiad(Wywiad idWywiad) {
        this.wywiad = idWywiad;
    }


   /**
    * Prints only idAgd, so toString never touches the interview reference.
    */
   public String toString() {
        return new ToStringBuilder(this)
            .append("idAgd", getIdAgd())
            .toString();
    }

    /**
     * Two instances with null idAgd compare equal, since EqualsBuilder treats two nulls as equal;
     * unsaved rows collapse in a HashSet.
     */
    @Override
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
		 if ( !(other instanceof WywiadAgd) ) return false;
		 WywiadAgd castOther = (WywiadAgd) other; 
        
		 return new EqualsBuilder()
            .append(this.getIdAgd(), castOther.getIdAgd())
            .isEquals();
    }

    /**
     * Hash follows idAgd, so setting the id after adding to a hash set leaves the element in the
     * wrong bucket.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getIdAgd())
            .toHashCode();
    }
}
