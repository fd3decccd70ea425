package pl.gov.telbelia.zbc.v20200306;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import pl.ixranix.common.xml.LocalDateAdapter;

/**
 * Element order on output follows propOrder; keep it in step with the fields.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Syt_Rodziny_typ", propOrder = {
        "idSytuacjiRodziny",
        "kodRodzajuOpisuSytuacji",
        "dataOpisuSytuacji",
        "wielkosc",
        "kodKlasyMiejscowosci",
        "kodSkladuRodziny",
        "dochodNaOsobe",
        "liczbaHehtarowPrzeliczeniowych"
})
public class SytuacjaRodziny implements Serializable {

    // Changing this breaks deserialization of instances serialized with the current value.
    private static final long serialVersionUID = 1L;

    // Required and collapsed; SytuacjaRodzinyAdapter fills only this field when it resolves a
    // reference.
    @XmlElement(name = "Id_Syt_Rodz", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String idSytuacjiRodziny;
    // Required; collapsed before any comparison.
    @XmlElement(name = "Kod_Rodz_Opisu_Syt", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String kodRodzajuOpisuSytuacji;
    // Required, and written as a String through LocalDateAdapter.
    @XmlElement(name = "Data_Opisu_Syt", required = true, type = String.class)
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate dataOpisuSytuacji;
    // Boxed so an absent element stays null; W02 and W06 skip the check when it is null.
    @XmlElement(name = "Wielkosc", type = Integer.class)
    protected Integer wielkosc;
    // Optional token code, null when absent.
    @XmlElement(name = "Kod_Kl_Miej")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String kodKlasyMiejscowosci;
    // W02 looks this up by exact key, so whitespace is collapsed first; a code not in its table is
    // not checked.
    @XmlElement(name = "Kod_Skladu")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String kodSkladuRodziny;
    // Optional; BigDecimal keeps the written decimal exactly.
    @XmlElement(name = "Doch_Na_Os")
    protected BigDecimal dochodNaOsobe;
    // Optional, with the same exact decimal handling as dochodNaOsobe.
    @XmlElement(name = "L_Hek_Prz")
    protected BigDecimal liczbaHehtarowPrzeliczeniowych;

    // Needed by JAXB to create the object on read, and by SytuacjaRodzinyAdapter.
    public SytuacjaRodziny() {
    }

    public String getIdSytuacjiRodziny() {
        return idSytuacjiRodziny;
    }

    public void setIdSytuacjiRodziny(String value) {
        this.idSytuacjiRodziny = value;
    }

    public String getKodRodzajuOpisuSytuacji() {
        return kodRodzajuOpisuSytuacji;
    }

    public void setKodRodzajuOpisuSytuacji(String value) {
        this.kodRodzajuOpisuSytuacji = value;
    }

    public LocalDate getDataOpisuSytuacji() {
        return dataOpisuSytuacji;
    }

    public void setDataOpisuSytuacji(LocalDate value) {
        this.dataOpisuSytuacji = value;
    }

    // Null when the element is absent. W09 unboxes it only after a null check, and other callers
    // must do the same.
    public Integer getWielkosc() {
        return wielkosc;
    }

    public void setWielkosc(Integer value) {
        this.wielkosc = value;
    }

    public String getKodKlasyMiejscowosci() {
        return kodKlasyMiejscowosci;
    }

    public void setKodKlasyMiejscowosci(String value) {
        this.kodKlasyMiejscowosci = value;
    }

    public String getKodSkladuRodziny() {
        return kodSkladuRodziny;
    }

    public void setKodSkladuRodziny(String value) {
        this.kodSkladuRodziny = value;
    }

    public BigDecimal getDochodNaOsobe() {
        return dochodNaOsobe;
    }

    public void setDochodNaOsobe(BigDecimal value) {
        this.dochodNaOsobe = value;
    }

    public BigDecimal getLiczbaHehtarowPrzeliczeniowych() {
        return liczbaHehtarowPrzeliczeniowych;
    }

    public void setLiczbaHehtarowPrzeliczeniowych(BigDecimal value) {
        this.liczbaHehtarowPrzeliczeniowych = value;
    }

}
