package pl.ixranix.pomost.sprawozdania.mrips_03.p.v20240606;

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
 * A root element that holds one repeated list of entries.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "uchodźcom"
})
@XmlRootElement(name = "Dział_2C-3")
public class Dział2C3 implements Serializable {

	private static final long serialVersionUID = 1L;

	// Created lazily by the getter. An untouched instance marshals with no entries.
	@XmlElement(name = "Uchodźcom", required = true)
    protected List<Uchodźcom> uchodźcom;
    // Static and final, so this is skipped by JAXB field binding rather than written
    // automatically.
    @XmlAttribute(name = "Opis", required = true)
    public static final String OPIS = "DZIAŁ 1D. UDZIELONE ŚWIADCZENIA - ZADANIA Z ZAKRESU ADMINISTRACJI RZĄDOWEJ REALIZOWANE PRZEZ POWIATOWE CENTRA POMOCY RODZINIE";

    // Returns the live list, creating it first if needed. Edits made through it apply to this
    // object.
    public List<Uchodźcom> getUchodźcom() {
        // The field is null until first read and an empty list after that. Reflection equality and
        // hashing tell these two apart.
        if (uchodźcom == null) {
            uchodźcom = new ArrayList<>();
        }
        return uchodźcom;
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
        // Hashing ignores the static OPIS and recurses into each Uchodźcom, so its cost grows with
        // the whole nested tree.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Each value is appended in order. A null array changes nothing, and null entries are kept.
    public Dział2C3 withUchodźcom(Uchodźcom... values) {
        // A call with no arguments passes an empty array: nothing is added and the getter is never
        // reached.
        if (values!= null) {
            for (Uchodźcom value: values) {
                getUchodźcom().add(value);
            }
        }
        return this;
    }

    // A null collection changes nothing. Otherwise all items are appended.
    public Dział2C3 withUchodźcom(Collection<Uchodźcom> values) {
        if (values!= null) {
            // The getter runs before addAll, so an empty collection still leaves a non-null list
            // behind.
            getUchodźcom().addAll(values);
        }
        return this;
    }

}
