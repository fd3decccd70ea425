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
 * Root element Tabela_B. Only the Wynagrodzenie list varies between instances.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "wynagrodzenie"
})
@XmlRootElement(name = "Tabela_B")
public class TabelaB implements Serializable {

    private static final long serialVersionUID = 1L;
        
    @XmlElement(name = "Wynagrodzenie", required = true)
    protected List<Wynagrodzenie> wynagrodzenie;
    // Fixed Opis text written on every marshal. The dash is an en dash, not a hyphen, so editing
    // it changes the output.
    @XmlAttribute(name = "Opis", required = true)
    public static final String OPIS = "Rodzinna piecza zastępcza – wynagrodzenia wraz z pochodnymi";

    // Returns the live list and creates it on first call. Never reading it leaves the field null,
    // which affects equals.
    public List<Wynagrodzenie> getWynagrodzenie() {
        if (wynagrodzenie == null) {
            wynagrodzenie = new ArrayList<Wynagrodzenie>();
        }
        return this.wynagrodzenie;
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

    // A null array is skipped. Its elements, including nulls, are appended in order.
    public TabelaB withWynagrodzenie(Wynagrodzenie... values) {
                    if (values!= null) {
            for (Wynagrodzenie value: values) {
                getWynagrodzenie().add(value);
            }
        }
            return this;
        }

    public TabelaB withWynagrodzenie(Collection<Wynagrodzenie> values) {
                    if (values!= null) {
            getWynagrodzenie().addAll(values);
        }
            return this;
        }

}
