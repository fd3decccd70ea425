package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Serializable entity for an alimony record tied to both an interview and an interview person;
 * identity rests on idAliment.
 */
public class WywiadOsobaAliment  implements Serializable {
	
	
	

    private Integer idAliment;
    private String naKogo;
    /**
     * wysokosc and wysokoscZaleglych use BigDecimal so money amounts keep exact decimal values.
     */
    private BigDecimal wysokosc;
    private BigDecimal wysokoscZaleglych;
    private Short dobrowolneSad;
    private Wywiad wywiad;
    private WywiadOsoba wywiadOsoba;

    /**
     * Leaves idAliment null; the record counts as new until an id is assigned.
     */
    public WywiadOsobaAliment(String naKogo, BigDecimal wysokosc, BigDecimal wysokoscZaleglych, Short dobrowolneSad, Wywiad wywiad, WywiadOsoba wywiadOsoba) {
        this.naKogo = naKogo;
        this.wysokosc = wysokosc;
        this.wysokoscZaleglych = wysokoscZaleglych;
        this.dobrowolneSad = dobrowolneSad;
        this.wywiad = wywiad;
        this.wywiadOsoba = wywiadOsoba;
    }

    public WywiadOsobaAliment() {
    }

	
    /**
     * Sets only the two parent references; amounts, naKogo and dobrowolneSad stay null.
     */
    public WywiadOsobaAliment(Wywiad wywiad, WywiadOsoba wywiadOsoba) {
    	this.wywiad=wywiad;
    	this.wywiadOsoba=wywiadOsoba;
    }
    public Integer getIdAliment() {
        return this.idAliment;
    }
    
    public void setIdAliment(Integer idAliment) {
        this.idAliment = idAliment;
    }
    public String getNaKogo() {
        return this.naKogo;
    }
    
    public void setNaKogo(String naKogo) {
        this.naKogo = naKogo;
    }
    public BigDecimal getWysokosc() {
        return this.wysokosc;
    }
    
    public void setWysokosc(BigDecimal wysokosc) {
        this.wysokosc = wysokosc;
    }
    public BigDecimal getWysokoscZaleglych() {
        return this.wysokoscZaleglych;
    }
    
    public void setWysokoscZaleglych(BigDecimal wysokoscZaleglych) {
        this.wysokoscZaleglych = wysokoscZaleglych;
    }
    public Short getDobrowolneSad() {
        return this.dobrowolneSad;
    }
    
    public void setDobrowolneSad(Short dobrowolneSad) {
        this.dobrowolneSad = dobrowolneSad;
    }
    public Wywiad getWywiad() {
        return this.wywiad;
    }
    
    public void setWywiad(Wywiad wywiad) {
        this.wywiad = wywiad;
    }
    public WywiadOsoba getWywiadOsoba() {
        return this.wywiadOsoba;
    }
    
    public void setWywiadOsoba(WywiadOsoba wywiadOsoba) {
        this.wywiadOsoba = wywiadOsoba;
    }


   /**
    * Prints only idAliment, not the amounts or the parent references.
    */
   public String toString() {
        return new ToStringBuilder(this)
            .append("idAliment", getIdAliment())
            .toString();
    }

    /**
     * Equality uses idAliment alone, so two unsaved records with null ids are equal even when
     * their amounts differ, and a HashSet keeps only one of them.
     */
    @Override
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
		 if ( !(other instanceof WywiadOsobaAliment) ) return false;
		 WywiadOsobaAliment castOther = (WywiadOsobaAliment) other; 
        
		 return new EqualsBuilder()
            .append(this.getIdAliment(), castOther.getIdAliment())
            .isEquals();
    }

    /**
     * Hash follows idAliment; assigning the id after insertion into a hash set strands the element
     * under its old hash.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getIdAliment())
            .toHashCode();
    }
}
