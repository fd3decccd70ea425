package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Informacje o zwrotach nienaleznie pobranych swiadczen.
 * 
 */
public class Zwrot implements Serializable {

    /**
     * Has no toString override, so its printed form is Object's default.
     */
    private Integer id;

    private DecyzjaOZwrocie decyzjaOZwrocie;

    private Date data; // data zwrotu

    private BigDecimal kwota;

    private BigDecimal kwotaWlasna;

    private BigDecimal odsetki;

    private Swiadczenie swiadczenie;

    public Zwrot() {
        super();
    }

    /**
     * @return Returns the data.
     */
    public Date getData() {
        return data;
    }

    /**
     * @param data
     *            The data to set.
     */
    public void setData(Date data) {
        this.data = data;
    }

    /**
     * @return Returns the decyzjaOZwrocie.
     */
    public DecyzjaOZwrocie getDecyzjaOZwrocie() {
        return decyzjaOZwrocie;
    }

    /**
     * @param decyzjaOZwrocie
     *            The decyzjaOZwrocie to set.
     */
    public void setDecyzjaOZwrocie(DecyzjaOZwrocie decyzjaOZwrocie) {
        this.decyzjaOZwrocie = decyzjaOZwrocie;
    }

    /**
     * @return Returns the id.
     */
    public Integer getId() {
        return id;
    }

    /**
     * @param id
     *            The id to set.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * @return Returns the kwota.
     */
    public BigDecimal getKwota() {
        return kwota;
    }

    /**
     * @param kwota
     *            The kwota to set.
     */
    public void setKwota(BigDecimal kwota) {
        this.kwota = kwota;
    }

    /**
     * @return Returns the odsetki.
     */
    public BigDecimal getOdsetki() {
        return odsetki;
    }

    /**
     * @param odsetki
     *            The odsetki to set.
     */
    public void setOdsetki(BigDecimal odsetki) {
        this.odsetki = odsetki;
    }

    /**
     * @return Returns the swiadczenie.
     */
    public Swiadczenie getSwiadczenie() {
        return swiadczenie;
    }

    /**
     * @param swiadczenie
     *            The swiadczenie to set.
     */
    public void setSwiadczenie(Swiadczenie swiadczenie) {
        this.swiadczenie = swiadczenie;
    }

    /**
     * @return Returns the kwotaWlasna.
     */
    public BigDecimal getKwotaWlasna() {
        return kwotaWlasna;
    }

    /**
     * @param kwotaWlasna
     *            The kwotaWlasna to set.
     */
    public void setKwotaWlasna(BigDecimal kwotaWlasna) {
        this.kwotaWlasna = kwotaWlasna;
    }

    /**
     * Identity is id plus decision plus date, so an unsaved Zwrot with a null id is still told
     * apart by decyzjaOZwrocie and data. The amounts are ignored. instanceof also rejects null.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Zwrot)) return false;
        Zwrot tmp = (Zwrot) other;
        return new EqualsBuilder()
                .append(id, tmp.getId())
                .append(decyzjaOZwrocie, tmp.getDecyzjaOZwrocie())
                .append(data, tmp.getData())
                .isEquals();
    }

    /**
     * Uses the same three fields as equals, so the two stay consistent. Changing any of them while
     * the object sits in a hash set leaves it in the wrong bucket.
     */
    public int hashCode() {
        return new HashCodeBuilder()
                .append(id)
                .append(decyzjaOZwrocie)
                .append(data)
                .toHashCode();
    }


    
}
