package pl.ixranix.pomost.sprawozdania.mrips_06.v20221212;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

import pl.ixranix.common.model.NTS;
import pl.ixranix.common.xml.NTSAdapter;

/**
 * Województwo, którego dotyczy sprawozdanie.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "nazwa"
})
@XmlRootElement(name = "Województwo")
public class Województwo implements Serializable {

    // Same layout as Powiat: name as text content, codes as attributes.
    private final static long serialVersionUID = 1L;
    // Text content is collapsed, so a name split across lines in the XML reads as one line.
    @XmlValue
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String nazwa;
    // Collapsing applies when reading: surrounding whitespace is dropped and inner runs become one
    // space. On writing, the string goes out as set.
    @XmlAttribute(name = "Kod-lokalizacji")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String kodLokalizacji;
    // Both codes are optional attributes and may be null after reading.
    @XmlAttribute(name = "Kod-NTS")
    @XmlJavaTypeAdapter(NTSAdapter.class)
    protected NTS kodNTS;

    /**
     * Nazwa województwa.
     *
     * @return
     *     możliwe obiekty to:
     *     {@link String }
     */
    public String getNazwa() {
        // Null when the element had no text. Whitespace in the name is already collapsed after
        // reading.
        return nazwa;
    }

    /**
     * Ustawia wartość właściwości nazwa.
     *
     * @param value
     *     dozwolone obiekty to:
     *     {@link String }
     */
    public void setNazwa(String value) {
        // Stored exactly as given. Collapsing happens only on unmarshalling, so extra spaces set
        // here reach the output.
        this.nazwa = value;
    }

    /**
     * Kod lokalizacji.
     *
     * @return
     *     możliwe obiekty to:
     *     {@link String }
     */
    public String getKodLokalizacji() {
        return kodLokalizacji;
    }

    /**
     * Ustawia wartość właściwości kodLokalizacji.
     *
     * @param value
     *     dozwolone obiekty to:
     *     {@link String }
     */
    public void setKodLokalizacji(String value) {
        this.kodLokalizacji = value;
    }

    /**
     * Kod NTS.
     *
     * @return
     *     możliwe obiekty to:
     *     {@link NTS }
     */
    public NTS getKodNTS() {
        // Null when the Kod-NTS attribute is absent. Conversion from and to the attribute text is
        // left to NTSAdapter.
        return kodNTS;
    }

    /**
     * Ustawia wartość właściwości kodNTS.
     *
     * @param value
     *     dozwolone obiekty to:
     *     {@link NTS }
     */
    public void setKodNTS(NTS value) {
        this.kodNTS = value;
    }

    @Override
    public String toString() {
        // kodNTS is printed through NTS's own toString.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Reflective equality compares name and both codes together.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Hashes the name and both codes, the same fields that equals compares.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public Województwo withNazwa(String value) {
        setNazwa(value);
        return this;
    }

    public Województwo withKodLokalizacji(String value) {
        setKodLokalizacji(value);
        return this;
    }

    // Null clears the code, so the Kod-NTS attribute is left out on writing.
    public Województwo withKodNTS(NTS value) {
        setKodNTS(value);
        return this;
    }

}
