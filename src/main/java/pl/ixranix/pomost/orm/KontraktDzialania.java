package pl.ixranix.pomost.orm;

import java.io.Serializable;

/**
 * Contract actions split between the person and the worker. Each side has its own actions text and
 * deadline text, and czyPlan is a Short flag that may be null.
 */
public class KontraktDzialania implements Serializable {

    /**
     * The class has only the implicit no-arg constructor, so every field, including the id, starts
     * null until its setter runs.
     */
    private Integer id;
    private Umowa umowa;
    private Short czyPlan;

    private Osoba osoba;
    private String osobaDzialania;
    private String osobaTermin;
    private Pracownik pracownik;
    private String pracownikDzialania;
    private String pracownikTermin;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Umowa getUmowa() {
        return umowa;
    }

    public void setUmowa(Umowa umowa) {
        this.umowa = umowa;
    }

    public Short getCzyPlan() {
        return czyPlan;
    }

    public void setCzyPlan(Short czyPlan) {
        this.czyPlan = czyPlan;
    }

    public Osoba getOsoba() {
        return osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

    public String getOsobaDzialania() {
        return osobaDzialania;
    }

    public void setOsobaDzialania(String osobaDzialania) {
        this.osobaDzialania = osobaDzialania;
    }

    public String getOsobaTermin() {
        return osobaTermin;
    }

    public void setOsobaTermin(String osobaTermin) {
        this.osobaTermin = osobaTermin;
    }

    public Pracownik getPracownik() {
        return pracownik;
    }

    public void setPracownik(Pracownik pracownik) {
        this.pracownik = pracownik;
    }

    public String getPracownikDzialania() {
        return pracownikDzialania;
    }

    public void setPracownikDzialania(String pracownikDzialania) {
        this.pracownikDzialania = pracownikDzialania;
    }

    public String getPracownikTermin() {
        return pracownikTermin;
    }

    public void setPracownikTermin(String pracownikTermin) {
        this.pracownikTermin = pracownikTermin;
    }
}
