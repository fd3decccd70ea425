package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.sql.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Informacje o przydzialach poszczegolnych osob (podopiecznych) do pracownikow pomocy spolecznej.
 * 
 */
public class ZakresDzialan implements Serializable {

    private Integer id;

    // przydzial albo zakres dzialan
    private short rodzaj;

    private Date dataOd;

    private Date dataDo;

    // czy przydzial zostal zakonczony
    private short zakonczony;

    private String opisDzialania;

    private Pracownik pracownik;

    private Osoba osoba;
    
    private IPrUsamodzielniania IPrUsamodzielniania;

 
    /**
     * Copy constructor. id and IPrUsamodzielniania are not copied and stay null, so the copy
     * counts as a new, unsaved record with no IPrUsamodzielniania link. The dates, pracownik and
     * osoba are shared references, not copies.
     */
    public ZakresDzialan(ZakresDzialan zakresDzialan) {
        rodzaj = zakresDzialan.rodzaj;
        dataOd = zakresDzialan.dataOd;
        dataDo = zakresDzialan.dataDo;
        zakonczony = zakresDzialan.zakonczony;
        opisDzialania = zakresDzialan.opisDzialania;
        pracownik = zakresDzialan.pracownik;
        osoba = zakresDzialan.osoba;       
    }

    /**
     * Sets every field, including id.
     */
    public ZakresDzialan(Integer id, short rodzaj, Date dataOd, Date dataDo, short zakonczony, String opisDzialania, Pracownik pracownik, Osoba osoba, IPrUsamodzielniania IPrUsamodzielniania) {
        this.id = id;
        this.rodzaj = rodzaj;
        this.dataOd = dataOd;
        this.dataDo = dataDo;
        this.zakonczony = zakonczony;
        this.opisDzialania = opisDzialania;
        this.pracownik = pracownik;
        this.osoba = osoba;
        this.IPrUsamodzielniania = IPrUsamodzielniania;       
    }

    public ZakresDzialan() {
        super();
    }

    /**
     * Leaves dataOd, dataDo and opisDzialania null, and zakonczony at 0.
     */
    public ZakresDzialan(Integer id, short rodzaj, Pracownik pracownik, Osoba osoba, IPrUsamodzielniania IPrUsamodzielniania) {
        this.id = id;
        this.rodzaj = rodzaj;
        this.pracownik = pracownik;
        this.osoba = osoba;
        this.IPrUsamodzielniania = IPrUsamodzielniania;
    }

    public Integer getId() {
        return this.id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * The shown code gives no encoding for rodzaj; only the field comment says it tells a
     * przydzial from a zakres dzialan.
     */
    public short getRodzaj() {
        return this.rodzaj;
    }

    public void setRodzaj(short rodzaj) {
        this.rodzaj = rodzaj;
    }

    public Date getDataOd() {
        return this.dataOd;
    }

    public void setDataOd(Date dataOd) {
        this.dataOd = dataOd;
    }

    public Date getDataDo() {
        return this.dataDo;
    }

    public void setDataDo(Date dataDo) {
        this.dataDo = dataDo;
    }

    /**
     * A short flag. A new object holds 0 until it is set.
     */
    public short getZakonczony() {
        return this.zakonczony;
    }

    public void setZakonczony(short zakonczony) {
        this.zakonczony = zakonczony;
    }

    public String getOpisDzialania() {
        return this.opisDzialania;
    }

    public void setOpisDzialania(String opisDzialania) {
        this.opisDzialania = opisDzialania;
    }
    
    public IPrUsamodzielniania getIPrUsamodzielniania() {
        return IPrUsamodzielniania;
    }

    public void setIPrUsamodzielniania(IPrUsamodzielniania IPrUsamodzielniania) {
        this.IPrUsamodzielniania = IPrUsamodzielniania;
    }


    public Pracownik getPracownik() {
        return this.pracownik;
    }

    public void setPracownik(Pracownik pracownik) {
        this.pracownik = pracownik;
    }

    public Osoba getOsoba() {
        return this.osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

    /**
     * Prints only the id, so no related Pracownik or Osoba is touched.
     */
    public String toString() {
        return new ToStringBuilder(this)
                .append("id", getId())
                .toString();
    }



}
