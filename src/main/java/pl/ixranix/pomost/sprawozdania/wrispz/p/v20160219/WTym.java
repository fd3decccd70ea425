package pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Shared base for the "W-tym" breakdowns; each subclass listed below adds its own list of entries
 * and inherits only the prefix attribute.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "W-tym")
@XmlSeeAlso({
    // XmlSeeAlso makes these nested subclasses known to the JAXB context when only the base is
    // referenced, so a field typed as this base can marshal the subclass content; a new subclass
    // must be added here as well.
    Świadczenie.WTym.class,
    Wynagrodzenie.WTym.class,
    InstytucjonalnaPieczaZastepcza.WTym.class,
    RodzajRz.WTym.class,
    InformacjaStatystyczna.WTym.class,
    PieczaZastępcza.WTym.class,
    DzieciG.WTym.class,
    DzieciH.WTym.class,
    DzieciI.WTym.class,
    OrganizacjaPieczy.WTym.class,
    Placówka.WTym.class,
    Szkolenie.WTym.class
})
@SuppressWarnings("all")
public class WTym implements Serializable {

    private static final long serialVersionUID = 1L;
    // Optional attribute; null leaves it out of the XML.
    @XmlAttribute(name = "Prefiks")
    protected String prefiks;

    /**
     * Gets the value of the prefiks property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPrefiks() {
        return prefiks;
    }

    /**
     * Sets the value of the prefiks property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPrefiks(String value) {
        this.prefiks = value;
    }

    // Reflective dump of this object's fields, including those added by a subclass.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Reflective equality compares only fields declared on this class by default, so subclasses
    // override equals themselves to include their lists.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Subclasses override this to return their own type so chaining keeps access to their methods.
    public WTym withPrefiks(String value) {
        setPrefiks(value);
        return this;
    }

}
