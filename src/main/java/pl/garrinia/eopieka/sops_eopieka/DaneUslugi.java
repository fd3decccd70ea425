package pl.garrinia.eopieka.sops_eopieka;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * JAXB binds fields directly, so propOrder must list field names, not element names, and fixes the
 * order elements are written in.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TDaneUslugi", namespace = "http://pl.garrinia.eopieka/sops-eopieka", propOrder = {"usluga", "czynnosci", "parametry", "miesiecznyPlanGodzin", "posilek", "procentNaleznosci", "wartoscZaGodzineDniRobocze", "wartoscZaGodzineNiedzieleSwieta", "wartoscZaGodzineSoboty"})
public class DaneUslugi
    implements Serializable
{

    // Bump this if the field set changes and serialized instances must not be read back by older
    // or newer class versions.
    private static final long serialVersionUID = 1L;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true)
    protected Usluga usluga;
    // The wrapper element takes the field name, while each entry inside is written as
    // TCzynnoscOpiekuncza.
    @XmlElementWrapper(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    @XmlElement(name = "TCzynnoscOpiekuncza", namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected List<CzynnoscOpiekuncza> czynnosci;
    @XmlElement(name = "parametrySwiadczeniaUslugi", namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected ParametrySwiadczeniaUslugi parametry;
    @XmlElementWrapper(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    @XmlElement(name = "TMiesiecznyPlanGodzin", namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected List<MiesiecznyPlanGodzin> miesiecznyPlanGodzin;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected Posilek posilek;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected BigDecimal procentNaleznosci;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected BigDecimal wartoscZaGodzineDniRobocze;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected BigDecimal wartoscZaGodzineNiedzieleSwieta;
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected BigDecimal wartoscZaGodzineSoboty;

    public Usluga getUsluga() {
        return usluga;
    }

    public void setUsluga(Usluga value) {
        this.usluga = value;
    }

    public ParametrySwiadczeniaUslugi getParametry() {
        return parametry;
    }

    public void setParametry(ParametrySwiadczeniaUslugi value) {
        this.parametry = value;
    }

    public Posilek getPosilek() {
        return posilek;
    }

    public void setPosilek(Posilek value) {
        this.posilek = value;
    }

    public BigDecimal getProcentNaleznosci() {
        return procentNaleznosci;
    }

    public void setProcentNaleznosci(BigDecimal value) {
        this.procentNaleznosci = value;
    }

    public BigDecimal getWartoscZaGodzineDniRobocze() {
        return wartoscZaGodzineDniRobocze;
    }

    public void setWartoscZaGodzineDniRobocze(BigDecimal value) {
        this.wartoscZaGodzineDniRobocze = value;
    }

    public BigDecimal getWartoscZaGodzineNiedzieleSwieta() {
        return wartoscZaGodzineNiedzieleSwieta;
    }

    public void setWartoscZaGodzineNiedzieleSwieta(BigDecimal value) {
        this.wartoscZaGodzineNiedzieleSwieta = value;
    }

    public BigDecimal getWartoscZaGodzineSoboty() {
        return wartoscZaGodzineSoboty;
    }

    public void setWartoscZaGodzineSoboty(BigDecimal value) {
        this.wartoscZaGodzineSoboty = value;
    }

    // Lazily creates the list so callers and the varargs or collection builders can add to it; the
    // getter never returns null, though the setter can still store null.
    public List<CzynnoscOpiekuncza> getCzynnosci() {
        if (czynnosci == null) {
            
            this.czynnosci = new ArrayList<>();
        }
        return this.czynnosci;
    }

    public void setCzynnosci(List<CzynnoscOpiekuncza> _czynnosci) {
        this.czynnosci = _czynnosci;
    }

    public List<MiesiecznyPlanGodzin> getMiesiecznyPlanGodzin() {
        if (miesiecznyPlanGodzin == null) {
            
            this.miesiecznyPlanGodzin = new ArrayList<>();
        }
        return this.miesiecznyPlanGodzin;
    }

    public void setMiesiecznyPlanGodzin(List<MiesiecznyPlanGodzin> planGodzin) {
        this.miesiecznyPlanGodzin = planGodzin;
    }

    public DaneUslugi withUsluga(Usluga value) {
        setUsluga(value);
        return this;
    }

    public DaneUslugi withParametry(ParametrySwiadczeniaUslugi value) {
        setParametry(value);
        return this;
    }

    public DaneUslugi withPosilek(Posilek value) {
        setPosilek(value);
        return this;
    }

    public DaneUslugi withProcentNaleznosci(BigDecimal value) {
        setProcentNaleznosci(value);
        return this;
    }

    public DaneUslugi withWartoscZaGodzineDniRobocze(BigDecimal value) {
        setWartoscZaGodzineDniRobocze(value);
        return this;
    }

    public DaneUslugi withWartoscZaGodzineNiedzieleSwieta(BigDecimal value) {
        setWartoscZaGodzineNiedzieleSwieta(value);
        return this;
    }

    public DaneUslugi withWartoscZaGodzineSoboty(BigDecimal value) {
        setWartoscZaGodzineSoboty(value);
        return this;
    }

    // Appends to the existing list rather than replacing it; a null array adds nothing, but null
    // elements inside it are added as they are.
    public DaneUslugi withCzynnosci(CzynnoscOpiekuncza... values) {
        if (values!= null) {
            for (CzynnoscOpiekuncza value: values) {
                getCzynnosci().add(value);
            }
        }
        return this;
    }

    // Appends all entries; calling it twice with the same collection doubles them.
    public DaneUslugi withCzynnosci(Collection<CzynnoscOpiekuncza> values) {
        if (values!= null) {
            getCzynnosci().addAll(values);
        }
        return this;
    }

    // Unlike the other two overloads, this replaces the list and keeps the caller's instance, so
    // later changes to that list show through here. A List argument resolves to this overload, not
    // the Collection one.
    public DaneUslugi withCzynnosci(List<CzynnoscOpiekuncza> czynnosci) {
        setCzynnosci(czynnosci);
        return this;
    }

    public DaneUslugi withMiesiecznyPlanGodzin(MiesiecznyPlanGodzin... values) {
        if (values!= null) {
            for (MiesiecznyPlanGodzin value: values) {
                getMiesiecznyPlanGodzin().add(value);
            }
        }
        return this;
    }

    public DaneUslugi withMiesiecznyPlanGodzin(Collection<MiesiecznyPlanGodzin> values) {
        if (values!= null) {
            getMiesiecznyPlanGodzin().addAll(values);
        }
        return this;
    }

    // Replaces rather than appends, and keeps the caller's list instance; pass null to clear.
    public DaneUslugi withMiesiecznyPlanGodzin(List<MiesiecznyPlanGodzin> miesiecznyPlanGodzin) {
        setMiesiecznyPlanGodzin(miesiecznyPlanGodzin);
        return this;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Reflection compares every field, including lists, so an empty list and a null list make two
    // objects unequal.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that, new String[]{});
    }

    // Hash uses the same fields as equals; changing a field after putting the object in a hash set
    // breaks lookups.
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this, new String[]{});
    }

}
