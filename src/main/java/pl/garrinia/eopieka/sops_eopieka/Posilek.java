package pl.garrinia.eopieka.sops_eopieka;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * JAXB binds this type by its fields, so the propOrder entries must name Java fields, not the XML
 * element names they are renamed to.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TPosilek", namespace = "http://pl.garrinia.eopieka/sops-eopieka", propOrder = {
    "czyDoMiejscaZamieszkaniaOdbiorcy",
    "inneMiejsceOdbioru"
})
public class Posilek implements Serializable {

    private static final long serialVersionUID = 1L;

    // Primitive boolean: an absent element unmarshals as false, so "not sent" and "false" cannot
    // be told apart.
    @XmlElement(name = "czyPosilekDoOdbiorcy", namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected boolean czyDoMiejscaZamieszkaniaOdbiorcy;

    // Optional element; null leaves it out of the output entirely.
    @XmlElement(name = "miejsceOdbioru", namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected String inneMiejsceOdbioru;

    public boolean isCzyDoMiejscaZamieszkaniaOdbiorcy() {
        return czyDoMiejscaZamieszkaniaOdbiorcy;
    }

    public void setCzyDoMiejscaZamieszkaniaOdbiorcy(boolean value) {
        this.czyDoMiejscaZamieszkaniaOdbiorcy = value;
    }

    public String getInneMiejsceOdbioru() {
        return inneMiejsceOdbioru;
    }

    public void setInneMiejsceOdbioru(String value) {
        this.inneMiejsceOdbioru = value;
    }

    public Posilek withCzyDoMiejscaZamieszkaniaOdbiorcy(boolean value) {
        setCzyDoMiejscaZamieszkaniaOdbiorcy(value);
        return this;
    }

    public Posilek withInneMiejsceOdbioru(String value) {
        setInneMiejsceOdbioru(value);
        return this;
    }

    @Override
    public String toString() {
        // Multi-line reflection dump of all fields, for logging.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflection compares every field, so any new field joins equality automatically,
        // including transient-looking helpers.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }
}
