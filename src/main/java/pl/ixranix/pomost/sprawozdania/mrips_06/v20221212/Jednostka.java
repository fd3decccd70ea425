package pl.ixranix.pomost.sprawozdania.mrips_06.v20221212;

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

/**
 * Dane jednostki sprawozdawczej.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Jednostka")
@XmlSeeAlso({
        // XmlSeeAlso registers the subclasses with the JAXB context, so Odbiorca and Nadawca can
        // be bound wherever a Jednostka is declared.
        Odbiorca.class,
        Nadawca.class
})
public class Jednostka extends DaneAdresowe implements Serializable {

    private final static long serialVersionUID = 1L;
    // This attribute is required; whitespace is collapsed on unmarshalling, so a padded code in
    // the input comes through trimmed.
    @XmlAttribute(name = "Kod-KESO", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String kodKESO;
    @XmlAttribute(name = "Kod-lokalizacji")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String kodLokalizacji;
    // NTSAdapter converts between the attribute text and the NTS model type; the attribute is
    // optional, so null leaves it out.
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


    @Override
    public java.lang.String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflection equality covers these fields but not the ones inherited from DaneAdresowe,
        // because EqualsBuilder skips superclass fields by default.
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


    // The inherited fluent setters are overridden only to return Jednostka, so chains that mix
    // base and subclass setters still compile.
    @Override
    public Jednostka withPelnaNazwa(String value) {
        setPelnaNazwa(value);
        return this;
    }


    @Override
    public Jednostka withAdresPocztowy(DaneAdresowe.AdresPocztowy value) {
        setAdresPocztowy(value);
        return this;
    }


    @Override
    public Jednostka withTelefon(String value) {
        setTelefon(value);
        return this;
    }


    @Override
    public Jednostka withFaks(String value) {
        setFaks(value);
        return this;
    }

}
