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
 * Shared base for the "Z-tego" breakdowns; subclasses add their entry lists and inherit only the
 * prefix.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Z-tego")
@XmlSeeAlso({
    // Lists the nested subclasses so the JAXB context knows them when only this base is
    // referenced; a new subclass must be registered here.
    Świadczenie.ZTego.class,
    Wynagrodzenie.ZTego.class,
    InstytucjonalnaPieczaZastepcza.ZTego.class,
    RodzajRz.ZTego.class,
    InformacjaStatystyczna.ZTego.class,
    PieczaZastępcza.ZTego.class,
    DzieciG.ZTego.class,
    DzieciH.ZTego.class,
    DzieciI.ZTego.class,
    OrganizacjaPieczy.ZTego.class,
    Placówka.ZTego.class,
    Szkolenie.ZTego.class
})
@SuppressWarnings("all")
public class ZTego implements Serializable {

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

    // Overridden in subclasses to keep the subclass type in a chain.
    public ZTego withPrefiks(String value) {
        setPrefiks(value);
        return this;
    }

}
