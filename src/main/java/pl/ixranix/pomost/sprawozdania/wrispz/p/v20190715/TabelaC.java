package pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715;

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
 * JAXB binding for the Tabela_C element, bound through fields rather than getters; the
 * institutional care rows are written before the table description, as propOrder lists them.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "instytucjonalnaPieczaZastepcza",
    "opisTabeli"
})
@XmlRootElement(name = "Tabela_C")
public class TabelaC implements Serializable
{

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "Instytucjonalna-piecza-zastepcza", required = true)
    protected List<InstytucjonalnaPieczaZastepcza> instytucjonalnaPieczaZastepcza;
    @XmlElement(name = "Opis-tabeli", required = true)
    protected OpisTabeli opisTabeli;
    // The Opis attribute text is a fixed constant and is the same for every instance.
    @XmlAttribute(name = "Opis", required = true)
    public final static String OPIS = "Instytucjonalna piecza zastępcza – wydatki i udzielone świadczenia";

    // Creates the list lazily and returns the live instance, so callers add rows through it; a
    // null field and an empty list both marshal with no rows.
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

    @Override
    public boolean equals(Object that) {
        // Compares every field by reflection, so two tables are equal only when their row lists
        // and descriptions are equal element by element.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Appends each argument in order and returns this for chaining; a null array adds nothing, but
    // null elements are added as they are.
    public TabelaC withInstytucjonalnaPieczaZastepcza(InstytucjonalnaPieczaZastepcza... values) {
        if (values!= null) {
            for (InstytucjonalnaPieczaZastepcza value: values) {
                getInstytucjonalnaPieczaZastepcza().add(value);
            }
        }
        return this;
    }

    // A null collection is ignored; otherwise all of its elements are appended after the existing
    // rows.
    public TabelaC withInstytucjonalnaPieczaZastepcza(Collection<InstytucjonalnaPieczaZastepcza> values) {
        if (values!= null) {
            getInstytucjonalnaPieczaZastepcza().addAll(values);
        }
        return this;
    }

    public TabelaC withOpisTabeli(OpisTabeli value) {
        setOpisTabeli(value);
        return this;
    }

}
