package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * One work record attached to a WywiadOsoba. Identity rests only on idPracy: equals, hashCode and
 * toString read no other field, so two records with different data but the same id count as equal.
 */
public class WywiadOsobaPraca implements Serializable {

    private Integer idPracy;
    private Date zatrudnienieOd;
    private Date zatrudnienieDo;
    private String zawod;
    private String godzinyPracy;
    private String telefon;
    private String uwagi;
    private String zarejestrowanyUp;
    private String pobieraZasilek;
    private BigDecimal wielkoscZasilku;
    private Date odKiedyZasilek;
    private String utracilPrawo;
    private Date odKiedyUtracilPrawo;
    private String brakPrawaZasilek;
    private String kwalifikacje;
    private WywiadOsoba wywiadOsoba;

    /**
     * Sets every column except idPracy, which stays null until assigned. Until then the object
     * takes part in equality as an instance without an id (see equals).
     */
    public WywiadOsobaPraca(Date zatrudnienieOd, Date zatrudnienieDo, String zawod, String godzinyPracy, String telefon, String uwagi, String zarejestrowanyUp, String pobieraZasilek, BigDecimal wielkoscZasilku, Date odKiedyZasilek, String utracilPrawo, Date odKiedyUtracilPrawo, String brakPrawaZasilek, String kwalifikacje, WywiadOsoba wywiadOsoba) {
        this.zatrudnienieOd = zatrudnienieOd;
        this.zatrudnienieDo = zatrudnienieDo;
        this.zawod = zawod;
        this.godzinyPracy = godzinyPracy;
        this.telefon = telefon;
        this.uwagi = uwagi;
        this.zarejestrowanyUp = zarejestrowanyUp;
        this.pobieraZasilek = pobieraZasilek;
        this.wielkoscZasilku = wielkoscZasilku;
        this.odKiedyZasilek = odKiedyZasilek;
        this.utracilPrawo = utracilPrawo;
        this.odKiedyUtracilPrawo = odKiedyUtracilPrawo;
        this.brakPrawaZasilek = brakPrawaZasilek;
        this.kwalifikacje = kwalifikacje;
        this.wywiadOsoba = wywiadOsoba;
    }

    /**
     * No-argument constructor; every field starts null.
     */
    public WywiadOsobaPraca() {
    }

    /**
     * Sets only the owning WywiadOsoba. All data fields and the id stay null.
     */
    public WywiadOsobaPraca(WywiadOsoba wywiadOsoba) {
        this.wywiadOsoba = wywiadOsoba;
    }

    public Integer getIdPracy() {
        return this.idPracy;
    }

    public void setIdPracy(Integer idPracy) {
        this.idPracy = idPracy;
    }

    public Date getZatrudnienieOd() {
        return this.zatrudnienieOd;
    }

    public void setZatrudnienieOd(Date zatrudnienieOd) {
        this.zatrudnienieOd = zatrudnienieOd;
    }

    public Date getZatrudnienieDo() {
        return this.zatrudnienieDo;
    }

    public void setZatrudnienieDo(Date zatrudnienieDo) {
        this.zatrudnienieDo = zatrudnienieDo;
    }

    public String getZawod() {
        return this.zawod;
    }

    public void setZawod(String zawod) {
        this.zawod = zawod;
    }

    public String getGodzinyPracy() {
        return this.godzinyPracy;
    }

    public void setGodzinyPracy(String godzinyPracy) {
        this.godzinyPracy = godzinyPracy;
    }

    public String getTelefon() {
        return this.telefon;
    }

    public void setTelefon(String telefon) {
        this.telefon = telefon;
    }

    public String getUwagi() {
        return this.uwagi;
    }

    public void setUwagi(String uwagi) {
        this.uwagi = uwagi;
    }

    public String getZarejestrowanyUp() {
        return this.zarejestrowanyUp;
    }

    public void setZarejestrowanyUp(String zarejestrowanyUp) {
        this.zarejestrowanyUp = zarejestrowanyUp;
    }

    public String getPobieraZasilek() {
        return this.pobieraZasilek;
    }

    public void setPobieraZasilek(String pobieraZasilek) {
        this.pobieraZasilek = pobieraZasilek;
    }

    public BigDecimal getWielkoscZasilku() {
        return this.wielkoscZasilku;
    }

    public void setWielkoscZasilku(BigDecimal wielkoscZasilku) {
        this.wielkoscZasilku = wielkoscZasilku;
    }

    public Date getOdKiedyZasilek() {
        return this.odKiedyZasilek;
    }

    public void setOdKiedyZasilek(Date odKiedyZasilek) {
        this.odKiedyZasilek = odKiedyZasilek;
    }

    public String getUtracilPrawo() {
        return this.utracilPrawo;
    }

    public void setUtracilPrawo(String utracilPrawo) {
        this.utracilPrawo = utracilPrawo;
    }

    public Date getOdKiedyUtracilPrawo() {
        return this.odKiedyUtracilPrawo;
    }

    public void setOdKiedyUtracilPrawo(Date odKiedyUtracilPrawo) {
        this.odKiedyUtracilPrawo = odKiedyUtracilPrawo;
    }

    public String getBrakPrawaZasilek() {
        return this.brakPrawaZasilek;
    }

    public void setBrakPrawaZasilek(String brakPrawaZasilek) {
        this.brakPrawaZasilek = brakPrawaZasilek;
    }

    public String getKwalifikacje() {
        return this.kwalifikacje;
    }

    public void setKwalifikacje(String kwalifikacje) {
        this.kwalifikacje = kwalifikacje;
    }

    public WywiadOsoba getWywiadOsoba() {
        return this.wywiadOsoba;
    }

    public void setWywiadOsoba(WywiadOsoba wywiadOsoba) {
        this.wywiadOsoba = wywiadOsoba;
    }

    @Override
    public String toString() {
        // Prints only idPracy, so two records with different contents look alike in logs.
        return new ToStringBuilder(this).append("idPracy", getIdPracy()).toString();
    }

    /**
     * Compares idPracy alone. EqualsBuilder treats two null ids as equal, so any two instances
     * that both lack an id are equal to each other.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also accepts subclasses, so a subclass instance with the same id compares
        // equal.
        if (!(other instanceof WywiadOsobaPraca)) {
            return false;
        }
        WywiadOsobaPraca castOther = (WywiadOsobaPraca) other;
        return new EqualsBuilder().append(getIdPracy(), castOther.getIdPracy()).isEquals();
    }

    @Override
    public int hashCode() {
        // Derived from idPracy alone, so the hash changes when setIdPracy assigns an id. An
        // instance placed in a HashSet or used as a HashMap key before that is no longer found
        // afterwards.
        return new HashCodeBuilder().append(getIdPracy()).toHashCode();
    }

    /** Czy osoba jest bezrobotna: "1" tak, "0" nie. */
    private String bezrobotna;

    public String getBezrobotna() {
        return bezrobotna;
    }

    public void setBezrobotna(String bezrobotna) {
        this.bezrobotna = bezrobotna;
    }
}
