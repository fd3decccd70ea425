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
    protected CzęśćDział2Wiersz lekarze;
    @XmlElement(name = "Pielęgniarki", required = true)
    protected CzęśćDział2Wiersz pielegniarki;
    @XmlElement(name = "Pracownicy-zdrowie-inni", required = true)
    protected CzęśćDział2Wiersz pracownicyZdrowieInni;

    public CzęśćDział2Wiersz getLekarze() {
        return lekarze;
    }

    public void setLekarze(CzęśćDział2Wiersz value) {
        this.lekarze = value;
    }

    public CzęśćDział2Wiersz getPielegniarki() {
        return pielegniarki;
    }

    public void setPielegniarki(CzęśćDział2Wiersz value) {
        this.pielegniarki = value;
    }

    public CzęśćDział2Wiersz getPracownicyZdrowieInni() {
        return pracownicyZdrowieInni;
    }

    public void setPracownicyZdrowieInni(CzęśćDział2Wiersz value) {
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

    public PracownicyZdrowieKategorie withLekarze(CzęśćDział2Wiersz value) {
        setLekarze(value);
        return this;
    }

    public PracownicyZdrowieKategorie withPielegniarki(CzęśćDział2Wiersz value) {
        setPielegniarki(value);
        return this;
    }

    public PracownicyZdrowieKategorie withPracownicyZdrowieInni(CzęśćDział2Wiersz value) {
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
