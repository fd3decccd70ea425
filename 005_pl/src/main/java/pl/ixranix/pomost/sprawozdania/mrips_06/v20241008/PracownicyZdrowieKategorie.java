package pl.ixranix.pomost.sprawozdania.mrips_06.v20241008;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Uses the XML type name Pracownicy-zdrowie, the same text as the root element in
 * PracownicyZdrowie; the two are distinct classes, the type here and the element there.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Pracownicy-zdrowie", propOrder = {
    "lekarze",
    "pielegniarki",
    "pracownicyZdrowieInni"
})
public class PracownicyZdrowieKategorie
    extends WTym
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    // All three category rows are required by the schema, but a null field is omitted on marshal,
    // so each must be set before output.
    @XmlElement(name = "Lekarze", required = true)
    protected Czu119u15bu107Dziau1422Wiersz lekarze;
    @XmlElement(name = "Pielęgniarki", required = true)
    protected Czu119u15bu107Dziau1422Wiersz pielegniarki;
    @XmlElement(name = "Pracownicy-zdrowie-inni", required = true)
    protected Czu119u15bu107Dziau1422Wiersz pracownicyZdrowieInni;

    public Czu119u15bu107Dziau1422Wiersz getLekarze() {
        return lekarze;
    }

    public void setLekarze(Czu119u15bu107Dziau1422Wiersz value) {
        this.lekarze = value;
    }

    public Czu119u15bu107Dziau1422Wiersz getPielegniarki() {
        return pielegniarki;
    }

    public void setPielegniarki(Czu119u15bu107Dziau1422Wiersz value) {
        this.pielegniarki = value;
    }

    public Czu119u15bu107Dziau1422Wiersz getPracownicyZdrowieInni() {
        return pracownicyZdrowieInni;
    }

    public void setPracownicyZdrowieInni(Czu119u15bu107Dziau1422Wiersz value) {
        this.pracownicyZdrowieInni = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Reflection compares all fields, including the inherited prefix, so instances that differ
    // only in prefix are not equal.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // Because the hash depends on mutable fields, do not change an instance while it is a key in a
    // hashed collection.
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public PracownicyZdrowieKategorie withLekarze(Czu119u15bu107Dziau1422Wiersz value) {
        setLekarze(value);
        return this;
    }

    public PracownicyZdrowieKategorie withPielegniarki(Czu119u15bu107Dziau1422Wiersz value) {
        setPielegniarki(value);
        return this;
    }

    public PracownicyZdrowieKategorie withPracownicyZdrowieInni(Czu119u15bu107Dziau1422Wiersz value) {
        setPracownicyZdrowieInni(value);
        return this;
    }

    // Overridden to return this subtype, so prefix setting can be chained with withLekarze and the
    // other category setters.
    @Override
    public PracownicyZdrowieKategorie withPrefiks(String value) {
        setPrefiks(value);
        return this;
    }

}
