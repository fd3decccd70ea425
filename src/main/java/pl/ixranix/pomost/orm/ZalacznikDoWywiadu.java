package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 
 * Informacje dodatkowe do wywiadu wymagane przy generowaniu wydrukow
 * 
 */
public class ZalacznikDoWywiadu implements Serializable {

    /**
     * One additional coded value attached to a wywiad, with the same value layout as
     * ZalacznikDoWniosku.
     */
    private Integer id;

    private String kod;

    private String wartoscVarchar;

    private String wartoscVarchar2;

    private Integer wartoscInteger;

    private BigDecimal wartoscNumeric;

    private Osoba osoba;

    private Wywiad wywiad;

   
    /**
     * Leaves id null. Every value is stored as given and any of them may be null.
     */
    public ZalacznikDoWywiadu(String kod, String wartoscVarchar, String wartoscVarchar2, Integer wartoscInteger, BigDecimal wartoscNumeric, Osoba osoba, Wywiad wywiad) {
            this.kod = kod;
            this.wartoscVarchar = wartoscVarchar;
            this.wartoscVarchar2 = wartoscVarchar2;
            this.wartoscInteger = wartoscInteger;
            this.wartoscNumeric = wartoscNumeric;
            this.osoba = osoba;
            this.wywiad = wywiad;
    }

    public ZalacznikDoWywiadu() {
        super();
    }

    /**
     * Only the code and its owners are set; all four values stay null.
     */
    public ZalacznikDoWywiadu(String kod, Osoba osoba, Wywiad wywiad) {
        this.kod = kod;
        this.osoba = osoba;
        this.wywiad = wywiad;
     }

    public Integer getId() {
        return this.id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getKod() {
        return this.kod;
    }

    public void setKod(String kod) {
        this.kod = kod;
    }

    public String getWartoscVarchar() {
        return this.wartoscVarchar;
    }

    public void setWartoscVarchar(String wartoscVarchar) {
        this.wartoscVarchar = wartoscVarchar;
    }

    public String getWartoscVarchar2() {
        return this.wartoscVarchar2;
    }

    public void setWartoscVarchar2(String wartoscVarchar2) {
        this.wartoscVarchar2 = wartoscVarchar2;
    }

    public Integer getWartoscInteger() {
        return this.wartoscInteger;
    }

    public void setWartoscInteger(Integer wartoscInteger) {
        this.wartoscInteger = wartoscInteger;
    }

    public BigDecimal getWartoscNumeric() {
        return this.wartoscNumeric;
    }

    public void setWartoscNumeric(BigDecimal wartoscNumeric) {
        this.wartoscNumeric = wartoscNumeric;
    }

    public Osoba getOsoba() {
        return this.osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

    public Wywiad getWywiad() {
        return this.wywiad;
    }

    public void setWywiad(Wywiad wywiad) {
        this.wywiad = wywiad;
    }

    /**
     * Prints only the id, so the linked Osoba and Wywiad are not touched.
     */
    public String toString() {
        return new ToStringBuilder(this)
                .append("id", getId())
                .toString();
    }



}
