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

    /**
     * Kod rodzaju świadczenia jako wyliczenie; pusty lub nieznany kod daje null.
     */
    public KodRodzajuSwiadczenia getKodRodzSwiadEnum() {
        return KodRodzajuSwiadczenia.getByKod(kodRodzSwiad);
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

    /**
     * Rodzaje świadczeń wydanych bez decyzji, zliczane w dziale IV sprawozdania z dożywiania;
     * kod jest wartością kolumny kod_rodz_swiad.
     */
    public enum KodRodzajuSwiadczenia {
        POSILEK("202030"),
        DOWOZ("dowoz"),
        DOZYWIANIE_INNE("dinne");

        private final String kod;

        KodRodzajuSwiadczenia(String kod) {
            this.kod = kod;
        }

        public String getKod() {
            return kod;
        }

        /**
         * Kod porównywany po obcięciu spacji (kolumna może być dopełniona); null lub nieznany daje null.
         */
        public static KodRodzajuSwiadczenia getByKod(String kod) {
            if (kod == null) {
                return null;
            }
            for (KodRodzajuSwiadczenia rodzaj : values()) {
                if (rodzaj.kod.equals(kod.trim())) {
                    return rodzaj;
                }
            }
            return null;
        }
    }
}
