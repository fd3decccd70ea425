package pl.gov.telbelia.zbc.v20200306;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * propOrder fixes the element order in the written XML: Metryczka first, then the Zbiory_Centralne
 * wrapper. Reordering this list changes the document layout, so it must stay in step with the
 * schema of the P_ZBRCEN root.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "metryczka",
        "zbioryCentralne"
})
@XmlRootElement(name = "P_ZBRCEN")
public class ZBRCEN implements Serializable {

    private static final long serialVersionUID = 1L;

    // The header element is required, but nothing in this class keeps it from being null, so
    // whoever fills the object must set it.
    @XmlElement(name = "Metryczka", required = true)
    protected Metryczka metryczka;

    // Each central set is written as a Zbior_Centralny child inside a single Zbiory_Centralne
    // wrapper. The wrapper is marked required, so it is expected even when the list holds no
    // entries.
    @XmlElementWrapper(name = "Zbiory_Centralne", required = true)
    @XmlElement(name = "Zbior_Centralny")
    protected List<ZbiorCentralny> zbioryCentralne;

    // The application attributes pass through CollapsedStringAdapter. On reading, surrounding
    // whitespace is trimmed and inner runs of whitespace are collapsed to single spaces.
    @XmlAttribute(name = "Dostawca_Aplikacji")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String dostawcaAplikacji;

    // Unlike the version and code attributes, the supplier and name attributes are optional, so a
    // null value just leaves the attribute out.
    @XmlAttribute(name = "Nazwa_Aplikacji")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String nazwaAplikacji;

    // Wersja_Aplikacji and Kod_Aplikacji are required attributes. A null value here leaves the
    // root element without a mandatory attribute.
    @XmlAttribute(name = "Wersja_Aplikacji", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String wersjaAplikacji;

    @XmlAttribute(name = "Kod_Aplikacji", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String kodAplikacji;

    // Files of this version are only read and checked here, never written, so the form and
    // requirements version attributes (fixed values of the schema) are not bound.

    public Metryczka getMetryczka() {
        return metryczka;
    }

    public void setMetryczka(Metryczka value) {
        this.metryczka = value;
    }

    public String getDostawcaAplikacji() {
        return dostawcaAplikacji;
    }

    public void setDostawcaAplikacji(String value) {
        this.dostawcaAplikacji = value;
    }

    public String getNazwaAplikacji() {
        return nazwaAplikacji;
    }

    public void setNazwaAplikacji(String value) {
        this.nazwaAplikacji = value;
    }

    public String getWersjaAplikacji() {
        return wersjaAplikacji;
    }

    public void setWersjaAplikacji(String value) {
        this.wersjaAplikacji = value;
    }

    public String getKodAplikacji() {
        return kodAplikacji;
    }

    public void setKodAplikacji(String value) {
        this.kodAplikacji = value;
    }

    // The live list is returned, so changes made through it affect this object directly.
    public List<ZbiorCentralny> getZbioryCentralne() {
        // This is null until a list is set or unmarshalled, because no empty list is created here.
        // Callers must check for null, as ZBRCENValidator.validate does.
        return zbioryCentralne;
    }

    public void setZbioryCentralne(List<ZbiorCentralny> zbioryCentralne) {
        // The given list is stored as it is, not copied, so later changes by the caller show up
        // here.
        this.zbioryCentralne = zbioryCentralne;
    }
}
