package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.util.Date;

import pl.ixranix.pomost.util.DateUtils;

/**
 * One care placement of a Wywiad8: the kind-of-care code, the period from dataOd to dataDo, and
 * the facility address.
 */
public class Wywiad8Miejsce implements Serializable {

    private Integer Id;

    private Wywiad8 wywiad8;
    private String kodRodzajuOpieki;
    private Date dataOd;
    private Date dataDo;
    private String adres; // adres placowki

    public String getAdres() {
        return adres;
    }

    public void setAdres(String adres) {
        this.adres = adres;
    }

    public Date getDataDo() {
        return dataDo;
    }

    public void setDataDo(Date dataDo) {
        this.dataDo = dataDo;
    }

    public Date getDataOd() {
        return dataOd;
    }

    public void setDataOd(Date dataOd) {
        this.dataOd = dataOd;
    }

    public String getKodRodzajuOpieki() {
        return kodRodzajuOpieki;
    }

    public void setKodRodzajuOpieki(String kodRodzajuOpieki) {
        this.kodRodzajuOpieki = kodRodzajuOpieki;
    }

    public Wywiad8 getWywiad8() {
        return wywiad8;
    }

    public void setWywiad8(Wywiad8 wywiad8) {
        this.wywiad8 = wywiad8;
    }

    public Integer getId() {
        return Id;
    }

    public void setId(Integer Id) {
        this.Id = Id;
    }

    public String getDataDoStr() {
        return DateUtils.getDataString(this.dataDo);
    }

    /**
     * Unlike Wywiad8.setDataWywiaduStr, a parse failure here clears the date to null instead of
     * using today, so an open-ended or blank end date stays empty.
     */
    public void setDataDoStr(String data) {
        try {
            this.dataDo = DateUtils.getData(data);
        } catch (Exception ex) {
            this.dataDo = null;
        }
    }

    public String getDataOdStr() {
        return DateUtils.getDataString(this.dataOd);
    }

    /**
     * A parse failure also clears the start date to null, so callers must allow dataOd to be null.
     */
    public void setDataOdStr(String data) {
        try {
            this.dataOd = DateUtils.getData(data);
        } catch (Exception ex) {
            this.dataOd = null;
        }
    }
    
        /**
         * Copies only the content. Id and wywiad8 are reset so that the copy becomes a new row and
         * must be attached to its new Wywiad8 before it is saved. The dates are the same Date
         * objects as in the source.
         */
        public Wywiad8Miejsce(Wywiad8Miejsce ww8){
        this.Id = null;
        this.wywiad8 = null;
        this.kodRodzajuOpieki = ww8.kodRodzajuOpieki;
        this.dataOd = ww8.dataOd;
        this.dataDo = ww8.dataDo;
        this.adres = ww8.adres;
        }
        
    public Wywiad8Miejsce() {
    }
}
