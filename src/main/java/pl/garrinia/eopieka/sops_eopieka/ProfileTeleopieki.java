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
 * <p>Java class for TProfileTeleopieki complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType name="TProfileTeleopieki">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element ref="{http://pl.garrinia.eopieka/sops-eopieka}rodzajeUrzadzen"/>
 *         <element ref="{http://pl.garrinia.eopieka/sops-eopieka}profile"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TProfileTeleopieki", namespace = "http://pl.garrinia.eopieka/sops-eopieka", propOrder = {
    "rodzajeUrzadzen",
    "profile"
})
@SuppressWarnings("all")
public class ProfileTeleopieki implements Serializable {

    // Both lists are wrapped collections that are created lazily by their getters; a null field
    // and an empty list are not the same for equals or for marshalling.
    private final static long serialVersionUID = 1L;
    @XmlElementWrapper(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    @XmlElement(name = "TRodzajUrzadzenia", namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected List<RodzajUrzadzenia> rodzajeUrzadzen;
    // Each profile is written as a TProfilTeleopieki child inside the profile wrapper, and its own
    // element order comes from ProfilTeleopieki.
    @XmlElementWrapper(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    @XmlElement(name = "TProfilTeleopieki", namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected List<ProfilTeleopieki> profile;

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
        this.rodzajeUrzadzen = rodzajeUrzadzen;
    }

    /**
     * Gets the value of the profile property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProfile().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ProfilTeleopieki }
     * 
     * 
     */
    public List<ProfilTeleopieki> getProfile() {
        // This getter never returns null; the first call stores a new empty list, which changes
        // reflection-based equals and hashCode compared with an object whose list is still null.
        if (profile == null) {
            profile = new ArrayList<ProfilTeleopieki>();
        }
        return this.profile;
    }

    /**
     * Sets the value of the profile property.
     * 
     * @param profile
     *     allowed object is
     *     {@link ProfilTeleopieki }
     *     
     */
    public void setProfile(List<ProfilTeleopieki> profile) {
        this.profile = profile;
    }

    public ProfileTeleopieki withRodzajeUrzadzen(RodzajUrzadzenia... values) {
        if (values!= null) {
            for (RodzajUrzadzenia value: values) {
                getRodzajeUrzadzen().add(value);
            }
        }
        return this;
    }

    public ProfileTeleopieki withRodzajeUrzadzen(Collection<RodzajUrzadzenia> values) {
        if (values!= null) {
            getRodzajeUrzadzen().addAll(values);
        }
        return this;
    }

    public ProfileTeleopieki withRodzajeUrzadzen(List<RodzajUrzadzenia> rodzajeUrzadzen) {
        setRodzajeUrzadzen(rodzajeUrzadzen);
        return this;
    }

    // Appends to the live list and skips a null array; duplicate profiles are kept, because a list
    // does no deduplication.
    public ProfileTeleopieki withProfile(ProfilTeleopieki... values) {
        if (values!= null) {
            for (ProfilTeleopieki value: values) {
                getProfile().add(value);
            }
        }
        return this;
    }

    public ProfileTeleopieki withProfile(Collection<ProfilTeleopieki> values) {
        if (values!= null) {
            getProfile().addAll(values);
        }
        return this;
    }

    // Given a List, Java picks this overload over the Collection one, so the list replaces the
    // current one by reference instead of being appended.
    public ProfileTeleopieki withProfile(List<ProfilTeleopieki> profile) {
        setProfile(profile);
        return this;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflection equality covers both lists, compared element by element in order.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

}
