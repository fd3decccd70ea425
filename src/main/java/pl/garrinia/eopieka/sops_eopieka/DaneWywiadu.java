package pl.garrinia.eopieka.sops_eopieka;

import java.io.Serializable;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

import pl.ixranix.common.xml.LocalDateAdapter;

/**
 * Field order here drives element order on output, so keep propOrder in step when adding fields.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TDaneWywiadu", namespace = "http://pl.garrinia.eopieka/sops-eopieka", propOrder = {"aplikacjaWywiadu", "formaPrzeprowadzeniaWywiadu", "dataPrzeprowadzeniaWywiadu", "chwilaZgloszenia", "pracownikSocjalny", "daneOsobyWywiadu", "sytuacjaMieszkaniowa", "liczbaOsobDlugotrwaleChorych", "przyczynyUdzieleniaPomocy", "uwagi"})
public class DaneWywiadu implements Serializable{

    private static final long serialVersionUID = 1L;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected String aplikacjaWywiadu;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected PozycjaWywiadu formaPrzeprowadzeniaWywiadu;
    // Marshalled through LocalDateAdapter as an xs:date string; required means the schema expects
    // it, but the setter still accepts null.
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true, type = String.class)
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataPrzeprowadzeniaWywiadu;
    // The XML element is named dataZgloszenia although the field is chwilaZgloszenia, so propOrder
    // uses the field name. The value is an Instant written as an ISO-8601 UTC string by
    // InstantAdapter.
    @XmlElement(name = "dataZgloszenia", namespace = "http://pl.garrinia.eopieka/sops-eopieka", type = String.class)
    @XmlJavaTypeAdapter(InstantAdapter.class)
    @XmlSchemaType(name = "dateTime")
    protected Instant chwilaZgloszenia;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected PracownikSocjalny pracownikSocjalny;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected DaneOsobyWywiadu daneOsobyWywiadu;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected SytuacjaMieszkaniowa sytuacjaMieszkaniowa;
    // An Integer rather than int, so a missing element stays null instead of becoming 0.
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected Integer liczbaOsobDlugotrwaleChorych;
    @XmlElementWrapper(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    @XmlElement(name = "TPozycjaWywiadu", namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected List<PozycjaWywiadu> przyczynyUdzieleniaPomocy;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected String uwagi;

    public String getAplikacjaWywiadu() {
        return aplikacjaWywiadu;
    }

    public void setAplikacjaWywiadu(String _aplikacjaWywiadu) {
        this.aplikacjaWywiadu = _aplikacjaWywiadu;
    }

    public PozycjaWywiadu getFormaPrzeprowadzeniaWywiadu() {
        return formaPrzeprowadzeniaWywiadu;
    }

    public void setFormaPrzeprowadzeniaWywiadu(PozycjaWywiadu value) {
        this.formaPrzeprowadzeniaWywiadu = value;
    }

    public LocalDate getDataPrzeprowadzeniaWywiadu() {
        return dataPrzeprowadzeniaWywiadu;
    }

    public void setDataPrzeprowadzeniaWywiadu(LocalDate _dataPrzeprowadzeniaWywiadu) {
        this.dataPrzeprowadzeniaWywiadu = _dataPrzeprowadzeniaWywiadu;
    }

    public Instant getChwilaZgloszenia() {
        return chwilaZgloszenia;
    }

    public void setChwilaZgloszenia(Instant value) {
        this.chwilaZgloszenia = value;
    }

    public PracownikSocjalny getPracownikSocjalny() {
        return pracownikSocjalny;
    }

    public void setPracownikSocjalny(PracownikSocjalny value) {
        this.pracownikSocjalny = value;
    }

    public DaneOsobyWywiadu getDaneOsobyWywiadu() {
        return daneOsobyWywiadu;
    }

    public void setDaneOsobyWywiadu(DaneOsobyWywiadu _daneOsobyWywiadu) {
        this.daneOsobyWywiadu = _daneOsobyWywiadu;
    }

    public SytuacjaMieszkaniowa getSytuacjaMieszkaniowa() {
        return sytuacjaMieszkaniowa;
    }

    public void setSytuacjaMieszkaniowa(SytuacjaMieszkaniowa value) {
        this.sytuacjaMieszkaniowa = value;
    }

    public Integer getLiczbaOsobDlugotrwaleChorych() {
        return liczbaOsobDlugotrwaleChorych;
    }

    public void setLiczbaOsobDlugotrwaleChorych(Integer value) {
        this.liczbaOsobDlugotrwaleChorych = value;
    }

    public String getUwagi() {
        return uwagi;
    }

    public void setUwagi(String value) {
        this.uwagi = value;
    }

    // Lazily creates the list so the getter never returns null and builders can append; a null
    // stored through the setter is replaced here on next access.
    public List<PozycjaWywiadu> getPrzyczynyUdzieleniaPomocy() {
        if (przyczynyUdzieleniaPomocy == null) {
            this.przyczynyUdzieleniaPomocy = new ArrayList<>();
        }
        return this.przyczynyUdzieleniaPomocy;
    }

    public void setPrzyczynyUdzieleniaPomocy(List<PozycjaWywiadu> udzieleniaPomocy) {
        this.przyczynyUdzieleniaPomocy = udzieleniaPomocy;
    }   

    public DaneWywiadu withAplikacjaWywiadu(String value) {
        setAplikacjaWywiadu(value);
        return this;
    }

    public DaneWywiadu withFormaPrzeprowadzeniaWywiadu(PozycjaWywiadu value) {
        setFormaPrzeprowadzeniaWywiadu(value);
        return this;
    }

    public DaneWywiadu withDataPrzeprowadzeniaWywiadu(LocalDate value) {
        setDataPrzeprowadzeniaWywiadu(value);
        return this;
    }

    public DaneWywiadu withChwilaZgloszenia(Instant value) {
        setChwilaZgloszenia(value);
        return this;
    }

    public DaneWywiadu withPracownikSocjalny(PracownikSocjalny value) {
        setPracownikSocjalny(value);
        return this;
    }

    public DaneWywiadu withDaneOsobyWywiadu(DaneOsobyWywiadu value) {
        setDaneOsobyWywiadu(value);
        return this;
    }

    public DaneWywiadu withSytuacjaMieszkaniowa(SytuacjaMieszkaniowa value) {
        setSytuacjaMieszkaniowa(value);
        return this;
    }

    public DaneWywiadu withLiczbaOsobDlugotrwaleChorych(Integer value) {
        setLiczbaOsobDlugotrwaleChorych(value);
        return this;
    }

    public DaneWywiadu withUwagi(String value) {
        setUwagi(value);
        return this;
    }

    // Appends each element; a null array is ignored, but null entries are kept.
    public DaneWywiadu withPrzyczynyUdzieleniaPomocy(PozycjaWywiadu... values) {
        if (values!= null) {
            for (PozycjaWywiadu value: values) {
                getPrzyczynyUdzieleniaPomocy().add(value);
            }
        }
        return this;
    }

    // Appends, so repeated calls with the same collection produce duplicates.
    public DaneWywiadu withPrzyczynyUdzieleniaPomocy(Collection<PozycjaWywiadu> values) {
        if (values!= null) {
            getPrzyczynyUdzieleniaPomocy().addAll(values);
        }
        return this;
    }

    // A List argument resolves to this overload, which replaces the list with the caller's own
    // instance instead of appending.
    public DaneWywiadu withPrzyczynyUdzieleniaPomocy(List<PozycjaWywiadu> przyczynyUdzieleniaPomocy) {
        setPrzyczynyUdzieleniaPomocy(przyczynyUdzieleniaPomocy);
        return this;
    }

     @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Every field takes part, so null and empty lists differ, and a lazy getter call can change
    // the result.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that, new String[]{});
    }

     // Consistent with equals, since both reflect over the same fields; mutating the object
     // changes its hash.
     @Override   
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this, new String[]{});
    }

}
