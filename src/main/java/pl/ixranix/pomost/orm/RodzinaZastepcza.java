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
   

    /**
     * Rodzaj rodziny zastępczej. The code stored in kod_rodz_rodziny and kod_rodziny_zas is the kind's code
     * (KodRodzajuRodzinyZastepczej; the family children's home and the helper family as in RodzajPieczyZastepczej).
     */
    public enum RodzajRodziny {
        RODZINA_SPOKREWNIONA_Z_DZIECKIEM("110", "rodzina zastępcza spokrewniona z dzieckiem"),
        RODZINA_NIEZAWODOWA("120", "rodzina zastępcza niezawodowa"),
        ZAWODOWA("13", "rodzina zastępcza zawodowa"),
        ZAWODOWA_O_CHARAKTERZE_POGOTOWIA_RODZINNEGO("133", "rodzina zastępcza zawodowa pełniąca funkcję pogotowia rodzinnego"),
        ZAWODOWA_SPECJALISTYCZNA("132", "rodzina zastępcza zawodowa specjalistyczna"),
        ZAWODOWA_SPEC_DZ_NIEDOSTOSOWANE_SPOLECZNIE("134", "rodzina zastępcza zawodowa specjalistyczna dla dzieci niedostosowanych społecznie"),
        ZAWODOWA_SPEC_DZ_PROBLEMY_LUB_DYSFUNKCJE("135", "rodzina zastępcza zawodowa specjalistyczna dla dzieci z problemami lub dysfunkcjami"),
        ZAWODOWA_ZASTPECZA("131", "rodzina zastępcza zawodowa zastępcza"),
        RODZINA_POMOCOWA("150", "rodzina pomocowa"),
        RODZINNY_DOM_DZIECKA("140", "rodzinny dom dziecka");

        private final String kod;
        private final String opis;

        RodzajRodziny(String kod, String opis) {
            this.kod = kod;
            this.opis = opis;
        }

        public String getKod() {
            return kod;
        }

        public String getOpis() {
            return opis;
        }

        /**
         * Rodzaj o podanym kodzie albo null dla kodu pustego lub nieznanego.
         */
        public static RodzajRodziny getByKod(String kod) {
            for (RodzajRodziny rodzaj : values()) {
                if (rodzaj.getKod().equals(kod)) {
                    return rodzaj;
                }
            }
            return null;
        }
    }
}
