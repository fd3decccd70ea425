package pl.ixranix.pomost.sprawozdania.mrips_06.v20221212;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * JAXB binding for the "JOPS-lokalne" schema type; propOrder fixes the element order on
 * marshalling, so reordering it changes the XML produced.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JOPS-lokalne", propOrder = {
        "podmiotProwadzacy",
        "zTego",
        "wTym"
})
public class JOPSLokalne implements Serializable {

    private final static long serialVersionUID = 1L;

    @XmlElement(name = "Podmiot-prowadzący", required = true)
    protected GminaIInne podmiotProwadzacy;
    @XmlElement(name = "Z-tego")
    protected JOPSLokalne.ZTego zTego;
    @XmlElement(name = "W-tym")
    protected List<JOPSLokalne.WTym> wTym;
    // Declared as the XML ID of the element, so the collapsed value must be unique within one
    // document for ID references to resolve.
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;
    @XmlAttribute(name = "Opis", required = true)
    protected String opis;


    public GminaIInne getPodmiotProwadzacy() {
        return podmiotProwadzacy;
    }


    public void setPodmiotProwadzacy(GminaIInne value) {
        this.podmiotProwadzacy = value;
    }


    public JOPSLokalne.ZTego getZTego() {
        return zTego;
    }


    public void setZTego(JOPSLokalne.ZTego value) {
        this.zTego = value;
    }


    // The list is created lazily and returned live; callers add to it directly, and there is no
    // setter. A list that was never touched stays null and emits no "W-tym" element.
    public List<JOPSLokalne.WTym> getWTym() {
        if (wTym == null) {
            wTym = new ArrayList<WTym>();
        }
        return this.wTym;
    }


    public String getPozycja() {
        return pozycja;
    }


    public void setPozycja(String value) {
        this.pozycja = value;
    }


    public String getOpis() {
        return opis;
    }


    public void setOpis(String value) {
        this.opis = value;
    }


    @Override
    public java.lang.String toString() {
        // Reflection-based toString, equals and hashCode walk every field, including the nested
        // lists, so deep trees cost time proportional to their size.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Equality compares all fields by reflection, so two objects that differ only in pozycja
        // or opis are not equal.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }


    // Fluent setters return this so a report tree can be built in one expression; each one
    // overwrites the previous value.
    public JOPSLokalne withPodmiotProwadzacy(GminaIInne value) {
        setPodmiotProwadzacy(value);
        return this;
    }


    public JOPSLokalne withZTego(JOPSLokalne.ZTego value) {
        setZTego(value);
        return this;
    }


    // Appends to the existing list rather than replacing it; a null array is ignored, but null
    // elements inside it are added as they are.
    public JOPSLokalne withWTym(JOPSLokalne.WTym... values) {
        if (values!= null) {
            for (JOPSLokalne.WTym value: values) {
                getWTym().add(value);
            }
        }
        return this;
    }


    // A null collection is ignored; otherwise every element is appended after any entries already
    // present.
    public JOPSLokalne withWTym(Collection<JOPSLokalne.WTym> values) {
        if (values!= null) {
            getWTym().addAll(values);
        }
        return this;
    }


    public JOPSLokalne withPozycja(String value) {
        setPozycja(value);
        return this;
    }


    public JOPSLokalne withOpis(String value) {
        setOpis(value);
        return this;
    }


    // Nested "W-tym" group holding further JOPS-lokalne entries. The element is required, so an
    // empty list does not meet the schema even though the getter allows it.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "jopsLokalne"
    })
    public static class WTym
        extends pl.ixranix.pomost.sprawozdania.mrips_06.v20221212.WTym
            implements Serializable
    {

        private final static long serialVersionUID = 1L;
        @XmlElement(name = "JOPS-lokalne", required = true)
        protected List<JOPSLokalne> jopsLokalne;


        public List<JOPSLokalne> getJOPSLokalne() {
            if (jopsLokalne == null) {
                jopsLokalne = new ArrayList<JOPSLokalne>();
            }
            return this.jopsLokalne;
        }


        @Override
        public java.lang.String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        @Override
        public boolean equals(Object that) {
            return EqualsBuilder.reflectionEquals(this, that);
        }

        @Override
        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this);
        }


        public JOPSLokalne.WTym withJOPSLokalne(JOPSLokalne... values) {
            if (values!= null) {
                for (JOPSLokalne value: values) {
                    getJOPSLokalne().add(value);
                }
            }
            return this;
        }


        public JOPSLokalne.WTym withJOPSLokalne(Collection<JOPSLokalne> values) {
            if (values!= null) {
                getJOPSLokalne().addAll(values);
            }
            return this;
        }


        // Overridden only to narrow the return type, so chained calls keep the nested type.
        @Override
        public JOPSLokalne.WTym withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }


    // Nested "Z-tego" group with the same shape as WTym. Only a single instance is held by the
    // parent, unlike the WTym list.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "jopsLokalne"
    })
    public static class ZTego
        extends pl.ixranix.pomost.sprawozdania.mrips_06.v20221212.ZTego
            implements Serializable
    {

        private final static long serialVersionUID = 1L;
        @XmlElement(name = "JOPS-lokalne", required = true)
        protected List<JOPSLokalne> jopsLokalne;


        public List<JOPSLokalne> getJOPSLokalne() {
            if (jopsLokalne == null) {
                jopsLokalne = new ArrayList<JOPSLokalne>();
            }
            return this.jopsLokalne;
        }


        @Override
        public java.lang.String toString() {
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        @Override
        public boolean equals(Object that) {
            return EqualsBuilder.reflectionEquals(this, that);
        }

        @Override
        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this);
        }


        public JOPSLokalne.ZTego withJOPSLokalne(JOPSLokalne... values) {
            if (values!= null) {
                for (JOPSLokalne value: values) {
                    getJOPSLokalne().add(value);
                }
            }
            return this;
        }


        public JOPSLokalne.ZTego withJOPSLokalne(Collection<JOPSLokalne> values) {
            if (values!= null) {
                getJOPSLokalne().addAll(values);
            }
            return this;
        }


        @Override
        public JOPSLokalne.ZTego withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }

}
