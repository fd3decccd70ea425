package pl.garrinia.eopieka.sops_eopieka;

import java.io.Serializable;
import java.time.Instant;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * propOrder fixes element order as kod, nazwa, opis, dataOd, dataDo on the wire.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TProfilDiety", namespace = "http://pl.garrinia.eopieka/sops-eopieka", propOrder = {
    "kod",
    "nazwa",
    "opis",
    "chwilaOd",
    "chwilaDo"
})
public class ProfilDiety implements Serializable {

    private static final long serialVersionUID = 1L;

    // Marked required for the schema only; setters accept null.
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected String kod;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected String nazwa;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected String opis;
    // The adapter converts between Instant and the dateTime string; the element name dataOd
    // differs from the field name chwilaOd.
    @XmlElement(name = "dataOd", namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true, type = String.class)
    @XmlJavaTypeAdapter(InstantAdapter.class)
    @XmlSchemaType(name = "dateTime")
    protected Instant chwilaOd;
    // Optional; a null chwilaDo drops the dataDo element.
    @XmlElement(name = "dataDo", namespace = "http://pl.garrinia.eopieka/sops-eopieka", type = String.class)
    @XmlJavaTypeAdapter(InstantAdapter.class)
    @XmlSchemaType(name = "dateTime")
    protected Instant chwilaDo;

    public String getKod() {
        return kod;
    }

    public void setKod(String value) {
        this.kod = value;
    }

    public String getNazwa() {
        return nazwa;
    }

    public void setNazwa(String value) {
        this.nazwa = value;
    }

    public String getOpis() {
        return opis;
    }

    public void setOpis(String value) {
        this.opis = value;
    }

    public Instant getChwilaOd() {
        return chwilaOd;
    }

    public void setChwilaOd(Instant value) {
        this.chwilaOd = value;
    }

    public Instant getChwilaDo() {
        return chwilaDo;
    }

    public void setChwilaDo(Instant value) {
        this.chwilaDo = value;
    }

    public ProfilDiety withKod(String value) {
        setKod(value);
        return this;
    }

    public ProfilDiety withNazwa(String value) {
        setNazwa(value);
        return this;
    }

    public ProfilDiety withOpis(String value) {
        setOpis(value);
        return this;
    }

    public ProfilDiety withChwilaOd(Instant value) {
        setChwilaOd(value);
        return this;
    }

    public ProfilDiety withChwilaDo(Instant value) {
        setChwilaDo(value);
        return this;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // All fields, including both instants, take part in equality.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }
}
