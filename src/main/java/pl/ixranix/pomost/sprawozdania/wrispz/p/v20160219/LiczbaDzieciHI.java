package pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219;

import java.io.Serializable;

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

import pl.ixranix.pomost.integracja.IntegerAdapter;

/**
 * propOrder holds the Java field names; reordering it changes the element order in written XML,
 * which the schema sequence checks.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Liczba-dzieci_HI", propOrder = {
    "rzSpokrewnione",
    "rzNiezawodowych",
    "rzZawodowe",
    "rodzinneDomyDziecka",
    "instytucjonalnaPieczaZastępcza"
})
public class LiczbaDzieciHI implements Serializable {

    private static final long serialVersionUID = 1L;

    // Required and nillable: a null count is still written, as an empty element marked xsi:nil.
    @XmlElement(name = "RZ-spokrewnione", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer rzSpokrewnione;
    @XmlElement(name = "RZ-niezawodowych", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer rzNiezawodowych;
    @XmlElement(name = "RZ-zawodowe", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer rzZawodowe;
    @XmlElement(name = "Rodzinne-domy-dziecka", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer rodzinneDomyDziecka;
    @XmlElement(name = "Instytucjonalna-piecza-zastępcza", required = true, type = String.class, nillable = true)
    @XmlJavaTypeAdapter(IntegerAdapter.class)
    @XmlSchemaType(name = "integer")
    protected Integer instytucjonalnaPieczaZastępcza;

    public Integer getRZSpokrewnione() {
        return rzSpokrewnione;
    }

    public void setRZSpokrewnione(Integer value) {
        this.rzSpokrewnione = value;
    }

    public Integer getRZNiezawodowych() {
        return rzNiezawodowych;
    }

    public void setRZNiezawodowych(Integer value) {
        this.rzNiezawodowych = value;
    }

    public Integer getRZZawodowe() {
        return rzZawodowe;
    }

    public void setRZZawodowe(Integer value) {
        this.rzZawodowe = value;
    }

    public Integer getRodzinneDomyDziecka() {
        return rodzinneDomyDziecka;
    }

    public void setRodzinneDomyDziecka(Integer value) {
        this.rodzinneDomyDziecka = value;
    }

    public Integer getInstytucjonalnaPieczaZastępcza() {
        return instytucjonalnaPieczaZastępcza;
    }

    public void setInstytucjonalnaPieczaZastępcza(Integer value) {
        this.instytucjonalnaPieczaZastępcza = value;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Reflection equality over all five counts; nulls compare equal to nulls.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // Same fields as equals; avoid mutating an instance while it is a key in a hash-based
    // collection.
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Mutates this instance and returns it for chaining.
    public LiczbaDzieciHI withRZSpokrewnione(Integer value) {
        setRZSpokrewnione(value);
        return this;
    }

    public LiczbaDzieciHI withRZNiezawodowych(Integer value) {
        setRZNiezawodowych(value);
        return this;
    }

    public LiczbaDzieciHI withRZZawodowe(Integer value) {
        setRZZawodowe(value);
        return this;
    }

    public LiczbaDzieciHI withRodzinneDomyDziecka(Integer value) {
        setRodzinneDomyDziecka(value);
        return this;
    }

    public LiczbaDzieciHI withInstytucjonalnaPieczaZastępcza(Integer value) {
        setInstytucjonalnaPieczaZastępcza(value);
        return this;
    }
}
