package pl.ixranix.pomost.sprawozdania.dobry_start.v20191115;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * The sender of the report, named by its TERYT code.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "Nadawca")
public class Nadawca implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * On unmarshal, CollapsedStringAdapter trims the attribute and folds inner whitespace runs to
     * one space, so " 12\t 34 " reads as "12 34". On marshal and in setKodTERYT the value is kept
     * as given, so equals compares it unnormalised.
     */
    @XmlAttribute(name = "Kod-TERYT", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String kodTERYT;

    public String getKodTERYT() {
        return kodTERYT;
    }

    public void setKodTERYT(String value) {
        this.kodTERYT = value;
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

    /**
     * This returns the same instance and does no trimming or check.
     */
    public Nadawca withKodTERYT(String value) {
        setKodTERYT(value);
        return this;
    }

}
