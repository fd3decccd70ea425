package pl.ixranix.pomost.orm;

import java.io.Serializable;

/**
 * Links one kodSwiadczenia to a ZestawAutonumerowania; no equals or hashCode, so instances compare
 * by identity.
 */
public class ElementZestawuAutomum implements Serializable {

    private Integer id;
    /**
    * Masterowy zestaw autonumerowania
    */
    private ZestawAutonumerowania zestawAutonumerowania;
    private String kodSwiadczenia;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public ZestawAutonumerowania getZestawAutonumerowania() {
        return zestawAutonumerowania;
    }

    public void setZestawAutonumerowania(ZestawAutonumerowania zestawAutonumerowania) {
        this.zestawAutonumerowania = zestawAutonumerowania;
    }

    public String getKodSwiadczenia() {
        return kodSwiadczenia;
    }

    public void setKodSwiadczenia(String kodSwiadczenia) {
        this.kodSwiadczenia = kodSwiadczenia;
    }
}
