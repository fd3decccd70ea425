package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Flat record keyed by idSws. There is no equals or hashCode, so instances compare by identity.
 */
public class Sws implements Serializable {

	private Integer idSws;
    private String wies;
    private String kodRodzSwiad;
    private Date data;
    private BigDecimal ilosc;
    private BigDecimal wartosc;
    /**
     * Stored next to wartosc in its own field. No code here links the two values.
     */
    private BigDecimal wartoscCentralna;

	public Date getData() {
        return data;
    }
    
    public void setData(Date data) {
        this.data = data;
    }
    
    public Integer getIdSws() {
        return idSws;
    }
    
    public void setIdSws(Integer idSws) {
        this.idSws = idSws;
    }
    
    public BigDecimal getIlosc() {
        return ilosc;
    }
    
    public void setIlosc(BigDecimal ilosc) {
        this.ilosc = ilosc;
    }
    
    public String getKodRodzSwiad() {
        return kodRodzSwiad;
    }
    
    public void setKodRodzSwiad(String kodRodzSwiad) {
        this.kodRodzSwiad = kodRodzSwiad;
    }
    
    public BigDecimal getWartosc() {
        return wartosc;
    }
    
    public void setWartosc(BigDecimal wartosc) {
        this.wartosc = wartosc;
    }
    
    public String getWies() {
        return wies;
    }
    
    public void setWies(String wies) {
        this.wies = wies;
    }

	public BigDecimal getWartoscCentralna() {
		return wartoscCentralna;
	}

	public void setWartoscCentralna(BigDecimal wartoscCentralna) {
		this.wartoscCentralna = wartoscCentralna;
	}
}
