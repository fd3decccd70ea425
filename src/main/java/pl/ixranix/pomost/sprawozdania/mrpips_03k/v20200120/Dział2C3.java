package pl.ixranix.pomost.sprawozdania.mrpips_03k.v20200120;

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

import pl.ixranix.pomost.sprawozdania.mrpips_03.k.v20200120.Uchodźcom;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "uchod\u017acom"
})
@XmlRootElement(name = "Dzia\u0142_2C-3")
public class Dział2C3 implements Serializable
{

    private static final long serialVersionUID = 1L;
    // Written as repeated Uchodźcom elements in list order; a null or empty list writes none,
    // whatever required=true says.
    @XmlElement(name = "Uchod\u017acom", required = true)
    protected List<Uchodźcom> uchodźcom;
    // JAXB reads this field, not getOpis(), so a null leaves the Opis attribute out of the XML.
    @XmlAttribute(name = "Opis", required = true)
    protected String opis;

    // Creates the list lazily and returns the live list, which the with* methods append to.
    public List<Uchodźcom> getUchodźcom() {
        if (uchodźcom == null) {
            uchodźcom = new ArrayList<Uchodźcom>();
        }
        return this.uchodźcom;
    }

    // Falls back to a fixed heading when Opis is null. The text reads "2D" although the element
    // name is "2C-3".
    public String getOpis() {
        if (opis == null) {
            return "DZIA\u0141 2D. UDZIELONE \u015aWIADCZENIA - ZADANIA Z ZAKRESU ADMINISTRACJI RZ\u0104DOWEJ REALIZOWANE PRZEZ POWIATOWE CENTRA POMOCY RODZINIE";
        } else {
            return opis;
        }
    }

    public void setOpis(String value) {
        this.opis = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // The list is compared as stored, so a null list and an empty one are unequal, and merely
        // calling getUchodźcom() can change both equality and the hash.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Appends each value; a null array is ignored, but null entries inside it are kept.
    public Dział2C3 withUchodźcom(Uchodźcom... values) {
        if (values!= null) {
            for (Uchodźcom value: values) {
                getUchodźcom().add(value);
            }
        }
        return this;
    }

    // Appends all elements; a null collection is ignored.
    public Dział2C3 withUchodźcom(Collection<Uchodźcom> values) {
        if (values!= null) {
            getUchodźcom().addAll(values);
        }
        return this;
    }

    // Null makes getOpis() fall back to the fixed heading.
    public Dział2C3 withOpis(String value) {
        setOpis(value);
        return this;
    }

}
