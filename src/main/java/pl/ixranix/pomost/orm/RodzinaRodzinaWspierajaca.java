package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Tabela łącznikowa pomiędzy Rodziną niewspierającą, a
 * Rodziną wspierającą
 */
public class RodzinaRodzinaWspierajaca implements Serializable {

    // Fields    

	private Integer idRR;
	/**
	 * dataOd and dataDo bound the relation in time. Nothing in this class checks that dataOd
	 * precedes dataDo.
	 */
	private Date dataOd;	
	private Date dataDo;
    private Rodzina rodzina;
    private Rodzina rodzinaWspierajaca;

    // Constructors

    /** default constructor */
    public RodzinaRodzinaWspierajaca() {
    }

    
    /** full constructor */
    public RodzinaRodzinaWspierajaca(Date dataOd, Date dataDo,
			Rodzina rodzina, Rodzina rodzinaWspierajaca) {
		super();
		
		this.dataOd = dataOd;
		this.dataDo = dataDo;
		this.rodzina = rodzina;
		this.rodzinaWspierajaca = rodzinaWspierajaca;
	}


	// Property accessors
    public Integer getIdRR() {
        return this.idRR;
    }
    
    public void setIdRR(Integer idRR) {
        this.idRR = idRR;
    }



    /**
	 * @return the dataOd
	 */
	public Date getDataOd() {
		return dataOd;
	}


	/**
	 * @param dataOd the dataOd to set
	 */
	public void setDataOd(Date dataOd) {
		this.dataOd = dataOd;
	}


	/**
	 * @return the dataDo
	 */
	public Date getDataDo() {
		return dataDo;
	}


	/**
	 * @param dataDo the dataDo to set
	 */
	public void setDataDo(Date dataDo) {
		this.dataDo = dataDo;
	}

	/**
	 * @return the rodzina
	 */
	public Rodzina getRodzina() {
		return rodzina;
	}


	/**
	 * @param rodzina the rodzina to set
	 */
	public void setRodzina(Rodzina rodzina) {
		this.rodzina = rodzina;
	}


	/**
	 * @return the rodzinaWspierajaca
	 */
	public Rodzina getRodzinaWspierajaca() {
		return rodzinaWspierajaca;
	}


	/**
	 * @param rodzinaWspierajaca the rodzinaWspierajaca to set
	 */
	public void setRodzinaWspierajaca(Rodzina rodzinaWspierajaca) {
		this.rodzinaWspierajaca = rodzinaWspierajaca;
	}
	
	/**
	 * Equality rests only on idRR. Two unsaved links (null idRR) compare equal, so adding several
	 * new links to one HashSet keeps only the first.
	 */
	public boolean equals(Object other) {
        if ( (this == other ) ) return true;
		if ( !(other instanceof RodzinaRodzinaWspierajaca) ) return false;
		RodzinaRodzinaWspierajaca castOther = ( RodzinaRodzinaWspierajaca ) other; 
        
		return new EqualsBuilder()
            .append(this.getIdRR(), castOther.getIdRR())
            .isEquals();
    }
    
    /**
     * Uses only idRR to agree with equals. The value changes once the id is assigned, so such
     * links should be added to hash sets only after saving.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.getIdRR())
            .toHashCode();
    }
   
}
