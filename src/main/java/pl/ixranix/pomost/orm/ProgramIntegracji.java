package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.util.Date;

import pl.ixranix.pomost.util.DateUtils;

/**
 * Entity with no equals or hashCode override. Two instances are equal only if they are the same
 * object, so Sets of these hold duplicates with the same id.
 */
public class ProgramIntegracji implements Serializable {

    /**
     * Exposed as getIdWywiadu/setIdWywiadu, not getId/setId. Code that looks the property up by
     * name must use idWywiadu.
     */
    private Integer id;
    private Osoba osoba;
    private Adres adres;
    private String opiniaGminy;
    private String opiniaPowiatu;
    private Date dataZawarciaUmowy;
    private String nrUmowy;
    private Date dataWaznosciUmowy;
    private String opisUmowy;
    private String zakresDzialanOsoby;
    private String zakresDzialanJops;
    private Date dataUbezpieczenie;
    private String opiekunProgramu;
    private String uwagi;
    private Date dataZakonczeniaRealizacji;
    private String kodZakonczeniaReal;
    private String kodZakonczeniaUmowy;
    private String opisZakonczenia;
    private String przekazany;
    private String zatwierdzony;
    private String numer;
    private Date dataWywiadu;
    private String czyAktualizacja;
    private Pracownik pracownik;
    private Rodzina rodzina;

    public ProgramIntegracji() {
    }

    public Adres getAdres() {
        return adres;
    }

    public void setAdres(Adres adres) {
        this.adres = adres;
    }

    public Date getDataUbezpieczenie() {
        return dataUbezpieczenie;
    }

    public void setDataUbezpieczenie(Date dataUbezpieczenie) {
        this.dataUbezpieczenie = dataUbezpieczenie;
    }

    public Date getDataWaznosciUmowy() {
        return dataWaznosciUmowy;
    }

    public void setDataWaznosciUmowy(Date dataWaznosciUmowy) {
        this.dataWaznosciUmowy = dataWaznosciUmowy;
    }

    public Date getDataZakonczeniaRealizacji() {
        return dataZakonczeniaRealizacji;
    }

    public void setDataZakonczeniaRealizacji(Date dataZakonczeniaRealizacji) {
        this.dataZakonczeniaRealizacji = dataZakonczeniaRealizacji;
    }

    public Date getDataZawarciaUmowy() {
        return dataZawarciaUmowy;
    }

    public void setDataZawarciaUmowy(Date dataZawarciaUmowy) {
        this.dataZawarciaUmowy = dataZawarciaUmowy;
    }

    /**
     * Returns the id field; the accessor name differs from the field name.
     */
    public Integer getIdWywiadu() {
        return id;
    }

    public void setIdWywiadu(Integer idWywiadu) {
        this.id = idWywiadu;
    }


    public String getKodZakonczeniaReal() {
        return kodZakonczeniaReal;
    }

    public void setKodZakonczeniaReal(String kodZakonczeniaReal) {
        this.kodZakonczeniaReal = kodZakonczeniaReal;
    }

    public String getKodZakonczeniaUmowy() {
        return kodZakonczeniaUmowy;
    }

    public void setKodZakonczeniaUmowy(String kodZakonczeniaUmowy) {
        this.kodZakonczeniaUmowy = kodZakonczeniaUmowy;
    }

    public String getNrUmowy() {
        return nrUmowy;
    }

    public void setNrUmowy(String nrUmowy) {
        this.nrUmowy = nrUmowy;
    }

    public String getOpiekunProgramu() {
        return opiekunProgramu;
    }

    public void setOpiekunProgramu(String opiekunProgramu) {
        this.opiekunProgramu = opiekunProgramu;
    }

    public String getOpiniaGminy() {
        return opiniaGminy;
    }

    public void setOpiniaGminy(String opiniaGminy) {
        this.opiniaGminy = opiniaGminy;
    }

    public String getOpiniaPowiatu() {
        return opiniaPowiatu;
    }

    public void setOpiniaPowiatu(String opiniaPowiatu) {
        this.opiniaPowiatu = opiniaPowiatu;
    }

    public String getOpisUmowy() {
        return opisUmowy;
    }

    public void setOpisUmowy(String opisUmowy) {
        this.opisUmowy = opisUmowy;
    }

    public String getOpisZakonczenia() {
        return opisZakonczenia;
    }

    public void setOpisZakonczenia(String opisZakonczenia) {
        this.opisZakonczenia = opisZakonczenia;
    }

