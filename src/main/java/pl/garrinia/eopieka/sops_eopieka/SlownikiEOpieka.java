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
 * Binds fields directly rather than through getters, so the lazy list creation in the getters
 * plays no part when JAXB reads or writes an instance.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TSlowniki", namespace = "http://pl.garrinia.eopieka/sops-eopieka", propOrder = {
    "slowniki",
    "profileDiety",
    "profileOpieki",
    "profileTeleopieki"
})
public class SlownikiEOpieka implements Serializable
{
    // Kept at 1 so serialized instances stay compatible; raise it when the serialized field layout
    // changes incompatibly.
    private static final long serialVersionUID = 1L;

    // Each list is written inside a wrapper element named after the field, with one TSlownik child
    // per entry; a null list writes no wrapper, while an empty list may write an empty wrapper.
    @XmlElementWrapper(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    @XmlElement(name = "TSlownik", namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected List<Slownik> slowniki;

    @XmlElementWrapper(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    @XmlElement(name = "TProfilDiety", namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected List<ProfilDiety> profileDiety;

    @XmlElementWrapper(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    @XmlElement(name = "TProfilOpieki", namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected List<ProfilOpieki> profileOpieki;

    // The item element name here is TProfileTeleopieki, unlike the singular TProfil... names of
    // the other lists; it must match the schema as it stands.
    @XmlElementWrapper(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    @XmlElement(name = "TProfileTeleopieki", namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected List<ProfileTeleopieki> profileTeleopieki;

    /**
     * Gets the value of the slowniki property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSlowniki().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Slownik }
     * 
     * 
     */
    public List<Slownik> getSlowniki() {
        // Creates the list on first access, so callers can always add to the result; a list set to
        // null through the setter is recreated here.
        if (slowniki == null) {
            slowniki = new ArrayList<Slownik>();
        }
        return this.slowniki;
    }

    /**
     * Ustawia wartość pola slowniki.
     * 
     * @param value
     *     allowed object is
     *     {@link Slownik }
     *     
     */
    public void setSlowniki(List<Slownik> value) {
        this.slowniki = value;
    }

    /**
     * Gets the value of the profileDiety property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProfileDiety().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ProfilDiety }
     * 
     * 
     */
    public List<ProfilDiety> getProfileDiety() {
        if (profileDiety == null) {
            profileDiety = new ArrayList<ProfilDiety>();
        }
        return this.profileDiety;
    }

    /**
     * Ustawia wartość pola profileDiety.
     * 
     * @param value
     *     allowed object is
     *     {@link ProfilDiety }
     *     
     */
    public void setProfileDiety(List<ProfilDiety> value) {
        this.profileDiety = value;
    }

    /**
     * Gets the value of the profileOpieki property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProfileOpieki().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ProfilOpieki }
     * 
     * 
     */
    public List<ProfilOpieki> getProfileOpieki() {
        if (profileOpieki == null) {
            profileOpieki = new ArrayList<ProfilOpieki>();
        }
        return this.profileOpieki;
    }

    /**
     * Ustawia wartość pola profileOpieki.
     * 
     * @param value
     *     allowed object is
     *     {@link ProfilOpieki }
     *     
     */
    public void setProfileOpieki(List<ProfilOpieki> value) {
        this.profileOpieki = value;
    }

    /**
     * Gets the value of the profileTeleopieki property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProfileTeleopieki().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ProfileTeleopieki }
     * 
     * 
     */
    public List<ProfileTeleopieki> getProfileTeleopieki() {
        if (profileTeleopieki == null) {
            profileTeleopieki = new ArrayList<ProfileTeleopieki>();
        }
        return this.profileTeleopieki;
    }

    /**
     * Ustawia wartość pola profileTeleopieki.
     * 
     * @param value
     *     allowed object is
     *     {@link ProfileTeleopieki }
     *     
     */
    public void setProfileTeleopieki(List<ProfileTeleopieki> value) {
        this.profileTeleopieki = value;
    }

    // Appends to the current list and never replaces it. A null array adds nothing, but null
    // elements inside the array are added as they are.
    public SlownikiEOpieka withSlowniki(Slownik... values) {
        if (values!= null) {
            for (Slownik value: values) {
                getSlowniki().add(value);
            }
        }
        return this;
    }

    // Appends every element of the collection, keeping any entries already present; a null
    // collection is ignored.
    public SlownikiEOpieka withSlowniki(Collection<Slownik> values) {
        if (values!= null) {
            getSlowniki().addAll(values);
        }
        return this;
    }

    // Replaces the list with the given one and does not copy it, so later changes to the caller's
    // list show up here. A List argument resolves to this overload rather than the Collection one,
    // so it replaces instead of appending.
    public SlownikiEOpieka withSlowniki(List<Slownik> value) {
        setSlowniki(value);
        return this;
    }

    // Same append rule as withSlowniki(Slownik...): null array ignored, null elements kept.
    public SlownikiEOpieka withProfileDiety(ProfilDiety... values) {
        if (values!= null) {
            for (ProfilDiety value: values) {
                getProfileDiety().add(value);
            }
        }
        return this;
    }

    public SlownikiEOpieka withProfileDiety(Collection<ProfilDiety> values) {
        if (values!= null) {
            getProfileDiety().addAll(values);
        }
        return this;
    }

    // Replaces rather than appends, because a List argument binds to this overload ahead of the
    // Collection one.
    public SlownikiEOpieka withProfileDiety(List<ProfilDiety> value) {
        setProfileDiety(value);
        return this;
    }

    public SlownikiEOpieka withProfileOpieki(ProfilOpieki... values) {
        if (values!= null) {
            for (ProfilOpieki value: values) {
                getProfileOpieki().add(value);
            }
        }
        return this;
    }

    public SlownikiEOpieka withProfileOpieki(Collection<ProfilOpieki> values) {
        if (values!= null) {
            getProfileOpieki().addAll(values);
        }
        return this;
    }

    // Replaces the list by reference; use the Collection or varargs form to append.
    public SlownikiEOpieka withProfileOpieki(List<ProfilOpieki> value) {
        setProfileOpieki(value);
        return this;
    }

    public SlownikiEOpieka withProfileTeleopieki(ProfileTeleopieki... values) {
        if (values!= null) {
            for (ProfileTeleopieki value: values) {
                getProfileTeleopieki().add(value);
            }
        }
        return this;
    }

    public SlownikiEOpieka withProfileTeleopieki(Collection<ProfileTeleopieki> values) {
        if (values!= null) {
            getProfileTeleopieki().addAll(values);
        }
        return this;
    }

    // Replaces the list by reference; use the Collection or varargs form to append.
    public SlownikiEOpieka withProfileTeleopieki(List<ProfileTeleopieki> value) {
        setProfileTeleopieki(value);
        return this;
    }

    @Override
    public String toString() {
        // Reflection reads every field, including lists that are still null, so the output can
        // differ from what the getters would return.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Compares all fields by reflection, so a null list and an empty list count as different;
    // calling a getter creates the list and can change the result.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Built from the same fields as equals, so calling a getter that creates a list can change
        // the hash of an instance already stored in a hash-based collection.
        return HashCodeBuilder.reflectionHashCode(this);
    }

}
