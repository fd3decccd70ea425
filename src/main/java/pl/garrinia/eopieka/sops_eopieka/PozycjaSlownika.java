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
 * Element order on the wire follows propOrder; reordering it changes the produced XML and may
 * break schema validation on the other side.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TPozycjaSlownika", namespace = "http://pl.garrinia.eopieka/sops-eopieka", propOrder = {
    "kod",
    "kodSprawozdawczy",
    "opis",
    "uwagi",
    "chwilaOd",
    "chwilaDo"
})
public class PozycjaSlownika implements Serializable {

    private static final long serialVersionUID = 1L;

    // required only shapes the schema and output; JAXB does not reject a null kod when
    // marshalling.
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected String kod;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected String kodSprawozdawczy;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected String opis;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected String uwagi;
    // Marshalled through InstantAdapter as a String carrying an xsd dateTime; the element is
    // dataOd although the field is chwilaOd. Required in the schema, but nothing here stops it
    // being null.
    @XmlElement(name = "dataOd", namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true, type = String.class)
    @XmlJavaTypeAdapter(InstantAdapter.class)
    @XmlSchemaType(name = "dateTime")
    protected Instant chwilaOd;
    // Optional end instant; null means the dataDo element is omitted.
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

    public String getKodSprawozdawczy() {
        return kodSprawozdawczy;
    }

    public void setKodSprawozdawczy(String value) {
        this.kodSprawozdawczy = value;
    }

    public String getOpis() {
        return opis;
    }

    public void setOpis(String value) {
        this.opis = value;
    }

    public String getUwagi() {
        return uwagi;
    }

    public void setUwagi(String value) {
        this.uwagi = value;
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

    public PozycjaSlownika withKod(String value) {
        setKod(value);
        return this;
    }

    public PozycjaSlownika withKodSprawozdawczy(String value) {
        setKodSprawozdawczy(value);
        return this;
    }

    public PozycjaSlownika withOpis(String value) {
        setOpis(value);
        return this;
    }

    public PozycjaSlownika withUwagi(String value) {
        setUwagi(value);
        return this;
    }

    public PozycjaSlownika withChwilaOd(Instant value) {
        setChwilaOd(value);
        return this;
    }

    public PozycjaSlownika withChwilaDo(Instant value) {
        setChwilaDo(value);
        return this;
    }

    // Reflection-based, so the output follows the field set without edits here.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Reflection equality compares Instant fields by value, so two entries with the same codes but
    // different validity ranges are not equal.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }
}
