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
 * JAXB binding for the Tabela_F element; the field and element names keep their Polish diacritic,
 * while the element class name does not.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "pieczaZastępcza"
})
@XmlRootElement(name = "Tabela_F")
public class TabelaF implements Serializable
{

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "Piecza-zastępcza", required = true)
    protected List<PieczaZastępcza> pieczaZastępcza;
    @XmlAttribute(name = "Opis", required = true)
    public final static String OPIS = "Okres przebywania dziecka w pieczy zastępczej";

    // Lazily creates and returns the live list, so rows added to the returned list become part of
    // the table.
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
        // Reflection-based equality includes the list contents and their order.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Appends values in argument order and returns this; a null array is ignored, null elements
    // are not.
    public TabelaF withPieczaZastępcza(PieczaZastępcza... values) {
        if (values!= null) {
            for (PieczaZastępcza value: values) {
                getPieczaZastępcza().add(value);
            }
        }
        return this;
    }

    // A null collection leaves the list untouched; otherwise its elements are appended.
    public TabelaF withPieczaZastępcza(Collection<PieczaZastępcza> values) {
        if (values!= null) {
            getPieczaZastępcza().addAll(values);
        }
        return this;
    }

}
