package pl.garrinia.eopieka.sops_eopieka;

import java.io.Serializable;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * <p>Java class for TProfilTeleopieki complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType name="TProfilTeleopieki">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element ref="{http://pl.garrinia.eopieka/sops-eopieka}kod"/>
 *         <element ref="{http://pl.garrinia.eopieka/sops-eopieka}opis"/>
 *         <element ref="{http://pl.garrinia.eopieka/sops-eopieka}dataOd"/>
 *         <element ref="{http://pl.garrinia.eopieka/sops-eopieka}dataDo" minOccurs="0"/>
 *         <element ref="{http://pl.garrinia.eopieka/sops-eopieka}snp"/>
 *         <element ref="{http://pl.garrinia.eopieka/sops-eopieka}snr"/>
 *         <element ref="{http://pl.garrinia.eopieka/sops-eopieka}tz"/>
 *         <element ref="{http://pl.garrinia.eopieka/sops-eopieka}rodzajeUrzadzen"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TProfilTeleopieki", namespace = "http://pl.garrinia.eopieka/sops-eopieka", propOrder = {
    "kod",
    "opis",
    "chwilaOd",
    "chwilaDo",
    "snp",
    "snr",
    "tz",
    "rodzajeUrzadzen"
})
@SuppressWarnings("all")
public class ProfilTeleopieki implements Serializable {

