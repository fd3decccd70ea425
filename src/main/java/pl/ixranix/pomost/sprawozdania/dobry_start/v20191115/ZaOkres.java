/*
 * Binds the Za-okres XML element, whose single required Rok child holds a year, to a mutable Java
 * object. YearAdapter converts between the Year field and its string form in the XML. Text output,
 * equality and hashing are all computed by reflection over the instance fields, so they follow rok
 * alone.
 */
package pl.ixranix.pomost.sprawozdania.dobry_start.v20191115;

import java.io.Serializable;
import java.time.Year;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

import pl.ixranix.common.xml.YearAdapter;

/**
 * The reporting period of an SDS-P report: the year it covers.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "rok"
})
@XmlRootElement(name = "Za-okres")
public class ZaOkres implements Serializable {

    private static final long serialVersionUID = 1L;
    // Required only in the schema sense: setRok accepts null, and nothing in this class rejects a
    // missing year.
    @XmlElement(name = "Rok", required = true, type = String.class)
    @XmlJavaTypeAdapter(YearAdapter.class)
    @XmlSchemaType(name = "gYear")
    protected Year rok;

    public Year getRok() {
        return rok;
    }

    public void setRok(Year value) {
        this.rok = value;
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

    // Calls setRok on this instance and returns that same object rather than a copy, so calls can
    // be chained.
    public ZaOkres withRok(Year value) {
        setRok(value);
        return this;
    }

}
