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
 * Named XML type Pracownicy-poza-siedziba. Its four rows are always written in propOrder sequence,
 * whatever order the setters are called in.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Pracownicy-poza-siedziba", propOrder = {
    "pracaPozaSiedziba",
    "wywiadyPozaSiedziba",
    "pracaWywiadyPozaSiedziba",
    "pracaJedynieSiedziba"
})
public class PracownicyPozaSiedziba
    extends WTym
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    // Each of the four rows is marked required. The schema expects all of them, but a field left
    // null is simply not written, so callers have to fill every one.
    @XmlElement(name = "Praca-poza-siedzibą", required = true)
    protected CzęśćDział2Wiersz pracaPozaSiedziba;
    @XmlElement(name = "Wywiady-poza-siedzibą", required = true)
    protected CzęśćDział2Wiersz wywiadyPozaSiedziba;
    @XmlElement(name = "Praca-wywiady-poza-siedzibą", required = true)
    protected CzęśćDział2Wiersz pracaWywiadyPozaSiedziba;
    @XmlElement(name = "Praca-jedynie-siedziba", required = true)
    protected CzęśćDział2Wiersz pracaJedynieSiedziba;

    public CzęśćDział2Wiersz getPracaPozaSiedziba() {
        return pracaPozaSiedziba;
    }

    public void setPracaPozaSiedziba(CzęśćDział2Wiersz value) {
        this.pracaPozaSiedziba = value;
    }

    public CzęśćDział2Wiersz getWywiadyPozaSiedziba() {
        return wywiadyPozaSiedziba;
    }

    public void setWywiadyPozaSiedziba(CzęśćDział2Wiersz value) {
        this.wywiadyPozaSiedziba = value;
    }

    public CzęśćDział2Wiersz getPracaWywiadyPozaSiedziba() {
        return pracaWywiadyPozaSiedziba;
    }

    public void setPracaWywiadyPozaSiedziba(CzęśćDział2Wiersz value) {
        this.pracaWywiadyPozaSiedziba = value;
    }

    public CzęśćDział2Wiersz getPracaJedynieSiedziba() {
        return pracaJedynieSiedziba;
    }

    public void setPracaJedynieSiedziba(CzęśćDział2Wiersz value) {
        this.pracaJedynieSiedziba = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflection equality covers the inherited fields as well, so the prefix takes part in the
        // comparison.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public PracownicyPozaSiedziba withPracaPozaSiedziba(CzęśćDział2Wiersz value) {
        setPracaPozaSiedziba(value);
        return this;
    }

    public PracownicyPozaSiedziba withWywiadyPozaSiedziba(CzęśćDział2Wiersz value) {
        setWywiadyPozaSiedziba(value);
        return this;
    }

    public PracownicyPozaSiedziba withPracaWywiadyPozaSiedziba(CzęśćDział2Wiersz value) {
        setPracaWywiadyPozaSiedziba(value);
        return this;
    }

    public PracownicyPozaSiedziba withPracaJedynieSiedziba(CzęśćDział2Wiersz value) {
        setPracaJedynieSiedziba(value);
        return this;
    }

    // Overridden only to narrow the return type, so chaining can continue with this class's
    // with-methods after the prefix is set.
    @Override
    public PracownicyPozaSiedziba withPrefiks(String value) {
        setPrefiks(value);
        return this;
    }

}
