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
 * JAXB binding for the Tabela_D element with one repeated Rodzaj-rz child list, bound through
 * fields.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "rodzajRz"
})
@XmlRootElement(name = "Tabela_D")
public class TabelaD implements Serializable
{

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "Rodzaj-rz", required = true)
    protected List<RodzajRz> rodzajRz;
    @XmlAttribute(name = "Opis", required = true)
    public final static String OPIS = "Informacja statystyczna na temat rodzinnej pieczy zastępczej";

    // Creates the list on first access and returns the live instance, so changes to the returned
    // list change the table.
    public List<RodzajRz> getRodzajRz() {
        if (rodzajRz == null) {
            rodzajRz = new ArrayList<>();
        }
        return this.rodzajRz;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflection-based equality compares the row lists, so the order of rows matters.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Appends in argument order and returns this; a null array is skipped, null elements are not.
    public TabelaD withRodzajRz(RodzajRz... values) {
        if (values!= null) {
            for (RodzajRz value: values) {
                getRodzajRz().add(value);
            }
        }
        return this;
    }

    // A null collection is ignored; otherwise its elements are appended after the existing rows.
    public TabelaD withRodzajRz(Collection<RodzajRz> values) {
        if (values!= null) {
            getRodzajRz().addAll(values);
        }
        return this;
    }

}
