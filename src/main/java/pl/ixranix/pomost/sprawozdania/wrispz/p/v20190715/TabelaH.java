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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "dzieciH"
})
@XmlRootElement(name = "Tabela_H")
public class TabelaH implements Serializable {

    private static final long serialVersionUID = 1L;
    @XmlElement(name = "Dzieci_H", required = true)
    protected List<DzieciH> dzieciH;
    // Being static, this constant is skipped by Java serialization and by the reflection-based
    // toString, equals and hashCode.
    @XmlAttribute(name = "Opis", required = true)
    public static final String OPIS = "Napływ dzieci do pieczy zastępczej";

    // Never returns null. The returned list is live, so adding to it changes this table.
    public List<DzieciH> getDzieciH() {
        if (dzieciH == null) {
            dzieciH = new ArrayList<>();
        }
        return this.dzieciH;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // A list that was never touched stays null and does not equal the empty list the getter
        // creates, so two otherwise empty tables can compare unequal.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // A null array is ignored, while null and duplicate elements are appended as given.
    public TabelaH withDzieciH(DzieciH... values) {
        if (values != null) {
            for (DzieciH value : values) {
                getDzieciH().add(value);
            }
        }
        return this;
    }

    public TabelaH withDzieciH(Collection<DzieciH> values) {
        if (values != null) {
            getDzieciH().addAll(values);
        }
        return this;
    }
}
