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
 * propOrder names the Java field, with its Polish letter, not the XML element name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "pieczaZastępcza"
})
@XmlRootElement(name = "Tabela_F")
public class TabelaF implements Serializable {

    private static final long serialVersionUID = 1L;
    @XmlElement(name = "Piecza-zastępcza", required = true)
    protected List<PieczaZastępcza> pieczaZastępcza;
    // Static final, so every instance has the same text, and it cannot be set from XML.
    @XmlAttribute(name = "Opis", required = true)
    public static final String OPIS = "Okres przebywania dziecka w pieczy zastępczej";

    // Created on first call; before that the field is null, which matters to equals.
    public List<PieczaZastępcza> getPieczaZastępcza() {
        if (pieczaZastępcza == null) {
            pieczaZastępcza = new ArrayList<>();
        }
        return this.pieczaZastępcza;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // A null array leaves the field null; an empty one creates an empty list.
    public TabelaF withPieczaZastępcza(PieczaZastępcza... values) {
        if (values != null) {
            for (PieczaZastępcza value : values) {
                getPieczaZastępcza().add(value);
            }
        }
        return this;
    }

    public TabelaF withPieczaZastępcza(Collection<PieczaZastępcza> values) {
        if (values != null) {
            getPieczaZastępcza().addAll(values);
        }
        return this;
    }
}
