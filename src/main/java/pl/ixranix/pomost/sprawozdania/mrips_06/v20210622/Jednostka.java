package pl.ixranix.pomost.sprawozdania.mrips_06.v20210622;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

import pl.ixranix.common.model.NTS;
import pl.ixranix.common.xml.NTSAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Jednostka")
@XmlSeeAlso({
    Nadawca.class,
    Odbiorca.class
})
public class Jednostka extends DaneAdresowe implements Serializable {

    private static final long serialVersionUID = 1L;

    // Required by the schema but not checked here. Surrounding whitespace is trimmed and internal
    // whitespace runs are collapsed.
    @XmlAttribute(name = "Kod-KESO", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String kodKESO;

    @XmlAttribute(name = "Kod-lokalizacji")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String kodLokalizacji;

    // Converted to and from text by NTSAdapter; the attribute is optional.
    @XmlAttribute(name = "Kod-NTS")
    @XmlJavaTypeAdapter(NTSAdapter.class)
    protected NTS kodNTS;

    public String getKodKESO() {
        return kodKESO;
    }

    public void setKodKESO(String value) {
        this.kodKESO = value;
    }

    public String getKodLokalizacji() {
        return kodLokalizacji;
    }

    public void setKodLokalizacji(String value) {
        this.kodLokalizacji = value;
    }

    public NTS getKodNTS() {
        return kodNTS;
    }

    public void setKodNTS(NTS value) {
        this.kodNTS = value;
    }

    // Reflection also covers the fields inherited from DaneAdresowe, so two units with the same
    // codes but different addresses are not equal.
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

    public Jednostka withKodKESO(String value) {
        setKodKESO(value);
        return this;
    }

    public Jednostka withKodLokalizacji(String value) {
        setKodLokalizacji(value);
        return this;
    }

    public Jednostka withKodNTS(NTS value) {
        setKodNTS(value);
        return this;
    }

    /**
     * @return Jednostka
     */
    @Override
    public Jednostka withPelnaNazwa(String value) {
        setPelnaNazwa(value);
        return this;
    }

    /**
     * @return Jednostka
     */
    @Override
    public Jednostka withAdresPocztowy(DaneAdresowe.AdresPocztowy value) {
        setAdresPocztowy(value);
        return this;
    }

    /**
     * @return Jednostka
     */
    @Override
    public Jednostka withTelefon(String value) {
        setTelefon(value);
        return this;
    }

    /**
     * @return Jednostka
     */
    @Override
    public Jednostka withFaks(String value) {
        setFaks(value);
        return this;
    }

}
