package pl.ixranix.pomost.module.transfer.bean;

import pl.ixranix.pomost.orm.Osoba;

/**
 * Holder pairing an Osoba with transfer data; idZeStarego starts as an empty string, never null,
 * unless a setter passes null.
 */
public class OsobaH {
    Osoba osoba;
    Integer ileswiadczen;
    String idZeStarego = "";

    public String getIdZeStarego() {
        return idZeStarego;
    }

    public void setIdZeStarego(String idZeStarego) {
        this.idZeStarego = idZeStarego;
    }

    public Integer getIleswiadczen() {
        return ileswiadczen;
    }

    public void setIleswiadczen(Integer ileswiadczen) {
        this.ileswiadczen = ileswiadczen;
    }

    public Osoba getOsoba() {
        return osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }
}
