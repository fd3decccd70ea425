package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Rodzina zastępcza orm
 */
public class RodzinaZastepcza implements Serializable {

    // Fields    

     private Integer idRz;
     private String kodRodzRodziny;
     /**
      * funkcjaRzOd and funkcjaRzDo bound the period of the role. Their order is not checked here.
      */
     private Date funkcjaRzOd;
     private Date funkcjaRzDo;
     private String kodSpecjalizacjaRodziny;
     /**
      * Back reference to the owning family. Rodzina.rodzinaZastepcza points the other way, and
      * both sides must be set by the caller; neither setter updates the other.
      */
     private Rodzina rodzina;
    private Short wiecejDzieci;

    // Constructors

    public RodzinaZastepcza(Integer idRz, String kodRodzRodziny,
			Date funkcjaRzOd, Date funkcjaRzDo,
			String kodSpecjalizacjaRodziny, Rodzina rodzina) {
		super();
		
		this.idRz = idRz;
		this.kodRodzRodziny = kodRodzRodziny;
		this.funkcjaRzOd = funkcjaRzOd;
		this.funkcjaRzDo = funkcjaRzDo;
		this.kodSpecjalizacjaRodziny = kodSpecjalizacjaRodziny;
		this.rodzina = rodzina;
	}

	/** default constructor */
    public RodzinaZastepcza() {
    }

    /** minimal constructor */
    public RodzinaZastepcza(Integer idRz) {
        this.idRz = idRz;
    }
    
    // Property accessors
    public Integer getIdRz() {
        return this.idRz;
    }
    
    public void setIdRz(Integer idRz) {
        this.idRz = idRz;
    }
    public String getKodRodzRodziny() {
        return this.kodRodzRodziny;
    }
    
    public void setKodRodzRodziny(String kodRodzRodziny) {
        this.kodRodzRodziny = kodRodzRodziny;
    }
    

    public Date getFunkcjaRzOd() {
		return funkcjaRzOd;
	}


	public void setFunkcjaRzOd(Date funkcjaRzOd) {
		this.funkcjaRzOd = funkcjaRzOd;
	}


	public Date getFunkcjaRzDo() {
		return funkcjaRzDo;
	}


	public void setFunkcjaRzDo(Date funkcjaRzDo) {
		this.funkcjaRzDo = funkcjaRzDo;
	}


	public String getKodSpecjalizacjaRodziny() {
        return this.kodSpecjalizacjaRodziny;
    }
    
    public void setKodSpecjalizacjaRodziny(String kodSpecjalizacjaRodziny) {
        this.kodSpecjalizacjaRodziny = kodSpecjalizacjaRodziny;
    }


	public Rodzina getRodzina() {
		return rodzina;
	}


	public void setRodzina(Rodzina rodzina) {
		this.rodzina = rodzina;
	}

	public Short getWiecejDzieci() {
		return wiecejDzieci;
	}


	public void setWiecejDzieci(Short wiecejDzieci) {
		this.wiecejDzieci = wiecejDzieci;
	}



	/**
	 * Prints only idRz, so toString does not walk into rodzina and its collections.
	 */
	public String toString() {
        return new ToStringBuilder(this)
            .append("idRz", this.getIdRz() )
            .toString();
    }
   
}