    // The XML element names dataOd and dataDo map to the Java fields chwilaOd and chwilaDo, so
    // propOrder above must list the field names, not the element names; listing dataOd there would
    // fail when the JAXB context is built.
    private final static long serialVersionUID = 1L;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected String kod;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected String opis;
    // The field is an Instant but travels in XML as a string through InstantAdapter; type =
    // String.class tells JAXB the adapted form, so removing it or the adapter breaks binding of
    // this field.
    @XmlElement(name = "dataOd", namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true, type = String.class)
    @XmlJavaTypeAdapter(InstantAdapter.class)
    @XmlSchemaType(name = "dateTime")
    protected Instant chwilaOd;
    // Unlike chwilaOd this element is not required and the schema gives it minOccurs 0, so a null
    // here means the element is left out; readers must handle a profile with no end instant.
    @XmlElement(name = "dataDo", namespace = "http://pl.garrinia.eopieka/sops-eopieka", type = String.class)
    @XmlJavaTypeAdapter(InstantAdapter.class)
    @XmlSchemaType(name = "dateTime")
    protected Instant chwilaDo;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    @XmlSchemaType(name = "string")
    protected StopienNiepelnosprawnosciPoznawczej snp;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    @XmlSchemaType(name = "string")
    protected StopienNiepelnosprawnosciRuchowej snr;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    @XmlSchemaType(name = "string")
    protected TrybZycia tz;
    // The wrapper element rodzajeUrzadzen holds repeated TRodzajUrzadzenia children; an empty list
    // and a null list may marshal differently, because null leaves the wrapper out.
    @XmlElementWrapper(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    @XmlElement(name = "TRodzajUrzadzenia", namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected List<RodzajUrzadzenia> rodzajeUrzadzen;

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

    /**
     * Gets the value of the snp property.
     * 
     * @return
     *     possible object is
     *     {@link StopienNiepelnosprawnosciPoznawczej }
     *     
     */
    public StopienNiepelnosprawnosciPoznawczej getSnp() {
        return snp;
    }

    /**
     * Sets the value of the snp property.
     * 
     * @param value
     *     allowed object is
     *     {@link StopienNiepelnosprawnosciPoznawczej }
     *     
     */
    public void setSnp(StopienNiepelnosprawnosciPoznawczej value) {
        this.snp = value;
    }

    /**
     * Gets the value of the snr property.
     * 
     * @return
     *     possible object is
     *     {@link StopienNiepelnosprawnosciRuchowej }
     *     
     */
    public StopienNiepelnosprawnosciRuchowej getSnr() {
        return snr;
    }

    /**
     * Sets the value of the snr property.
     * 
     * @param value
     *     allowed object is
     *     {@link StopienNiepelnosprawnosciRuchowej }
     *     
     */
    public void setSnr(StopienNiepelnosprawnosciRuchowej value) {
        this.snr = value;
    }

    /**
     * Gets the value of the tz property.
     * 
     * @return
     *     possible object is
     *     {@link TrybZycia }
     *     
     */
    public TrybZycia getTz() {
        return tz;
    }

    /**
     * Sets the value of the tz property.
     * 
     * @param value
     *     allowed object is
     *     {@link TrybZycia }
     *     
     */
    public void setTz(TrybZycia value) {
        this.tz = value;
    }

    /**
     * Gets the value of the rodzajeUrzadzen property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRodzajeUrzadzen().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RodzajUrzadzenia }
     * 
     * 
     */
    public List<RodzajUrzadzenia> getRodzajeUrzadzen() {
        // Lazy creation means this getter never returns null, but it does replace a null field
        // with an empty list, so calling it changes what equals, hashCode and marshalling see.
        if (rodzajeUrzadzen == null) {
            rodzajeUrzadzen = new ArrayList<RodzajUrzadzenia>();
        }
        return this.rodzajeUrzadzen;
    }

    /**
     * Sets the value of the rodzajeUrzadzen property.
     * 
     * @param rodzajeUrzadzen
     *     allowed object is
     *     {@link RodzajUrzadzenia }
     *     
     */
    public void setRodzajeUrzadzen(List<RodzajUrzadzenia> rodzajeUrzadzen) {
        // The given list is stored as is, not copied, so later changes the caller makes to it show
        // up in this object; passing null clears the field until the getter runs again.
        this.rodzajeUrzadzen = rodzajeUrzadzen;
    }

    public ProfilTeleopieki withKod(String value) {
        setKod(value);
        return this;
    }

    public ProfilTeleopieki withOpis(String value) {
        setOpis(value);
        return this;
    }

    public ProfilTeleopieki withChwilaOd(Instant value) {
        setChwilaOd(value);
        return this;
    }

    public ProfilTeleopieki withChwilaDo(Instant value) {
        setChwilaDo(value);
        return this;
    }

    public ProfilTeleopieki withSnp(StopienNiepelnosprawnosciPoznawczej value) {
        setSnp(value);
        return this;
    }

    public ProfilTeleopieki withSnr(StopienNiepelnosprawnosciRuchowej value) {
        setSnr(value);
        return this;
    }

    public ProfilTeleopieki withTz(TrybZycia value) {
        setTz(value);
        return this;
    }

    // Items are appended to the current list, not swapped in; a null array adds nothing, but null
    // elements inside the array are added as they are.
    public ProfilTeleopieki withRodzajeUrzadzen(RodzajUrzadzenia... values) {
        if (values!= null) {
            for (RodzajUrzadzenia value: values) {
                getRodzajeUrzadzen().add(value);
            }
        }
        return this;
    }

    // Appends like the varargs form; a null collection is ignored rather than clearing the list.
    public ProfilTeleopieki withRodzajeUrzadzen(Collection<RodzajUrzadzenia> values) {
        if (values!= null) {
            getRodzajeUrzadzen().addAll(values);
        }
        return this;
    }

    // Unlike the Collection overload, this one replaces the whole list by reference, and Java
    // picks it for any List argument, so a List passed here is never appended.
    public ProfilTeleopieki withRodzajeUrzadzen(List<RodzajUrzadzenia> rodzajeUrzadzen) {
        setRodzajeUrzadzen(rodzajeUrzadzen);
        return this;
    }

    @Override
    public String toString() {
        // Output is built by reflection from every field, including nested lists, so it grows with
        // the data.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Equality compares every non-transient field by reflection, lists included, so an empty
        // list and a null list make two otherwise equal objects unequal.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

}
