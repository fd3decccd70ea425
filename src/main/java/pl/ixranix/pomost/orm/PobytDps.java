package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.sql.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * One stay of a person in a DPS, possibly linked to the stay that came from updating it.
 */
public class PobytDps  implements Serializable {

     private Integer idPobytu;
     private Date dataOd;
     private Date dataDo;
     /**
     * Status osoby w ramach informacji o przebywaniu w DPS może przyjmować wartości:
     * Wolne miejsce
     * Na skierowaniu
     * Zamieszkały*
     * Zmarły*
     * Wypisany*
     * Przerwa
     */
     private String status;
     private Date przerwaDo;
     private Date przerwaOd;
     /**
      * Primitive shorts: a missing value from the source reads as 0, not null.
      */
     private short powodPrzerwy;
     private short czyAktualizacja;
     private String dodatkoweInformacje;
     private Osoba osoba;
     private DecyzjaDps decyzjaDps;
     private PodmiotGosp podmiotGospodarczy;    
     /**
      * pobyt bedacy efektem aktualizacji pobytu    
      */
     private PobytDps pobytAktualizacja;
     private Integer rodzajPobytu;
     
     /**
      * Copies only dates, status, notes, links and rodzajPobytu. The id, break dates, break
      * reason, update flag and pobytAktualizacja are not copied, so the copy starts with a null id
      * and no break data.
      */
     public PobytDps(PobytDps pobytDps) {
    	 this.dataOd = pobytDps.dataOd;
    	 this.dataDo = pobytDps.dataDo;
    	 this.status = pobytDps.status;
    	 this.dodatkoweInformacje = pobytDps.dodatkoweInformacje;
    	 this.osoba = pobytDps.osoba;
    	 this.decyzjaDps = pobytDps.decyzjaDps;
    	 this.podmiotGospodarczy = pobytDps.podmiotGospodarczy;
    	 this.rodzajPobytu = pobytDps.rodzajPobytu;
     }
     
     /**
      * idAktualizacji is accepted but not stored, and rodzajPobytu and pobytAktualizacja stay
      * null.
      */
     public PobytDps(Integer idPobytu, Date dataOd, Date dataDo, String status, Date przerwaDo, Date przerwaOd, short powodPrzerwy, short czyAktualizacja, Integer idAktualizacji, String dodatkoweInformacje, Osoba osoba, DecyzjaDps decyzjaDp, PodmiotGosp podmiotGosp) {
    	 this.idPobytu = idPobytu;
    	 this.dataOd = dataOd;
    	 this.dataDo = dataDo;
    	 this.status = status;
    	 this.przerwaDo = przerwaDo;
    	 this.przerwaOd = przerwaOd;
    	 this.powodPrzerwy = powodPrzerwy;
    	 this.czyAktualizacja = czyAktualizacja;
    	 this.dodatkoweInformacje = dodatkoweInformacje;
    	 this.osoba = osoba;
    	 this.decyzjaDps = decyzjaDp;
    	 this.podmiotGospodarczy = podmiotGosp;
     }
    public PobytDps() {
    }
	
    public PobytDps(Integer idPobytu, Osoba osoba, DecyzjaDps decyzjaDp, PodmiotGosp podmiotGosp) {
        this.idPobytu = idPobytu;
        this.osoba = osoba;
        this.decyzjaDps = decyzjaDp;
        this.podmiotGospodarczy = podmiotGosp;
    }
   
    public Integer getIdPobytu() {
        return this.idPobytu;
    }
    
    public void setIdPobytu(Integer idPobytu) {
        this.idPobytu = idPobytu;
    }
    public Date getDataOd() {
        return this.dataOd;
    }
    
    public void setDataOd(Date dataOd) {
        this.dataOd = dataOd;
    }
    public Date getDataDo() {
        return this.dataDo;
    }
    
    public void setDataDo(Date dataDo) {
        this.dataDo = dataDo;
    }
    public String getStatus() {
        return this.status;
    }
    
    public void setStatus(String status) {
        this.status = status;
    }
    public Date getPrzerwaDo() {
        return this.przerwaDo;
    }
    
    public void setPrzerwaDo(Date przerwaDo) {
        this.przerwaDo = przerwaDo;
    }
    public Date getPrzerwaOd() {
        return this.przerwaOd;
    }
    
    public void setPrzerwaOd(Date przerwaOd) {
        this.przerwaOd = przerwaOd;
    }
    public short getPowodPrzerwy() {
        return this.powodPrzerwy;
    }
    
    /**
     * Takes a boxed Short and unboxes it, so passing null throws NullPointerException.
     */
    public void setPowodPrzerwy(Short powodPrzerwy) {
        this.powodPrzerwy = powodPrzerwy;
    }
    
    public short getCzyAktualizacja() {
        return this.czyAktualizacja;
    }
    
    public void setCzyAktualizacja(short czyAktualizacja) {
        this.czyAktualizacja = czyAktualizacja;
    }
    
    public String getDodatkoweInformacje() {
        return this.dodatkoweInformacje;
    }
    
    public void setDodatkoweInformacje(String dodatkoweInformacje) {
        this.dodatkoweInformacje = dodatkoweInformacje;
    }
    public Osoba getOsoba() {
        return this.osoba;
    }
    
    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }
    public DecyzjaDps getDecyzjaDps() {
        return this.decyzjaDps;
    }
    
    public void setDecyzjaDps(DecyzjaDps decyzjaDp) {
        this.decyzjaDps = decyzjaDp;
    }
    public PodmiotGosp getPodmiotGospodarczy() {
        return this.podmiotGospodarczy;
    }
    
    public void setPodmiotGospodarczy(PodmiotGosp podmiotGosp) {
        this.podmiotGospodarczy = podmiotGosp;
    }
   
    public Integer getRodzajPobytu() {
        return this.rodzajPobytu;
    }
    
    public void setRodzajPobytu(Integer rodzajPobytu) {
        this.rodzajPobytu = rodzajPobytu;
    }

    /**
     * The stay that came from updating this one; it can be null when there has been no update.
     */
    public PobytDps getPobytAktualizacja() {
		return pobytAktualizacja;
	}

	public void setPobytAktualizacja(PobytDps pobytAktualizacja) {
		this.pobytAktualizacja = pobytAktualizacja;
	}

	@Override
	public String toString() {
	   // Only the id is printed, which keeps the self-reference through pobytAktualizacja from
	   // recursing.
	   return new ToStringBuilder(this).append("idPobytu", getIdPobytu()).toString();
	}

}
