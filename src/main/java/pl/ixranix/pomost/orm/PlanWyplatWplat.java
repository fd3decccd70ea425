package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Holds one planned payment or receipt under a PorozumieniePow, with its amount, period and dates.
 */
public class PlanWyplatWplat implements Serializable {

    private Integer idPozycji;
    
    // kwota
    private BigDecimal kwota;

    /**
     * A primitive short, so an unset value reads as 0, not null.
     */
    private short wplataCzyWyplata;
    
    /**
     * rok and miesiac are primitive ints and default to 0 when the short constructor is used.
     */
    private int rok;

    private int miesiac;

    // data płatności
    private Date dataRealizacji;

    // data której wysokość będzie dotyczyła 
    private Date dataZa;

    private PorozumieniePow porozumieniePow;

    public PlanWyplatWplat(
    		BigDecimal kwota,
    		short wplataCzyWyplata,
    		int rok,
    		int miesiac,
    		Date dataRealizacji,
    		Date dataZa,
    		PorozumieniePow porozumieniePow) {
    	this.kwota = kwota;
    	this.wplataCzyWyplata = wplataCzyWyplata;
    	this.rok = rok;
    	this.miesiac = miesiac;
    	this.dataRealizacji = dataRealizacji;
    	this.dataZa = dataZa;
    	this.porozumieniePow = porozumieniePow;
    }
    
    public PlanWyplatWplat() {
    }
    
    /**
     * Leaves rok, miesiac, dataRealizacji and wplataCzyWyplata at their defaults (0 or null).
     */
    public PlanWyplatWplat(BigDecimal kwota, Date dataZa, PorozumieniePow porozumieniePow) {
       this.kwota = kwota;
       this.dataZa = dataZa;
       this.porozumieniePow = porozumieniePow;
    }

	public Integer getIdPozycji() {
		return idPozycji;
	}

	public void setIdPozycji(Integer idPozycji) {
		this.idPozycji = idPozycji;
	}

	public BigDecimal getKwota() {
		return kwota;
	}

	public void setKwota(BigDecimal kwota) {
		this.kwota = kwota;
	}

	public short getWplataCzyWyplata() {
		return wplataCzyWyplata;
	}

	public void setWplataCzyWyplata(short wplataCzyWyplata) {
		this.wplataCzyWyplata = wplataCzyWyplata;
	}

	public int getRok() {
		return rok;
	}

	public void setRok(int rok) {
		this.rok = rok;
	}

	public int getMiesiac() {
		return miesiac;
	}

	public void setMiesiac(int miesiac) {
		this.miesiac = miesiac;
	}

	public Date getDataRealizacji() {
		return dataRealizacji;
	}

	public void setDataRealizacji(Date dataRealizacji) {
		this.dataRealizacji = dataRealizacji;
	}

	public Date getDataZa() {
		return dataZa;
	}

	public void setDataZa(Date dataZa) {
		this.dataZa = dataZa;
	}

	public PorozumieniePow getPorozumieniePow() {
		return porozumieniePow;
	}

	public void setPorozumieniePow(PorozumieniePow porozumieniePow) {
		this.porozumieniePow = porozumieniePow;
	}

   @Override
   public String toString() {
	   // Only the id is printed, so the related PorozumieniePow and its set of plans are not
	   // walked.
	   return new ToStringBuilder(this).append("idPozycji", getIdPozycji()).toString();
   }

}
