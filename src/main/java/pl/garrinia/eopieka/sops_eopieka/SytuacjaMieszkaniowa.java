package pl.garrinia.eopieka.sops_eopieka;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Field access means JAXB reads the fields directly, so the getters' lazy list creation has no
 * effect during marshalling or unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TSytuacjaMieszkaniowa", namespace = "http://pl.garrinia.eopieka/sops-eopieka", propOrder = {
    "dostepnoscWC",
    "rodzajMieszkania",
    "dostepnoscLazienki",
    "rodzajOgrzewania",
    "dostepnoscPradu",
    "dostepnoscWody",
    "stanMieszkania",
    "uwagiDoStanuMieszkania",
    "opisStanuDostosowaniaDoNiepelnosprawnosci",
    "stanDostosowaniaDoNiepelnosprawnosci",
    "czyWystarczajaceZaopatrzenieWyrobyMedyczne",
    "zaopatrzenieWyrobyMedyczne",
    "sprzetDomowy",
    "wyposazenieMieszkania",
    "rodzajGazu",
    "zwierzetaMieszkanie"
})
public class SytuacjaMieszkaniowa implements Serializable
{
    // Keep at 1 unless the serialized field layout changes incompatibly.
    private static final long serialVersionUID = 1L;

    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected PozycjaWywiadu dostepnoscWC;

    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected PozycjaWywiadu rodzajMieszkania;

    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected PozycjaWywiadu dostepnoscLazienki;

    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected PozycjaWywiadu rodzajOgrzewania;

    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected PozycjaWywiadu dostepnoscPradu;

    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected PozycjaWywiadu dostepnoscWody;

    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected PozycjaWywiadu stanMieszkania;

    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected String uwagiDoStanuMieszkania;

    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected String opisStanuDostosowaniaDoNiepelnosprawnosci;

    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected PozycjaWywiadu stanDostosowaniaDoNiepelnosprawnosci;

    // A Boolean rather than a boolean, so null stands for "not given" and the element is left out
    // when marshalling.
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected Boolean czyWystarczajaceZaopatrzenieWyrobyMedyczne;

    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected String zaopatrzenieWyrobyMedyczne;

    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected WarunkowePozycjeWywiadu sprzetDomowy;

