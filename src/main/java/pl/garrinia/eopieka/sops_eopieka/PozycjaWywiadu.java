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
 * Every element is optional, so any mix of kod, pozycja, inne and uwagi may be null after
 * unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TPozycjaWywiadu", namespace = "http://pl.garrinia.eopieka/sops-eopieka", propOrder = {
    "kod",
    "pozycja",
    "inne",
    "uwagi"
})
public class PozycjaWywiadu implements Serializable {

    private static final long serialVersionUID = 1L;

    // kod holds a RodzajSlownika rather than a String, unlike the kod of PozycjaSlownika.
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected RodzajSlownika kod;
    // Nested PozycjaSlownika is serialized inline with its own propOrder.
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected PozycjaSlownika pozycja;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected String inne;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected String uwagi;

    public RodzajSlownika getKod() {
        return kod;
    }

    public void setKod(RodzajSlownika value) {
        this.kod = value;
    }

    public PozycjaSlownika getPozycja() {
        return pozycja;
    }

    public void setPozycja(PozycjaSlownika value) {
        this.pozycja = value;
    }

    public String getInne() {
        return inne;
    }

    public void setInne(String value) {
        this.inne = value;
    }

    public String getUwagi() {
        return uwagi;
    }

    public void setUwagi(String value) {
        this.uwagi = value;
    }

    public PozycjaWywiadu withKod(RodzajSlownika value) {
        setKod(value);
        return this;
    }

    public PozycjaWywiadu withPozycja(PozycjaSlownika value) {
        setPozycja(value);
        return this;
    }

    public PozycjaWywiadu withInne(String value) {
        setInne(value);
        return this;
    }

    public PozycjaWywiadu withUwagi(String value) {
        setUwagi(value);
        return this;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Reflection equality recurses only via the nested objects' own equals, which are also
    // reflection-based.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // Kept consistent with equals by using the same reflected field set; mutating a field changes
    // the hash, so do not mutate instances held in hash sets.
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }
}
