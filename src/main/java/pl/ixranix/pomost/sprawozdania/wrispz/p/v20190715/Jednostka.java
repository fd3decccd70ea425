package pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

import pl.ixranix.common.model.NTS;
import pl.ixranix.common.xml.NTSAdapter;

/**
 * Attributes are read from the fields. Data inherited from DaneAdresowe is bound by that class's
 * own annotations.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Jednostka")
@XmlSeeAlso({
    Odbiorca.class,
    Nadawca.class
})
public class Jednostka extends DaneAdresowe implements Serializable {

    private static final long serialVersionUID = 1L;
    // Both attributes are required. The location code is whitespace-collapsed on the way in.
    @XmlAttribute(name = "Kod-lokalizacji", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String kodLokalizacji;
    // NTSAdapter converts between the attribute text and the NTS value. Parsing and formatting
    // rules live there.
    @XmlAttribute(name = "Kod-NTS", required = true)
    @XmlJavaTypeAdapter(NTSAdapter.class)
    protected NTS kodNTS;

    /**
     * Gets the value of the kodLokalizacji property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKodLokalizacji() {
        return kodLokalizacji;
    }

    /**
     * Sets the value of the kodLokalizacji property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKodLokalizacji(String value) {
        this.kodLokalizacji = value;
    }

    /**
     * Gets the value of the kodNTS property.
     * 
     * @return
     *     possible object is
     *     {@link NTS }
     *     
     */
    public NTS getKodNTS() {
        return kodNTS;
    }

    /**
     * Sets the value of the kodNTS property.
     * 
     * @param value
     *     allowed object is
     *     {@link NTS }
     *     
     */
    public void setKodNTS(NTS value) {
        this.kodNTS = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Comparison by reflection includes the inherited address fields, so two units with equal
    // codes but different addresses are not equal.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.Jednostka withKodLokalizacji(String value) {
        setKodLokalizacji(value);
        return this;
    }

    public pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.Jednostka withKodNTS(NTS value) {
        setKodNTS(value);
        return this;
    }

    // The inherited with* methods are overridden only to return Jednostka, so a chain keeps the
    // subtype.
    @Override
    public pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.Jednostka withPełnaNazwa(String value) {
        setPełnaNazwa(value);
        return this;
    }

    @Override
    public pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.Jednostka withAdresPocztowy(pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.DaneAdresowe.AdresPocztowy value) {
        setAdresPocztowy(value);
        return this;
    }

    @Override
    public pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.Jednostka withTelefon(String value) {
        setTelefon(value);
        return this;
    }

    @Override
    public pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.Jednostka withFaks(String value) {
        setFaks(value);
        return this;
    }

}
