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
 * <p>Java class for TOrzeczenie complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TOrzeczenie", namespace = "http://pl.garrinia.eopieka/sops-eopieka", propOrder = {
    "czyUstalonaGrupaInwalidzka",
    "ograniczeniaFunkcjonalne",
    "organWydajacyOrzeczenie",
    "stopienNiepelnosprawnosci",
    "zalecenieZakresuPracy",
    "dysfunkcje"
})
public class Orzeczenie implements Serializable {

    private final static long serialVersionUID = 1L;
    // Primitive field, so a missing element unmarshals as false and marshalling always writes a
    // value; absent and explicit false cannot be told apart.
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected boolean czyUstalonaGrupaInwalidzka;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected String ograniczeniaFunkcjonalne;
    // required only shapes the schema contract; the setter still accepts null and nothing here
    // checks it.
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected PozycjaWywiadu organWydajacyOrzeczenie;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected PozycjaWywiadu stopienNiepelnosprawnosci;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected PozycjaWywiadu zalecenieZakresuPracy;
    // Items are written inside a "dysfunkcje" wrapper, each as a "TPozycjaWywiadu" element. A null
    // list and an empty list are different states, and equals treats them as unequal.
    @XmlElementWrapper(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    @XmlElement(name = "TPozycjaWywiadu", namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected List<PozycjaWywiadu> dysfunkcje;

    /**
     * Gets the value of the czyUstalonaGrupaInwalidzka property.
     * 
     */
    public boolean isCzyUstalonaGrupaInwalidzka() {
        return czyUstalonaGrupaInwalidzka;
    }

    /**
     * Sets the value of the czyUstalonaGrupaInwalidzka property.
     * 
     */
    public void setCzyUstalonaGrupaInwalidzka(boolean value) {
        this.czyUstalonaGrupaInwalidzka = value;
    }

    /**
     * Gets the value of the ograniczeniaFunkcjonalne property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOgraniczeniaFunkcjonalne() {
        return ograniczeniaFunkcjonalne;
    }

    /**
     * Sets the value of the ograniczeniaFunkcjonalne property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOgraniczeniaFunkcjonalne(String value) {
        this.ograniczeniaFunkcjonalne = value;
    }

    /**
     * Gets the value of the organWydajacyOrzeczenie property.
     * 
     * @return
     *     possible object is
     *     {@link PozycjaWywiadu }
     *     
     */
    public PozycjaWywiadu getOrganWydajacyOrzeczenie() {
        return organWydajacyOrzeczenie;
    }

    /**
     * Sets the value of the organWydajacyOrzeczenie property.
     * 
     * @param value
     *     allowed object is
     *     {@link PozycjaWywiadu }
     *     
     */
    public void setOrganWydajacyOrzeczenie(PozycjaWywiadu value) {
        this.organWydajacyOrzeczenie = value;
    }

    /**
     * Gets the value of the stopienNiepelnosprawnosci property.
     * 
     * @return
     *     possible object is
     *     {@link PozycjaWywiadu }
     *     
     */
    public PozycjaWywiadu getStopienNiepelnosprawnosci() {
        return stopienNiepelnosprawnosci;
    }

    /**
     * Sets the value of the stopienNiepelnosprawnosci property.
     * 
     * @param value
     *     allowed object is
     *     {@link PozycjaWywiadu }
     *     
     */
    public void setStopienNiepelnosprawnosci(PozycjaWywiadu value) {
        this.stopienNiepelnosprawnosci = value;
    }

    /**
     * Gets the value of the zalecenieZakresuPracy property.
     * 
     * @return
     *     possible object is
     *     {@link PozycjaWywiadu }
     *     
     */
    public PozycjaWywiadu getZalecenieZakresuPracy() {
        return zalecenieZakresuPracy;
    }

    /**
     * Sets the value of the zalecenieZakresuPracy property.
     * 
     * @param value
     *     allowed object is
     *     {@link PozycjaWywiadu }
     *     
     */
    public void setZalecenieZakresuPracy(PozycjaWywiadu value) {
        this.zalecenieZakresuPracy = value;
    }

    /**
     * Gets the value of the dysfunkcje property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getDysfunkcje().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link PozycjaWywiadu }
     * 
     * 
     */
    public List<PozycjaWywiadu> getDysfunkcje() {
        // Lazy creation means this getter never returns null, but calling it changes a null field
        // to an empty list, which changes equals and hashCode.
        if (dysfunkcje == null) {
            dysfunkcje = new ArrayList<PozycjaWywiadu>();
        }
        return this.dysfunkcje;
    }

    // Stores the caller's list itself, so later changes to that list show up here. Null is
    // accepted; the next getDysfunkcje call replaces it with an empty list.
    public void setDysfunkcje(List<PozycjaWywiadu> dysfunkcje) {
        this.dysfunkcje = dysfunkcje;
    }

    public Orzeczenie withCzyUstalonaGrupaInwalidzka(boolean value) {
        setCzyUstalonaGrupaInwalidzka(value);
        return this;
    }

    public Orzeczenie withOgraniczeniaFunkcjonalne(String value) {
        setOgraniczeniaFunkcjonalne(value);
        return this;
    }

    public Orzeczenie withOrganWydajacyOrzeczenie(PozycjaWywiadu value) {
        setOrganWydajacyOrzeczenie(value);
        return this;
    }

    public Orzeczenie withStopienNiepelnosprawnosci(PozycjaWywiadu value) {
        setStopienNiepelnosprawnosci(value);
        return this;
    }

    public Orzeczenie withZalecenieZakresuPracy(PozycjaWywiadu value) {
        setZalecenieZakresuPracy(value);
        return this;
    }

    // Appends to the current items rather than replacing them. A null array is ignored, but null
    // elements inside it are added.
    public Orzeczenie withDysfunkcje(PozycjaWywiadu... values) {
        if (values!= null) {
            for (PozycjaWywiadu value: values) {
                getDysfunkcje().add(value);
            }
        }
        return this;
    }

    // Appends via addAll. Pass a Set or another non-List collection to reach this overload.
    public Orzeczenie withDysfunkcje(Collection<PozycjaWywiadu> values) {
        if (values!= null) {
            getDysfunkcje().addAll(values);
        }
        return this;
    }

    // Any List argument binds to this more specific overload, which replaces the list (null
    // included) instead of appending. So withDysfunkcje(list) and withDysfunkcje(set) behave
    // differently.
    public Orzeczenie withDysfunkcje(List<PozycjaWywiadu> dysfunkcje) {
        setDysfunkcje(dysfunkcje);
        return this;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflection compares every non-static, non-transient field, the list included, so a new
        // field joins equality automatically. It must stay matched with hashCode.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

}
