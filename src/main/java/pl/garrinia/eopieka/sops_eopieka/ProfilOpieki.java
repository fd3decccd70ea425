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
 * Twelve elements in fixed order: codes and dates, then weekly limits, then monthly limits, each
 * as UO min, UO max, SUO min, SUO max.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TProfilOpieki", namespace = "http://pl.garrinia.eopieka/sops-eopieka", propOrder = {
    "kod",
    "opis",
    "chwilaOd",
    "chwilaDo",
    "uoMinGodzinWTygodniu",
    "uoMaxGodzinWTygodniu",
    "suoMinGodzinWTygodniu",
    "suoMaxGodzinWTygodniu",
    "uoMinGodzinWMiesiacu",
    "uoMaxGodzinWMiesiacu",
    "suoMinGodzinWMiesiacu",
    "suoMaxGodzinWMiesiacu"
})
public class ProfilOpieki implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected String kod;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected String opis;
    // Start instant passed through InstantAdapter as an xsd dateTime string named dataOd.
    @XmlElement(name = "dataOd", namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true, type = String.class)
    @XmlJavaTypeAdapter(InstantAdapter.class)
    @XmlSchemaType(name = "dateTime")
    protected Instant chwilaOd;
    // Optional end instant; null omits dataDo.
    @XmlElement(name = "dataDo", namespace = "http://pl.garrinia.eopieka/sops-eopieka", type = String.class)
    @XmlJavaTypeAdapter(InstantAdapter.class)
    @XmlSchemaType(name = "dateTime")
    protected Instant chwilaDo;
    // The eight hour limits are primitive int, so a missing element unmarshals as 0 and is always
    // written on output, never omitted.
    @XmlElement(name = "minGodzUO", namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected int uoMinGodzinWTygodniu;
    @XmlElement(name = "maxGodzUO", namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected int uoMaxGodzinWTygodniu;
    @XmlElement(name = "minGodzSUO", namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected int suoMinGodzinWTygodniu;
    @XmlElement(name = "maxGodzSUO", namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected int suoMaxGodzinWTygodniu;
    @XmlElement(name = "minGodzUOMiesiac", namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected int uoMinGodzinWMiesiacu;
    @XmlElement(name = "maxGodzUOMiesiac", namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected int uoMaxGodzinWMiesiacu;
    @XmlElement(name = "minGodzSUOMiesiac", namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected int suoMinGodzinWMiesiacu;
    @XmlElement(name = "maxGodzSUOMiesiac", namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected int suoMaxGodzinWMiesiacu;

    public String getKod() {
        return kod;
    }

    public void setKod(String value) {
        this.kod = value;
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

    public int getUoMinGodzinWTygodniu() {
        return uoMinGodzinWTygodniu;
    }

    // No check ties min to max here; a min above max is stored as given.
    public void setUoMinGodzinWTygodniu(int value) {
        this.uoMinGodzinWTygodniu = value;
    }

    public int getUoMaxGodzinWTygodniu() {
        return uoMaxGodzinWTygodniu;
    }

    public void setUoMaxGodzinWTygodniu(int value) {
        this.uoMaxGodzinWTygodniu = value;
    }

    public int getSuoMinGodzinWTygodniu() {
        return suoMinGodzinWTygodniu;
    }

    public void setSuoMinGodzinWTygodniu(int value) {
        this.suoMinGodzinWTygodniu = value;
    }

    public int getSuoMaxGodzinWTygodniu() {
        return suoMaxGodzinWTygodniu;
    }

    public void setSuoMaxGodzinWTygodniu(int value) {
        this.suoMaxGodzinWTygodniu = value;
    }

    public int getUoMinGodzinWMiesiacu() {
        return uoMinGodzinWMiesiacu;
    }

    public void setUoMinGodzinWMiesiacu(int value) {
        this.uoMinGodzinWMiesiacu = value;
    }

    public int getUoMaxGodzinWMiesiacu() {
        return uoMaxGodzinWMiesiacu;
    }

    public void setUoMaxGodzinWMiesiacu(int value) {
        this.uoMaxGodzinWMiesiacu = value;
    }

    public int getSuoMinGodzinWMiesiacu() {
        return suoMinGodzinWMiesiacu;
    }

    public void setSuoMinGodzinWMiesiacu(int value) {
        this.suoMinGodzinWMiesiacu = value;
    }

    public int getSuoMaxGodzinWMiesiacu() {
        return suoMaxGodzinWMiesiacu;
    }

    public void setSuoMaxGodzinWMiesiacu(int value) {
        this.suoMaxGodzinWMiesiacu = value;
    }

    public ProfilOpieki withKod(String value) {
        setKod(value);
        return this;
    }

    public ProfilOpieki withOpis(String value) {
        setOpis(value);
        return this;
    }

    public ProfilOpieki withChwilaOd(Instant value) {
        setChwilaOd(value);
        return this;
    }

    public ProfilOpieki withChwilaDo(Instant value) {
        setChwilaDo(value);
        return this;
    }

    public ProfilOpieki withUoMinGodzinWTygodniu(int value) {
        setUoMinGodzinWTygodniu(value);
        return this;
    }

    public ProfilOpieki withUoMaxGodzinWTygodniu(int value) {
        setUoMaxGodzinWTygodniu(value);
        return this;
    }

    public ProfilOpieki withSuoMinGodzinWTygodniu(int value) {
        setSuoMinGodzinWTygodniu(value);
        return this;
    }

    public ProfilOpieki withSuoMaxGodzinWTygodniu(int value) {
        setSuoMaxGodzinWTygodniu(value);
        return this;
    }

    public ProfilOpieki withUoMinGodzinWMiesiacu(int value) {
        setUoMinGodzinWMiesiacu(value);
        return this;
    }

    public ProfilOpieki withUoMaxGodzinWMiesiacu(int value) {
        setUoMaxGodzinWMiesiacu(value);
        return this;
    }

    public ProfilOpieki withSuoMinGodzinWMiesiacu(int value) {
        setSuoMinGodzinWMiesiacu(value);
        return this;
    }

    public ProfilOpieki withSuoMaxGodzinWMiesiacu(int value) {
        setSuoMaxGodzinWMiesiacu(value);
        return this;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Reflection equality includes all eight int limits and both instants.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // Hash follows the same fields as equals, so changing any limit changes the hash.
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }
}
