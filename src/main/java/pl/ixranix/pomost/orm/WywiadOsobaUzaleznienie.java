package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * One record attached to a WywiadOsoba. Equality uses idUzaleznienia alone. Unlike the sibling
 * classes, toString lists every field.
 */
public class WywiadOsobaUzaleznienie implements Serializable {

    /**
     * Neither constructor sets this field or rodzajUzaleznienia. Both are filled only through
     * their setters.
     */
    private String stopienUzaleznienia;
    private Integer idUzaleznienia;
    private String kodRodzajuUzaleznienia;
    private String kodStopniaUzaleznienia;
    private Date dataPodjLecz;
    private String dlaczegoBrakZgody;
    private String opis;
    private Short czyZgodaLecz;
    private String rodzajUzaleznienia;
    private WywiadOsoba wywiadOsoba;

    /**
     * Sets the coded fields, the date, the texts, czyZgodaLecz and the owner. It leaves
     * idUzaleznienia, stopienUzaleznienia and rodzajUzaleznienia null.
     */
    public WywiadOsobaUzaleznienie(String kodRodzajuUzaleznienia, String kodStopniaUzaleznienia, Date dataPodjLecz, String dlaczegoBrakZgody, String opis, Short czyZgodaLecz, WywiadOsoba wywiadOsoba) {
        this.kodRodzajuUzaleznienia = kodRodzajuUzaleznienia;
        this.kodStopniaUzaleznienia = kodStopniaUzaleznienia;
        this.dataPodjLecz = dataPodjLecz;
        this.dlaczegoBrakZgody = dlaczegoBrakZgody;
        this.opis = opis;
        this.czyZgodaLecz = czyZgodaLecz;
        this.wywiadOsoba = wywiadOsoba;
    }

    public WywiadOsobaUzaleznienie() {
    }

    public WywiadOsobaUzaleznienie(WywiadOsoba wywiadOsoba) {
        this.wywiadOsoba = wywiadOsoba;
    }

    public Integer getIdUzaleznienia() {
        return this.idUzaleznienia;
    }

    public void setIdUzaleznienia(Integer idUzaleznienia) {
        this.idUzaleznienia = idUzaleznienia;
    }

    public String getKodRodzajuUzaleznienia() {
        return this.kodRodzajuUzaleznienia;
    }

    public void setKodRodzajuUzaleznienia(String kodRodzajuUzaleznienia) {
        this.kodRodzajuUzaleznienia = kodRodzajuUzaleznienia;
    }

    public String getKodStopniaUzaleznienia() {
        return this.kodStopniaUzaleznienia;
    }

    public void setKodStopniaUzaleznienia(String kodStopniaUzaleznienia) {
        this.kodStopniaUzaleznienia = kodStopniaUzaleznienia;
    }

    public Date getDataPodjLecz() {
        return this.dataPodjLecz;
    }

    public void setDataPodjLecz(Date dataPodjLecz) {
        this.dataPodjLecz = dataPodjLecz;
    }

    public String getDlaczegoBrakZgody() {
        return this.dlaczegoBrakZgody;
    }

    public void setDlaczegoBrakZgody(String dlaczegoBrakZgody) {
        this.dlaczegoBrakZgody = dlaczegoBrakZgody;
    }

    public String getOpis() {
        return this.opis;
    }

    public void setOpis(String opis) {
        this.opis = opis;
    }

    public Short getCzyZgodaLecz() {
        return this.czyZgodaLecz;
    }

    public void setCzyZgodaLecz(Short czyZgodaLecz) {
        this.czyZgodaLecz = czyZgodaLecz;
    }

    public WywiadOsoba getWywiadOsoba() {
        return this.wywiadOsoba;
    }

    public void setWywiadOsoba(WywiadOsoba wywiadOsoba) {
        this.wywiadOsoba = wywiadOsoba;
    }

    /**
     * Compares idUzaleznienia alone. Two instances with null ids are equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WywiadOsobaUzaleznienie)) {
            return false;
        }
        WywiadOsobaUzaleznienie castOther = (WywiadOsobaUzaleznienie) other;
        return new EqualsBuilder().append(getIdUzaleznienia(), castOther.getIdUzaleznienia()).isEquals();
    }

    /**
     * Hash changes when idUzaleznienia is assigned, which matters for hash-based collections
     * holding this object.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(getIdUzaleznienia()).toHashCode();
    }

    public String getStopienUzaleznienia(){
        return this.stopienUzaleznienia;
    }

    public void setStopienUzaleznienia(String stopienUzaleznienia){
        this.stopienUzaleznienia=stopienUzaleznienia;
    }

    /**
     * The output starts with Object.toString, which includes the identity hash, so it differs
     * between instances even when the ids match. It also appends wywiadOsoba's own toString, so
     * its content depends on that class. Fields are separated by a tab-width space run followed by
     * a newline.
     */
    public String toString(){
        final String TAB="    ";
    	String retValue="";
    	retValue = "WywiadOsobaUzaleznienie ( "
        				+ super.toString() + TAB
                        + "stopienUzaleznienia = " + this.stopienUzaleznienia + TAB
                        + "\nidUzaleznienia = " + this.idUzaleznienia + TAB
                        + "\nkodRodzajuUzaleznienia = " + this.kodRodzajuUzaleznienia + TAB
                        + "\nkodStopniaUzaleznienia = " + this.kodStopniaUzaleznienia + TAB
                        + "\ndataPodjLecz = " + this.dataPodjLecz + TAB
                        + "\ndlaczegoBrakZgody = " + this.dlaczegoBrakZgody + TAB
                        + "\nopis = " + this.opis + TAB
                        + "\nczyZgodaLecz = " + this.czyZgodaLecz + TAB
                        + "\nwywiadOsoba = " + this.wywiadOsoba + TAB
        				+ " )";
        return retValue;            
    }

    public String getRodzajUzaleznienia(){
        return this.rodzajUzaleznienia;
    }

    public void setRodzajUzaleznienia(String rodzajUzaleznienia){
        this.rodzajUzaleznienia=rodzajUzaleznienia;
    }
}
