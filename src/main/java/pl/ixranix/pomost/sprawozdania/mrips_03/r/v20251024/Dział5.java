package pl.ixranix.pomost.sprawozdania.mrips_03.r.v20251024;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Dział_5 of the report: the list of family-type rows (Typy-rodzin).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "typyRodzin"
})
@XmlRootElement(name = "Dział_5")
public class Dział5 implements Serializable {

    private static final long serialVersionUID = 1L;
    @XmlElement(name = "Typy-rodzin", required = true)
    protected List<TypyRodzin> typyRodzin;

    // Created on first access and returned live. There is no setter, so callers fill the list
    // through this reference.
    public List<TypyRodzin> getTypyRodzin() {
        if (typyRodzin == null) {
            typyRodzin = new ArrayList<TypyRodzin>();
        }
        return this.typyRodzin;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // A null list and an empty list are not equal here. Entries must match one for one, in order.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Appends without clearing. A null array is ignored, null entries are added, and zero
    // arguments leave the field null.
    public Dział5 withTypyRodzin(TypyRodzin... values) {
        if (values != null) {
            for (TypyRodzin value : values) {
                getTypyRodzin().add(value);
            }
        }
        return this;
    }

    // A null collection is ignored. An empty one still creates the list through the getter.
    public Dział5 withTypyRodzin(Collection<TypyRodzin> values) {
        if (values != null) {
            getTypyRodzin().addAll(values);
        }
        return this;
    }

}
