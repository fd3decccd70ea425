package pl.ixranix.pomost.sprawozdania.mrips_06.v20241008;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Field access means JAXB binds the fields directly and never calls the setters. Because propOrder
 * is empty, no fixed child order is imposed.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Powiat-i-inne", propOrder = {})
public class PowiatIInne implements Serializable {

    private final static long serialVersionUID = 1L;
    // required = true only affects the schema and the generated metadata. The setter accepts null,
    // and marshalling then leaves the element out.
    @XmlElement(name = "Powiat", required = true)
    protected JednostkiOrg powiat;
    @XmlElement(name = "Inne", required = true)
    protected JednostkiOrg inne;

    public JednostkiOrg getPowiat() {
        return powiat;
    }

    public void setPowiat(JednostkiOrg value) {
        powiat = value;
    }

    public JednostkiOrg getInne() {
        return inne;
    }

    public void setInne(JednostkiOrg value) {
        inne = value;
    }

    @Override
    public String toString() {
        // The reflective output lists every non-static field, so a field added later shows up
        // without any change here.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // The comparison is reflective over all non-static, non-transient fields with nothing
        // excluded, so two instances are equal only when both JednostkiOrg children are equal.
        return EqualsBuilder.reflectionEquals(this, that, new String[0]);
    }

    @Override
    public int hashCode() {
        // This uses the same fields as equals, which keeps equal objects hashing alike.
        return HashCodeBuilder.reflectionHashCode(this, new String[0]);
    }

    // Returns this same instance so calls can be chained. It changes the object in place rather
    // than copying it.
    public PowiatIInne withPowiat(JednostkiOrg value) {
        setPowiat(value);
        return this;
    }

    public PowiatIInne withInne(JednostkiOrg value) {
        setInne(value);
        return this;
    }

}
