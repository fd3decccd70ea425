package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.util.Date;

import pl.ixranix.pomost.util.DateUtils;

/**
 * One login attempt record for an employee, holding the date, time as text and host IP.
 */
public class Logowanie implements Serializable
{
    private Integer id;
    private Date data;
    /**
     * Success flag stored as an Integer, not a boolean.
     */
    private Integer czy_udane;
    private Pracownik pracownik;
    private String godzina;

	private String ipHosta;
    /**
     * @return Returns the pracownik.
     */
    public Pracownik getPracownik() {
        return pracownik;
    }
    /**
     * @param pracownik The pracownik to set.
     */
    public void setPracownik(Pracownik pracownik) {
        this.pracownik = pracownik;
    }
    /**
     * @return Returns the czy_udane.
     */
    public Integer getCzy_udane() {
        return czy_udane;
    }
    /**
     * @param czy_udane The czy_udane to set.
     */
    public void setCzy_udane(Integer czy_udane) {
        this.czy_udane = czy_udane;
    }
    /**
     * @return Returns the data.
     */
    public Date getData() {
        return data;
    }
    /**
     * @param data The data to set.
     */
    public void setData(Date data) {
        this.data = data;
    }
    // data w formacie DD-MM-RRRR, przy bledzie pusty napis
    public String getDataStr() {
        // Expects an eight-character DDMMRRRR string. For example, "01022020" becomes
        // "01-02-2020".
        String dataZbazy = DateUtils.getDateDDMMRRRR(this.data);
        // A null or too-short result from DateUtils throws inside this block, so the method
        // returns "" instead.
        try{
            return dataZbazy.substring(0,2)+"-"+dataZbazy.substring(2,4)+"-"+dataZbazy.substring(4,8);
        }catch(Exception e){
            return "";
        }

    }

    /**
     * @return Returns the id.
     */
    public Integer getId() {
        return id;
    }
    /**
     * @param id The id to set.
     */
    public void setId(Integer id) {
        this.id = id;
    }
	public String getGodzina() {
		return godzina;
	}
	public void setGodzina(String godzina) {
		this.godzina = godzina;
	}
	public String getIpHosta() {
		return ipHosta;
	}
	public void setIpHosta(String ipHosta) {
		this.ipHosta = ipHosta;
	}

    /** Czy logowanie się udało (kolumna CZY_UDANE). */
    public Integer getCzyUdane() {
        return czy_udane;
    }
}
