package pl.ixranix.pomost.sprawozdania.mrips_06.v20221212;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * TABELA JEDNOSTEK ORGANIZACYJNYCH POMOCY SPOŁECZNEJ I JEDNOSTEK POMOCY SPOŁECZNEJ O ZASIĘGU POWIATOWYM (PONADGMINNYM)
 * PROWADZONE W RAMACH ZADAŃ WŁASNYCH LUB ZLECONYCH Z ZAKRESU ADMINISTRACJI RZĄDOWEJ ZE ŚRODKÓW NA POMOC SPOŁECZNĄ
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "jopsPonadgminne"
})
@XmlRootElement(name = "Dział_1B")
public class Dział1B implements Serializable {

    // Root element "Dział_1B", the counterpart of Dział_1A for units above the gmina level.
    private final static long serialVersionUID = 1L;

    // Required: at least one entry is needed for a valid document, but an empty list writes
    // nothing and raises no error here.
    @XmlElement(name = "JOPS-ponadgminne", required = true)
    protected List<JOPSPonadgminne> jopsPonadgminne;

    // As a static constant this is not marshalled as a field; the text only documents the required
    // "Opis" value.
    @XmlAttribute(name = "Opis", required = true)
    public final static String OPIS = "JEDNOSTKI ORGANIZACYJNE POMOCY SPOŁECZNEJ I INNE JEDNOSTKI POMOCY " +
            "SPOŁECZNEJ O ZASIĘGU POWIATOWYM (PONADGMINNYM) - PROWADZONE W RAMACH ZADAŃ WŁASNYCH LUB ZLECONYCH Z " +
            "ZAKRESU ADMINISTRACJI RZĄDOWEJ ZE ŚRODKÓW NA POMOC SPOŁECZNĄ";

    // Lazily created live list; changes made through it change this object.
    public List<JOPSPonadgminne> getJOPSPonadgminne() {
        if (jopsPonadgminne == null) {
            // Kept after first creation, so callers holding an earlier reference see later
            // additions.
            jopsPonadgminne = new ArrayList<>();
        }
        return this.jopsPonadgminne;
    }

    @Override
    public String toString() {
        // Reflection leaves out the static OPIS, so only the list appears.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Compares only jopsPonadgminne. A never-created list and an empty one count as different.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Derived from the list alone. It shifts whenever the live list is changed or first
        // created.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Appends to the existing list; a null array leaves it untouched.
    public Dział1B withJOPSPonadgminne(JOPSPonadgminne... values) {
        if (values != null) {
            for (JOPSPonadgminne value : values) {
                getJOPSPonadgminne().add(value);
            }
        }
        return this;
    }

    // Adds after existing entries in iteration order. A null collection is skipped, and null
    // elements are kept.
    public Dział1B withJOPSPonadgminne(Collection<JOPSPonadgminne> values) {
        if (values != null) {
            getJOPSPonadgminne().addAll(values);
        }
        return this;
    }

}
