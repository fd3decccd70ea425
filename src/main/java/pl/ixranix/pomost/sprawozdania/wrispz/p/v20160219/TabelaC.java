package pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Child elements are written in propOrder: the list items first, then Opis-tabeli.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "instytucjonalnaPieczaZastepcza",
    "opisTabeli"
})
@XmlRootElement(name = "Tabela_C")
public class TabelaC implements Serializable {

    private static final long serialVersionUID = 1L;
    @XmlElement(name = "Instytucjonalna-piecza-zastepcza", required = true)
    protected List<InstytucjonalnaPieczaZastepcza> instytucjonalnaPieczaZastepcza;
    @XmlElement(name = "Opis-tabeli", required = true)
    protected OpisTabeli opisTabeli;
    // Static final, so every instance carries the same text, and reading XML cannot change it.
    @XmlAttribute(name = "Opis", required = true)
    public static final String OPIS = "Instytucjonalna piecza zastępcza – wydatki i udzielone świadczenia";

    // Returns the live list, created on first call; callers add to it directly, as there is no
    // setter.
    public List<InstytucjonalnaPieczaZastepcza> getInstytucjonalnaPieczaZastepcza() {
        if (instytucjonalnaPieczaZastepcza == null) {
            instytucjonalnaPieczaZastepcza = new ArrayList<>();
        }
        return this.instytucjonalnaPieczaZastepcza;
    }

    public OpisTabeli getOpisTabeli() {
        return opisTabeli;
    }

    public void setOpisTabeli(OpisTabeli value) {
        this.opisTabeli = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Reflection compares the list field as it is, so null and empty differ; even calling the
    // getter changes equals and hashCode.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // A null array adds nothing and leaves the field null; null elements inside the array are
    // added.
    public TabelaC withInstytucjonalnaPieczaZastepcza(InstytucjonalnaPieczaZastepcza... values) {
        if (values != null) {
            for (InstytucjonalnaPieczaZastepcza value : values) {
                getInstytucjonalnaPieczaZastepcza().add(value);
            }
        }
        return this;
    }

    public TabelaC withInstytucjonalnaPieczaZastepcza(Collection<InstytucjonalnaPieczaZastepcza> values) {
        if (values != null) {
            getInstytucjonalnaPieczaZastepcza().addAll(values);
        }
        return this;
    }

    public TabelaC withOpisTabeli(OpisTabeli value) {
        setOpisTabeli(value);
        return this;
    }
}
