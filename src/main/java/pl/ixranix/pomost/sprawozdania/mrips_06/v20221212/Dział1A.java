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
 * TABELA JEDNOSTEK ORGANIZACYJNYCH POMOCY SPOŁECZNEJ I JEDNOSTEK POMOCY SPOŁECZNEJ O ZASIĘGU GMINNYM, PROWADZONE W
 * RAMACH ZADAŃ WŁASNYCH LUB ZLECONYCH Z ZAKRESU ADMINISTRACJI RZĄDOWEJ ZE ŚRODKÓW NA POMOC SPOŁECZNĄ
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "jopsLokalne"
})
@XmlRootElement(name = "Dział_1A")
public class Dział1A implements Serializable {

    // Root element "Dział_1A". The class name is kept as it stands because other code refers to it
    // by that name.
    private final static long serialVersionUID = 1L;

    // Required in the schema, yet an empty list writes no elements, so callers must add at least
    // one entry to produce a valid document.
    @XmlElement(name = "JOPS-lokalne", required = true)
    protected List<JOPSLokalne> jopsLokalne;

    // Static fields are not bound under FIELD access, so this annotation does not by itself write
    // the attribute; the text is only the constant value.
    @XmlAttribute(name = "Opis", required = true)
    public final static String OPIS = "JEDNOSTKI ORGANIZACYJNE POMOCY SPOŁECZNEJ I INNE JEDNOSTKI POMOCY " +
            "SPOŁECZNEJ O ZASIĘGU GMINNYM - PROWADZONE W RAMACH ZADAŃ WŁASNYCH LUB ZLECONYCH Z ZAKRESU ADMINISTRACJI " +
            "RZĄDOWEJ ZE ŚRODKÓW NA POMOC SPOŁECZNĄ";

    // Lazily creates the list and returns the live list; there is no setter.
    public List<JOPSLokalne> getJOPSLokalne() {
        if (jopsLokalne == null) {
            // Created once and kept, so each later call hands back the same instance.
            jopsLokalne = new ArrayList<>();
        }
        return this.jopsLokalne;
    }

    @Override
    public String toString() {
        // Static OPIS is not printed; reflection covers only the list.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Only the list takes part, because the static OPIS is skipped. A still-null list is not
        // equal to an empty one.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing only the list. The value changes as entries are added through
        // the live list.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Null varargs are ignored, and entries are appended after any already present.
    public Dział1A withJOPSLokalne(JOPSLokalne... values) {
        if (values != null) {
            for (JOPSLokalne value : values) {
                getJOPSLokalne().add(value);
            }
        }
        return this;
    }

    // Appends in the collection's iteration order. A null collection is ignored, and null elements
    // inside it are added as they are.
    public Dział1A withJOPSLokalne(Collection<JOPSLokalne> values) {
        if (values != null) {
            getJOPSLokalne().addAll(values);
        }
        return this;
    }

}
