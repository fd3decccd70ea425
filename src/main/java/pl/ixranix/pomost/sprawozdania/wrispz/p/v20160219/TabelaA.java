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
 * Marked as the root element Tabela_A, so it can be marshalled on its own.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "świadczenie"
})
@XmlRootElement(name = "Tabela_A")
public class TabelaA implements Serializable {

    private static final long serialVersionUID = 1L;
        
    @XmlElement(name = "Świadczenie", required = true)
    protected List<Świadczenie> świadczenie;
    // Static constant bound as an attribute: every marshalled table carries this text, and it
    // cannot vary per instance. Being static, it is ignored by equals and hashCode.
    @XmlAttribute(name = "Opis", required = true)
    public static final String OPIS = "Rodzinna piecza zastępcza - udzielone świadczenia";

    // Created lazily. A null list and an empty list make otherwise identical tables unequal.
    public List<Świadczenie> getŚwiadczenie() {
        if (świadczenie == null) {
            świadczenie = new ArrayList<Świadczenie>();
        }
        return this.świadczenie;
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

    // A null argument adds nothing. Null elements are appended unchanged.
    public TabelaA withŚwiadczenie(Świadczenie... values) {
                    if (values!= null) {
            for (Świadczenie value: values) {
                getŚwiadczenie().add(value);
            }
        }
            return this;
        }

    public TabelaA withŚwiadczenie(Collection<Świadczenie> values) {
                    if (values!= null) {
            getŚwiadczenie().addAll(values);
        }
            return this;
        }

}
