package pl.ixranix.pomost.sprawozdania.mrips_06.v20221212;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

import pl.ixranix.common.model.NTS;

/**
 * The inherited attributes and their accessors come from Jednostka. This class adds only the
 * required REGON attribute.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "Nadawca")
public class Nadawca extends Jednostka implements Serializable {

    /**
     * The reflection-based equals and hashCode also include the fields of the superclass, because
     * EqualsBuilder and HashCodeBuilder walk up the class hierarchy by default.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The collapsed adapter trims whitespace from the REGON code, but its length and digits are
     * never checked.
     */
    @XmlAttribute(name = "Kod-REGON", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String kodREGON;

    public String getKodREGON() {
        return kodREGON;
    }

    public void setKodREGON(String value) {
        this.kodREGON = value;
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

    public Nadawca withKodREGON(String value) {
        setKodREGON(value);
        return this;
    }

    /**
     * These overrides narrow the return type to Nadawca so that chained calls keep access to
     * withKodREGON. Any new with-method added to Jednostka needs a matching override here.
     */
    @Override
    public Nadawca withKodKESO(String value) {
        setKodKESO(value);
        return this;
    }

    @Override
    public Nadawca withKodLokalizacji(String value) {
        setKodLokalizacji(value);
        return this;
    }

    @Override
    public Nadawca withKodNTS(NTS value) {
        setKodNTS(value);
        return this;
    }

    @Override
    public Nadawca withPelnaNazwa(String value) {
        setPelnaNazwa(value);
        return this;
    }

    @Override
    public Nadawca withAdresPocztowy(DaneAdresowe.AdresPocztowy value) {
        setAdresPocztowy(value);
        return this;
    }

    @Override
    public Nadawca withTelefon(String value) {
        setTelefon(value);
        return this;
    }

    @Override
    public Nadawca withFaks(String value) {
        setFaks(value);
        return this;
    }
}