    public Osoba getOsoba() {
        return osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

    public String getPrzekazany() {
        return przekazany;
    }

    public void setPrzekazany(String przekazany) {
        this.przekazany = przekazany;
    }

    public String getUwagi() {
        return uwagi;
    }

    public void setUwagi(String uwagi) {
        this.uwagi = uwagi;
    }

    public String getZakresDzialanJops() {
        return zakresDzialanJops;
    }

    public void setZakresDzialanJops(String zakresDzialanJops) {
        this.zakresDzialanJops = zakresDzialanJops;
    }

    public String getZakresDzialanOsoby() {
        return zakresDzialanOsoby;
    }

    public void setZakresDzialanOsoby(String zakresDzialanOsoby) {
        this.zakresDzialanOsoby = zakresDzialanOsoby;
    }

    public String getZatwierdzony() {
        return zatwierdzony;
    }

    public void setZatwierdzony(String zatwierdzony) {
        this.zatwierdzony = zatwierdzony;
    }


    /**
     * A string that cannot be parsed sets the date to null rather than leaving the old value. Bad
     * input therefore erases a date that was stored before. The three setters below follow the
     * same rule.
     */
    public void setDataZawarciaUmowyStr(String data) {
        try {
            dataZawarciaUmowy = DateUtils.getData(data);
        } catch (Exception e) {
            dataZawarciaUmowy = null;
        }
    }

    /**
     * Returns null for a null date, so the formatter is never called with null. The three getters
     * below follow the same rule.
     */
    public String getDataZawarciaUmowyStr() {
        if (dataZawarciaUmowy == null) {
            return null;
        } else {
            return DateUtils.getDataString(dataZawarciaUmowy);
        }
    }

    public void setDataWaznosciUmowyStr(String data) {
        try {
            dataWaznosciUmowy = DateUtils.getData(data);
        } catch (Exception e) {
            dataWaznosciUmowy = null;
        }
    }

    public String getDataWaznosciUmowyStr() {
        if (dataWaznosciUmowy == null) {
            return null;
        } else {
            return DateUtils.getDataString(dataWaznosciUmowy);
        }
    }

    public void setDataUbezpieczenieStr(String data) {
        try {
            dataUbezpieczenie = DateUtils.getData(data);
        } catch (Exception e) {
            dataUbezpieczenie = null;
        }
    }

    public String getDataUbezpieczenieStr() {
        if (dataUbezpieczenie == null) {
            return null;
        } else {
            return DateUtils.getDataString(dataUbezpieczenie);
        }
    }

    public void setDataZakonczeniaRealizacjiStr(String data) {
        try {
            dataZakonczeniaRealizacji = DateUtils.getData(data);
        } catch (Exception e) {
            dataZakonczeniaRealizacji = null;
        }
    }

    public String getDataZakonczeniaRealizacjiStr() {
        if (dataZakonczeniaRealizacji == null) {
            return null;
        } else {
            return DateUtils.getDataString(dataZakonczeniaRealizacji);
        }
    }

    public String getCzyAktualizacja() {
        return czyAktualizacja;
    }

    public void setCzyAktualizacja(String czyAktualizacja) {
        this.czyAktualizacja = czyAktualizacja;
    }

    public Date getDataWywiadu() {
        return dataWywiadu;
    }

    public void setDataWywiadu(Date dataWywiadu) {
        this.dataWywiadu = dataWywiadu;
    }

    /**
     * Unlike the other string getters, this one passes dataWywiadu to the formatter even when it
     * is null. The result then depends on how DateUtils handles null.
     */
    public String getDataWywiaduStr() {
        return DateUtils.getDataString(dataWywiadu);
    }

    /**
     * Differs from the other string setters: unparsable input falls back to the current date
     * instead of null. After a failed parse dataWywiadu is therefore never null.
     */
    public void setDataWywiaduStr(String data) {
        try {
            dataWywiadu = DateUtils.getData(data);
        } catch (Exception e) {
            dataWywiadu = DateUtils.getAktualnaDataDate();
        }
    }


    public String getNumer() {
        return numer;
    }

    public void setNumer(String numer) {
        this.numer = numer;
    }

    public Pracownik getPracownik() {
        return pracownik;
    }

    public void setPracownik(Pracownik pracownik) {
        this.pracownik = pracownik;
    }

    public Rodzina getRodzina() {
        return rodzina;
    }

    public void setRodzina(Rodzina rodzina) {
        this.rodzina = rodzina;
    }
}
