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
 * Root element Tabela_B, which holds the list of salary entries.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "wynagrodzenie"
})
@XmlRootElement(name = "Tabela_B")
public class TabelaB implements Serializable {

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "Wynagrodzenie", required = true)
    protected List<Wynagrodzenie> wynagrodzenie;
    // The attribute value is fixed by this constant and never changes between instances.
    @XmlAttribute(name = "Opis", required = true)
    public final static String OPIS = "Rodzinna piecza zastępcza – wynagrodzenia wraz z pochodnymi";

    /**
     * Gets the value of the wynagrodzenie property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the Jakarta XML Binding object.
     * This is why there is not a <CODE>set</CODE> method for the wynagrodzenie property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWynagrodzenie().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Wynagrodzenie }
     * 
     * 
     * @return
     *     The value of the wynagrodzenie property.
     */
    public List<Wynagrodzenie> getWynagrodzenie() {
        // Creating the list on first access means callers can add to it straight away.
        if (wynagrodzenie == null) {
            wynagrodzenie = new ArrayList<>();
        }
        return this.wynagrodzenie;
    }

    @Override
    public String toString() {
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

    public TabelaB withWynagrodzenie(Wynagrodzenie... values) {
        // A null array is skipped. Items are appended in the order given.
        if (values!= null) {
            for (Wynagrodzenie value: values) {
                getWynagrodzenie().add(value);
            }
        }
        return this;
    }

    public TabelaB withWynagrodzenie(Collection<Wynagrodzenie> values) {
        // Appends the items and keeps the current entries, so repeated calls accumulate.
        if (values!= null) {
            getWynagrodzenie().addAll(values);
        }
        return this;
    }

}
