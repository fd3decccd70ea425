package pl.ixranix.pomost.orm;

import java.io.Serializable;

/**
 * Month dictionary entry made of a key, an ordinal (ktory) and a text value.
 */
public class Miesiace implements Serializable
{
    private Integer idMiesiaca;
    private String klucz;
    private Integer ktory;
	private String wartosc;

	/**
	 * No-argument constructor that leaves every field null.
	 */
	public Miesiace(){
		
	}
	public Integer getKtory() {
		return ktory;
	}

	public void setKtory(Integer ktory) {
		this.ktory = ktory;
	}
	
	public String getWartosc() {
		return wartosc;
	}

	public void setWartosc(String wartosc) {
		this.wartosc = wartosc;
	}

    /**
     * @return Returns the idMiesiaca.
     */
    public Integer getIdMiesiaca() {
        return idMiesiaca;
    }
    /**
     * @param miech The idMiesiaca to set.
     */
    public void setIdMiesiaca(Integer miech) {
        this.idMiesiaca = miech;
    }
    /**
     * @return Returns the klucz.
     */
    public String getKlucz() {
        return klucz;
    }
    /**
     * @param klucz The klucz to set.
     */
    public void setKlucz(String klucz) {
        this.klucz = klucz;
    }
}
