// Stand-in for the class of the same name generated (JAXB) from the labour office (PUP) exchange
// schema "pomost"; holds only the members this project calls.
package pl.gov.pup.pomost;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TWywiad")
public class TWywiad {

    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlElement(name = "dataWywiadu")
    protected LocalDate dataWywiadu;
    @XmlElement(name = "dochodNetto")
    protected BigDecimal dochodNetto;
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlElement(name = "dochodDataPocz")
    protected LocalDate dochodDataPocz;
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlElement(name = "dochodDataKonc")
    protected LocalDate dochodDataKonc;
    @XmlElement(name = "czlonekRodziny")
    protected List<TCzlonekRodziny> czlonekRodziny;
    @XmlElement(name = "dysfunkcja")
    protected List<TDysfunkcja> dysfunkcja;

    public LocalDate getDataWywiadu() {
        return dataWywiadu;
    }

    public void setDataWywiadu(LocalDate value) {
        this.dataWywiadu = value;
    }

    public TWywiad withDataWywiadu(LocalDate value) {
        setDataWywiadu(value);
        return this;
    }

    public BigDecimal getDochodNetto() {
        return dochodNetto;
    }

    public void setDochodNetto(BigDecimal value) {
        this.dochodNetto = value;
    }

    public TWywiad withDochodNetto(BigDecimal value) {
        setDochodNetto(value);
        return this;
    }

    public LocalDate getDochodDataPocz() {
        return dochodDataPocz;
    }

    public void setDochodDataPocz(LocalDate value) {
        this.dochodDataPocz = value;
    }

    public TWywiad withDochodDataPocz(LocalDate value) {
        setDochodDataPocz(value);
        return this;
    }

    public LocalDate getDochodDataKonc() {
        return dochodDataKonc;
    }

    public void setDochodDataKonc(LocalDate value) {
        this.dochodDataKonc = value;
    }

    public TWywiad withDochodDataKonc(LocalDate value) {
        setDochodDataKonc(value);
        return this;
    }

    public List<TCzlonekRodziny> getCzlonekRodziny() {
        if (czlonekRodziny == null) {
            czlonekRodziny = new ArrayList<>();
        }
        return czlonekRodziny;
    }

    /**
     * This stub has only the Collection form of withCzlonekRodziny and withDysfunkcja. The fluent
     * API plugin also generates a varargs form for each list property.
     */
    public TWywiad withCzlonekRodziny(Collection<? extends TCzlonekRodziny> values) {
        if (values != null) {
            getCzlonekRodziny().addAll(values);
        }
        return this;
    }

    public List<TDysfunkcja> getDysfunkcja() {
        if (dysfunkcja == null) {
            dysfunkcja = new ArrayList<>();
        }
        return dysfunkcja;
    }

    public TWywiad withDysfunkcja(Collection<? extends TDysfunkcja> values) {
        if (values != null) {
            getDysfunkcja().addAll(values);
        }
        return this;
    }
}