    // All three lists use the same item element name TPozycjaWywiadu; each wrapper element named
    // after its field is what keeps them apart in the XML.
    @XmlElementWrapper(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    @XmlElement(name = "TPozycjaWywiadu", namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected List<PozycjaWywiadu> wyposazenieMieszkania;

    @XmlElementWrapper(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    @XmlElement(name = "TPozycjaWywiadu", namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected List<PozycjaWywiadu> rodzajGazu;

    @XmlElementWrapper(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    @XmlElement(name = "TPozycjaWywiadu", namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected List<PozycjaWywiadu> zwierzetaMieszkanie;

    /**
     * Pobiera wartość pola dostepnoscWC.
     * 
     * @return
     *     possible object is
     *     {@link PozycjaWywiadu }
     *     
     */
    public PozycjaWywiadu getDostepnoscWC() {
        return dostepnoscWC;
    }

    /**
     * Ustawia wartość pola dostepnoscWC.
     * 
     * @param value
     *     allowed object is
     *     {@link PozycjaWywiadu }
     *     
     */
    public void setDostepnoscWC(PozycjaWywiadu value) {
        this.dostepnoscWC = value;
    }

    /**
     * Pobiera wartość pola rodzajMieszkania.
     * 
     * @return
     *     possible object is
     *     {@link PozycjaWywiadu }
     *     
     */
    public PozycjaWywiadu getRodzajMieszkania() {
        return rodzajMieszkania;
    }

    /**
     * Ustawia wartość pola rodzajMieszkania.
     * 
     * @param value
     *     allowed object is
     *     {@link PozycjaWywiadu }
     *     
     */
    public void setRodzajMieszkania(PozycjaWywiadu value) {
        this.rodzajMieszkania = value;
    }

    /**
     * Pobiera wartość pola dostepnoscLazienki.
     * 
     * @return
     *     possible object is
     *     {@link PozycjaWywiadu }
     *     
     */
    public PozycjaWywiadu getDostepnoscLazienki() {
        return dostepnoscLazienki;
    }

    /**
     * Ustawia wartość pola dostepnoscLazienki.
     * 
     * @param value
     *     allowed object is
     *     {@link PozycjaWywiadu }
     *     
     */
    public void setDostepnoscLazienki(PozycjaWywiadu value) {
        this.dostepnoscLazienki = value;
    }

    /**
     * Pobiera wartość pola rodzajOgrzewania.
     * 
     * @return
     *     possible object is
     *     {@link PozycjaWywiadu }
     *     
     */
    public PozycjaWywiadu getRodzajOgrzewania() {
        return rodzajOgrzewania;
    }

    /**
     * Ustawia wartość pola rodzajOgrzewania.
     * 
     * @param value
     *     allowed object is
     *     {@link PozycjaWywiadu }
     *     
     */
    public void setRodzajOgrzewania(PozycjaWywiadu value) {
        this.rodzajOgrzewania = value;
    }

    /**
     * Pobiera wartość pola dostepnoscPradu.
     * 
     * @return
     *     possible object is
     *     {@link PozycjaWywiadu }
     *     
     */
    public PozycjaWywiadu getDostepnoscPradu() {
        return dostepnoscPradu;
    }

    /**
     * Ustawia wartość pola dostepnoscPradu.
     * 
     * @param value
     *     allowed object is
     *     {@link PozycjaWywiadu }
     *     
     */
    public void setDostepnoscPradu(PozycjaWywiadu value) {
        this.dostepnoscPradu = value;
    }

    /**
     * Pobiera wartość pola dostepnoscWody.
     * 
     * @return
     *     possible object is
     *     {@link PozycjaWywiadu }
     *     
     */
    public PozycjaWywiadu getDostepnoscWody() {
        return dostepnoscWody;
    }

    /**
     * Ustawia wartość pola dostepnoscWody.
     * 
     * @param value
     *     allowed object is
     *     {@link PozycjaWywiadu }
     *     
     */
    public void setDostepnoscWody(PozycjaWywiadu value) {
        this.dostepnoscWody = value;
    }

    /**
     * Pobiera wartość pola stanMieszkania.
     * 
     * @return
     *     possible object is
     *     {@link PozycjaWywiadu }
     *     
     */
    public PozycjaWywiadu getStanMieszkania() {
        return stanMieszkania;
    }

    /**
     * Ustawia wartość pola stanMieszkania.
     * 
     * @param value
     *     allowed object is
     *     {@link PozycjaWywiadu }
     *     
     */
    public void setStanMieszkania(PozycjaWywiadu value) {
        this.stanMieszkania = value;
    }

    /**
     * Pobiera wartość pola uwagiDoStanuMieszkania.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUwagiDoStanuMieszkania() {
        return uwagiDoStanuMieszkania;
    }

    /**
     * Ustawia wartość pola uwagiDoStanuMieszkania.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUwagiDoStanuMieszkania(String value) {
        this.uwagiDoStanuMieszkania = value;
    }

    /**
     * Pobiera wartość pola opisStanuDostosowaniaDoNiepelnosprawnosci.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOpisStanuDostosowaniaDoNiepelnosprawnosci() {
        return opisStanuDostosowaniaDoNiepelnosprawnosci;
    }

    /**
     * Ustawia wartość pola opisStanuDostosowaniaDoNiepelnosprawnosci.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOpisStanuDostosowaniaDoNiepelnosprawnosci(String value) {
        this.opisStanuDostosowaniaDoNiepelnosprawnosci = value;
    }

    /**
     * Pobiera wartość pola stanDostosowaniaDoNiepelnosprawnosci.
     * 
     * @return
     *     possible object is
     *     {@link PozycjaWywiadu }
     *     
     */
    public PozycjaWywiadu getStanDostosowaniaDoNiepelnosprawnosci() {
        return stanDostosowaniaDoNiepelnosprawnosci;
    }

    /**
     * Ustawia wartość pola stanDostosowaniaDoNiepelnosprawnosci.
     * 
     * @param value
     *     allowed object is
     *     {@link PozycjaWywiadu }
     *     
     */
    public void setStanDostosowaniaDoNiepelnosprawnosci(PozycjaWywiadu value) {
        this.stanDostosowaniaDoNiepelnosprawnosci = value;
    }

    /**
     * Pobiera wartość pola czyWystarczajaceZaopatrzenieWyrobyMedyczne.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isCzyWystarczajaceZaopatrzenieWyrobyMedyczne() {
        // Returns a Boolean that may be null, so unboxing it directly into a boolean throws
        // NullPointerException when no value is set.
        return czyWystarczajaceZaopatrzenieWyrobyMedyczne;
    }

    /**
     * Ustawia wartość pola czyWystarczajaceZaopatrzenieWyrobyMedyczne.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setCzyWystarczajaceZaopatrzenieWyrobyMedyczne(Boolean value) {
        this.czyWystarczajaceZaopatrzenieWyrobyMedyczne = value;
    }

    /**
     * Pobiera wartość pola zaopatrzenieWyrobyMedyczne.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getZaopatrzenieWyrobyMedyczne() {
        return zaopatrzenieWyrobyMedyczne;
    }

    /**
     * Ustawia wartość pola zaopatrzenieWyrobyMedyczne.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setZaopatrzenieWyrobyMedyczne(String value) {
        this.zaopatrzenieWyrobyMedyczne = value;
    }

    /**
     * Pobiera wartość pola sprzetDomowy.
     * 
     * @return
     *     possible object is
     *     {@link WarunkowePozycjeWywiadu }
     *     
     */
    public WarunkowePozycjeWywiadu getSprzetDomowy() {
        return sprzetDomowy;
    }

    /**
     * Ustawia wartość pola sprzetDomowy.
     * 
     * @param value
     *     allowed object is
     *     {@link WarunkowePozycjeWywiadu }
     *     
     */
    public void setSprzetDomowy(WarunkowePozycjeWywiadu value) {
        this.sprzetDomowy = value;
    }

    /**
     * Gets the value of the wyposazenieMieszkania property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWyposazenieMieszkania().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PozycjaWywiadu }
     * 
     * 
     */
    public List<PozycjaWywiadu> getWyposazenieMieszkania() {
        // Creates the list on first access, so the result is never null even after a null was set.
        if (wyposazenieMieszkania == null) {
            wyposazenieMieszkania = new ArrayList<PozycjaWywiadu>();
        }
        return this.wyposazenieMieszkania;
    }

    /**
     * Ustawia wartość pola wyposazenieMieszkania.
     * 
     * @param value
     *     allowed object is
     *     {@link PozycjaWywiadu }
     *     
     */
    public void setWyposazenieMieszkania(List<PozycjaWywiadu> value) {
        this.wyposazenieMieszkania = value;
    }

    /**
     * Gets the value of the rodzajGazu property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRodzajGazu().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PozycjaWywiadu }
     * 
     * 
     */
    public List<PozycjaWywiadu> getRodzajGazu() {
        if (rodzajGazu == null) {
            rodzajGazu = new ArrayList<PozycjaWywiadu>();
        }
        return this.rodzajGazu;
    }

    /**
     * Ustawia wartość pola rodzajGazu.
     * 
     * @param value
     *     allowed object is
     *     {@link PozycjaWywiadu }
     *     
     */
    public void setRodzajGazu(List<PozycjaWywiadu> value) {
        this.rodzajGazu = value;
    }

    /**
     * Gets the value of the zwierzetaMieszkanie property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getZwierzetaMieszkanie().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PozycjaWywiadu }
     * 
     * 
     */
    public List<PozycjaWywiadu> getZwierzetaMieszkanie() {
        if (zwierzetaMieszkanie == null) {
            zwierzetaMieszkanie = new ArrayList<PozycjaWywiadu>();
        }
        return this.zwierzetaMieszkanie;
    }

    /**
     * Ustawia wartość pola zwierzetaMieszkanie.
     * 
     * @param value
     *     allowed object is
     *     {@link PozycjaWywiadu }
     *     
     */
    public void setZwierzetaMieszkanie(List<PozycjaWywiadu> value) {
        this.zwierzetaMieszkanie = value;
    }

    public SytuacjaMieszkaniowa withDostepnoscWC(PozycjaWywiadu value) {
        setDostepnoscWC(value);
        return this;
    }

    public SytuacjaMieszkaniowa withRodzajMieszkania(PozycjaWywiadu value) {
        setRodzajMieszkania(value);
        return this;
    }

    public SytuacjaMieszkaniowa withDostepnoscLazienki(PozycjaWywiadu value) {
        setDostepnoscLazienki(value);
        return this;
    }

    public SytuacjaMieszkaniowa withRodzajOgrzewania(PozycjaWywiadu value) {
        setRodzajOgrzewania(value);
        return this;
    }

    public SytuacjaMieszkaniowa withDostepnoscPradu(PozycjaWywiadu value) {
        setDostepnoscPradu(value);
        return this;
    }

    public SytuacjaMieszkaniowa withDostepnoscWody(PozycjaWywiadu value) {
        setDostepnoscWody(value);
        return this;
    }

    public SytuacjaMieszkaniowa withStanMieszkania(PozycjaWywiadu value) {
        setStanMieszkania(value);
        return this;
    }

    public SytuacjaMieszkaniowa withUwagiDoStanuMieszkania(String value) {
        setUwagiDoStanuMieszkania(value);
        return this;
    }

    public SytuacjaMieszkaniowa withOpisStanuDostosowaniaDoNiepelnosprawnosci(String value) {
        setOpisStanuDostosowaniaDoNiepelnosprawnosci(value);
        return this;
    }

    public SytuacjaMieszkaniowa withStanDostosowaniaDoNiepelnosprawnosci(PozycjaWywiadu value) {
        setStanDostosowaniaDoNiepelnosprawnosci(value);
        return this;
    }

    public SytuacjaMieszkaniowa withCzyWystarczajaceZaopatrzenieWyrobyMedyczne(Boolean value) {
        setCzyWystarczajaceZaopatrzenieWyrobyMedyczne(value);
        return this;
    }

    public SytuacjaMieszkaniowa withZaopatrzenieWyrobyMedyczne(String value) {
        setZaopatrzenieWyrobyMedyczne(value);
        return this;
    }

    public SytuacjaMieszkaniowa withSprzetDomowy(WarunkowePozycjeWywiadu value) {
        setSprzetDomowy(value);
        return this;
    }

    // Appends to the current list; a null array is ignored, but null elements are added.
    public SytuacjaMieszkaniowa withWyposazenieMieszkania(PozycjaWywiadu... values) {
        if (values!= null) {
            for (PozycjaWywiadu value: values) {
                getWyposazenieMieszkania().add(value);
            }
        }
        return this;
    }

    // Appends the whole collection to the existing entries; a null collection is ignored.
    public SytuacjaMieszkaniowa withWyposazenieMieszkania(Collection<PozycjaWywiadu> values) {
        if (values!= null) {
            getWyposazenieMieszkania().addAll(values);
        }
        return this;
    }

    // A List argument binds to this overload ahead of the Collection one, so the list is replaced
    // by reference instead of appended to.
    public SytuacjaMieszkaniowa withWyposazenieMieszkania(List<PozycjaWywiadu> value) {
        setWyposazenieMieszkania(value);
        return this;
    }

    public SytuacjaMieszkaniowa withRodzajGazu(PozycjaWywiadu... values) {
        if (values!= null) {
            for (PozycjaWywiadu value: values) {
                getRodzajGazu().add(value);
            }
        }
        return this;
    }

    public SytuacjaMieszkaniowa withRodzajGazu(Collection<PozycjaWywiadu> values) {
        if (values!= null) {
            getRodzajGazu().addAll(values);
        }
        return this;
    }

    // Replaces the list by reference; pass an array or a non-List collection to append.
    public SytuacjaMieszkaniowa withRodzajGazu(List<PozycjaWywiadu> value) {
        setRodzajGazu(value);
        return this;
    }

    public SytuacjaMieszkaniowa withZwierzetaMieszkanie(PozycjaWywiadu... values) {
        if (values!= null) {
            for (PozycjaWywiadu value: values) {
                getZwierzetaMieszkanie().add(value);
            }
        }
        return this;
    }

    public SytuacjaMieszkaniowa withZwierzetaMieszkanie(Collection<PozycjaWywiadu> values) {
        if (values!= null) {
            getZwierzetaMieszkanie().addAll(values);
        }
        return this;
    }

    // Replaces the list by reference; pass an array or a non-List collection to append.
    public SytuacjaMieszkaniowa withZwierzetaMieszkanie(List<PozycjaWywiadu> value) {
        setZwierzetaMieszkanie(value);
        return this;
    }

    @Override
    public String toString() {
        // Reflection output shows null fields as they are, including lists no getter has created
        // yet.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflection equality over every field: a null list and an empty list differ, and a
        // Boolean set to null differs from false.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Consistent with equals, so any field change, including lazy list creation by a getter,
        // changes the hash.
        return HashCodeBuilder.reflectionHashCode(this);
    }

}
