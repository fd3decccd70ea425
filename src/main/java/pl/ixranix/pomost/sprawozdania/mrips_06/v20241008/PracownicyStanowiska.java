package pl.ixranix.pomost.sprawozdania.mrips_06.v20241008;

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
 * Named XML type Pracownicy-stanowiska. The seven position rows are written in this propOrder
 * sequence, so reordering the list changes the output document.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Pracownicy-stanowiska", propOrder = {
    "glownySpecjalistaPracySocjalnej",
    "starszySpecjalistaPracySocjalnejKoord",
    "starszySpecjalistaPracySocjalnej",
    "specjalistaPracySocjalnej",
    "starszyPracownikSocjalny",
    "pracownikSocjalny",
    "glownySpecjalista"
})
public class PracownicyStanowiska
    extends WTym
    implements Serializable
{

    // serialVersionUID is fixed at 1, so Java serialization does not detect field changes; alter
    // it if the field layout changes incompatibly.
    private static final long serialVersionUID = 1L;
    // Every position row is required. A null field is dropped from the marshalled output rather
    // than written empty, which can leave the document short of the schema.
    @XmlElement(name = "Główny-specjalista-pracy-socjalnej", required = true)
    protected CzęśćDział2Wiersz glownySpecjalistaPracySocjalnej;
    @XmlElement(name = "Starszy-specjalista-pracy-socjalnej-koord", required = true)
    protected CzęśćDział2Wiersz starszySpecjalistaPracySocjalnejKoord;
    @XmlElement(name = "Starszy-specjalista-pracy-socjalnej", required = true)
    protected CzęśćDział2Wiersz starszySpecjalistaPracySocjalnej;
    @XmlElement(name = "Specjalista-pracy-socjalnej", required = true)
    protected CzęśćDział2Wiersz specjalistaPracySocjalnej;
    @XmlElement(name = "Starszy-pracownik-socjalny", required = true)
    protected CzęśćDział2Wiersz starszyPracownikSocjalny;
    @XmlElement(name = "Pracownik-socjalny", required = true)
    protected CzęśćDział2Wiersz pracownikSocjalny;
    @XmlElement(name = "Główny-specjalista", required = true)
    protected CzęśćDział2Wiersz glownySpecjalista;

    public CzęśćDział2Wiersz getGlownySpecjalistaPracySocjalnej() {
        return glownySpecjalistaPracySocjalnej;
    }

    public void setGlownySpecjalistaPracySocjalnej(CzęśćDział2Wiersz value) {
        this.glownySpecjalistaPracySocjalnej = value;
    }

    public CzęśćDział2Wiersz getStarszySpecjalistaPracySocjalnejKoord() {
        return starszySpecjalistaPracySocjalnejKoord;
    }

    public void setStarszySpecjalistaPracySocjalnejKoord(CzęśćDział2Wiersz value) {
        this.starszySpecjalistaPracySocjalnejKoord = value;
    }

    public CzęśćDział2Wiersz getStarszySpecjalistaPracySocjalnej() {
        return starszySpecjalistaPracySocjalnej;
    }

    public void setStarszySpecjalistaPracySocjalnej(CzęśćDział2Wiersz value) {
        this.starszySpecjalistaPracySocjalnej = value;
    }

    public CzęśćDział2Wiersz getSpecjalistaPracySocjalnej() {
        return specjalistaPracySocjalnej;
    }

    public void setSpecjalistaPracySocjalnej(CzęśćDział2Wiersz value) {
        this.specjalistaPracySocjalnej = value;
    }

    public CzęśćDział2Wiersz getStarszyPracownikSocjalny() {
        return starszyPracownikSocjalny;
    }

    public void setStarszyPracownikSocjalny(CzęśćDział2Wiersz value) {
        this.starszyPracownikSocjalny = value;
    }

    public CzęśćDział2Wiersz getPracownikSocjalny() {
        return pracownikSocjalny;
    }

    public void setPracownikSocjalny(CzęśćDział2Wiersz value) {
        this.pracownikSocjalny = value;
    }

    public CzęśćDział2Wiersz getGlownySpecjalista() {
        return glownySpecjalista;
    }

    public void setGlownySpecjalista(CzęśćDział2Wiersz value) {
        this.glownySpecjalista = value;
    }

    // Reflection-based output lists every field, including nulls, which makes missing rows easy to
    // spot in logs.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // The hash is computed from mutable fields, so an instance kept in a hash set or map must not
    // be changed while it is stored there.
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Each with-method only delegates to the matching setter and returns this; the setter is the
    // one place to add any checks.
    public PracownicyStanowiska withGlownySpecjalistaPracySocjalnej(CzęśćDział2Wiersz value) {
        setGlownySpecjalistaPracySocjalnej(value);
        return this;
    }

    public PracownicyStanowiska withStarszySpecjalistaPracySocjalnejKoord(CzęśćDział2Wiersz value) {
        setStarszySpecjalistaPracySocjalnejKoord(value);
        return this;
    }

    public PracownicyStanowiska withStarszySpecjalistaPracySocjalnej(CzęśćDział2Wiersz value) {
        setStarszySpecjalistaPracySocjalnej(value);
        return this;
    }

    public PracownicyStanowiska withSpecjalistaPracySocjalnej(CzęśćDział2Wiersz value) {
        setSpecjalistaPracySocjalnej(value);
        return this;
    }

    public PracownicyStanowiska withStarszyPracownikSocjalny(CzęśćDział2Wiersz value) {
        setStarszyPracownikSocjalny(value);
        return this;
    }

    public PracownicyStanowiska withPracownikSocjalny(CzęśćDział2Wiersz value) {
        setPracownikSocjalny(value);
        return this;
    }

    public PracownicyStanowiska withGlownySpecjalista(CzęśćDział2Wiersz value) {
        setGlownySpecjalista(value);
        return this;
    }

    // Narrows the return type of the inherited prefix setter so that chained calls keep this
    // class's with-methods available.
    @Override
    public PracownicyStanowiska withPrefiks(String value) {
        setPrefiks(value);
        return this;
    }

}
