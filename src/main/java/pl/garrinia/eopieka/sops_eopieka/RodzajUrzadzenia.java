package pl.garrinia.eopieka.sops_eopieka;

import java.io.Serializable;
import java.time.Instant;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * <p>Java class for TRodzajUrzadzenia complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType name="TRodzajUrzadzenia">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element ref="{http://pl.garrinia.eopieka/sops-eopieka}kod"/>
 *         <element ref="{http://pl.garrinia.eopieka/sops-eopieka}nazwa"/>
 *         <element ref="{http://pl.garrinia.eopieka/sops-eopieka}opis" minOccurs="0"/>
 *         <element ref="{http://pl.garrinia.eopieka/sops-eopieka}dataOd"/>
 *         <element ref="{http://pl.garrinia.eopieka/sops-eopieka}dataDo" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TRodzajUrzadzenia", namespace = "http://pl.garrinia.eopieka/sops-eopieka", propOrder = {
    "kod",
    "nazwa",
    "opis",
    "chwilaOd",
    "chwilaDo"
})
@SuppressWarnings("all")
public class RodzajUrzadzenia implements Serializable {

    // opis is optional here (minOccurs 0), unlike in ProfilTeleopieki where it is required;
    // chwilaOd is required and chwilaDo may be absent.
    private final static long serialVersionUID = 1L;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected String kod;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected String nazwa;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected String opis;
    // Mapped to the dataOd element through InstantAdapter, with String as the XML-side type; the
    // field name chwilaOd is what propOrder must name.
    @XmlElement(name = "dataOd", namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true, type = String.class)
    @XmlJavaTypeAdapter(InstantAdapter.class)
    @XmlSchemaType(name = "dateTime")
    protected Instant chwilaOd;
    // A null value leaves dataDo out of the output, which the schema allows; code reading this
    // should treat null as no end instant.
    @XmlElement(name = "dataDo", namespace = "http://pl.garrinia.eopieka/sops-eopieka", type = String.class)
    @XmlJavaTypeAdapter(InstantAdapter.class)
    @XmlSchemaType(name = "dateTime")
    protected Instant chwilaDo;

    /**
     * Gets the value of the kod property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKod() {
        return kod;
    }

    /**
     * Sets the value of the kod property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKod(String value) {
        this.kod = value;
    }

    /**
     * Gets the value of the nazwa property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNazwa() {
        return nazwa;
    }

    /**
     * Sets the value of the nazwa property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNazwa(String value) {
        this.nazwa = value;
    }

    /**
     * Gets the value of the opis property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOpis() {
        return opis;
    }

    /**
     * Sets the value of the opis property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOpis(String value) {
        this.opis = value;
    }

    /**
     * Gets the value of the chwilaOd property.
     * 
     * @return
     *     possible object is
     *     {@link Instant }
     *     
     */
    public Instant getChwilaOd() {
        return chwilaOd;
    }

    /**
     * Sets the value of the chwilaOd property.
     * 
     * @param value
     *     allowed object is
     *     {@link Instant }
     *     
     */
    public void setChwilaOd(Instant value) {
        this.chwilaOd = value;
    }

    /**
     * Gets the value of the chwilaDo property.
     * 
     * @return
     *     possible object is
     *     {@link Instant }
     *     
     */
    public Instant getChwilaDo() {
        return chwilaDo;
    }

    /**
     * Sets the value of the chwilaDo property.
     * 
     * @param value
     *     allowed object is
     *     {@link Instant }
     *     
     */
    public void setChwilaDo(Instant value) {
        this.chwilaDo = value;
    }

    public RodzajUrzadzenia withKod(String value) {
        setKod(value);
        return this;
    }

    public RodzajUrzadzenia withNazwa(String value) {
        setNazwa(value);
        return this;
    }

    public RodzajUrzadzenia withOpis(String value) {
        setOpis(value);
        return this;
    }

    public RodzajUrzadzenia withChwilaOd(Instant value) {
        setChwilaOd(value);
        return this;
    }

    public RodzajUrzadzenia withChwilaDo(Instant value) {
        setChwilaDo(value);
        return this;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // All five fields take part, so two kinds with the same kod but different instants or opis
        // are not equal.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Built by reflection from the same fields as equals; changing any field after the object
        // is put in a hash set or used as a map key makes it unreachable there.
        return HashCodeBuilder.reflectionHashCode(this);
    }

}
