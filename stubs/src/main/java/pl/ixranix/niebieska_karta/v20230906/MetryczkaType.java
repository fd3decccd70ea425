// Stand-in for the class of the same name generated (JAXB) from the Niebieska Karta 2023-09-06 schema;
// holds only the members this project calls.
package pl.ixranix.niebieska_karta.v20230906;

import java.time.LocalDate;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import pl.ixranix.niebieska_karta.typydanych.v2.InstytucjaType;
import pl.ixranix.niebieska_karta.typydanych.v2.OsobaDanePodstawoweType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MetryczkaType")
public class MetryczkaType {

    @XmlJavaTypeAdapter(pl.ixranix.niebieska_karta.typydanych.v2.LocalDateAdapter.class)
    @XmlElement(name = "data")
    protected LocalDate data;
    @XmlJavaTypeAdapter(pl.ixranix.niebieska_karta.typydanych.v2.LocalDateAdapter.class)
    @XmlElement(name = "dataWplyniecia")
    protected LocalDate dataWplyniecia;
    @XmlElement(name = "miejscowosc")
    protected String miejscowosc;
    @XmlElement(name = "osobaWypelniajaca")
    protected OsobaDanePodstawoweType osobaWypelniajaca;
    @XmlElement(name = "podmiotWszczynajacyProcedure")
    protected InstytucjaType podmiotWszczynajacyProcedure;

    public LocalDate getData() {
        return data;
    }

    public void setData(LocalDate value) {
        this.data = value;
    }

    public MetryczkaType withData(LocalDate value) {
        setData(value);
        return this;
    }

    public LocalDate getDataWplyniecia() {
        return dataWplyniecia;
    }

    public void setDataWplyniecia(LocalDate value) {
        this.dataWplyniecia = value;
    }

    public MetryczkaType withDataWplyniecia(LocalDate value) {
        setDataWplyniecia(value);
        return this;
    }

    public String getMiejscowosc() {
        return miejscowosc;
    }

    public void setMiejscowosc(String value) {
        this.miejscowosc = value;
    }

    public MetryczkaType withMiejscowosc(String value) {
        setMiejscowosc(value);
        return this;
    }

    public OsobaDanePodstawoweType getOsobaWypelniajaca() {
        return osobaWypelniajaca;
    }

    public void setOsobaWypelniajaca(OsobaDanePodstawoweType value) {
        this.osobaWypelniajaca = value;
    }

    public MetryczkaType withOsobaWypelniajaca(OsobaDanePodstawoweType value) {
        setOsobaWypelniajaca(value);
        return this;
    }

    public InstytucjaType getPodmiotWszczynajacyProcedure() {
        return podmiotWszczynajacyProcedure;
    }

    public void setPodmiotWszczynajacyProcedure(InstytucjaType value) {
        this.podmiotWszczynajacyProcedure = value;
    }

    public MetryczkaType withPodmiotWszczynajacyProcedure(InstytucjaType value) {
        setPodmiotWszczynajacyProcedure(value);
        return this;
    }
}
