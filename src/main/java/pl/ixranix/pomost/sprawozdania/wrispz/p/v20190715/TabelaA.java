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
 * Root element Tabela_A, which holds a list of benefit entries.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "świadczenie"
})
@XmlRootElement(name = "Tabela_A")
public class TabelaA implements Serializable {

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "Świadczenie", required = true)
    protected List<Świadczenie> świadczenie;
    // OPIS is a constant, so the Opis attribute always carries this fixed text and cannot be set.
    @XmlAttribute(name = "Opis", required = true)
    public final static String OPIS = "Rodzinna piecza zastępcza - udzielone świadczenia";

    /**
     * Gets the value of the świadczenie property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the Jakarta XML Binding object.
     * This is why there is not a <CODE>set</CODE> method for the świadczenie property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getŚwiadczenie().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Świadczenie }
     * 
     * 
     * @return
     *     The value of the świadczenie property.
     */
    public List<Świadczenie> getŚwiadczenie() {
        // Created lazily so that the live list returned is never null.
        if (świadczenie == null) {
            świadczenie = new ArrayList<>();
        }
        return this.świadczenie;
    }

    @Override
    public String toString() {
        // Reflection prints the list and all of its entries.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(final Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public TabelaA withŚwiadczenie(Świadczenie... values) {
        // A null array is ignored. Null entries inside it are added anyway.
        if (values!= null) {
            for (Świadczenie value: values) {
                getŚwiadczenie().add(value);
            }
        }
        return this;
    }

    public TabelaA withŚwiadczenie(Collection<Świadczenie> values) {
        // A null collection adds nothing. Otherwise its items are appended to the existing
        // entries.
        if (values!= null) {
            getŚwiadczenie().addAll(values);
        }
        return this;
    }

}
