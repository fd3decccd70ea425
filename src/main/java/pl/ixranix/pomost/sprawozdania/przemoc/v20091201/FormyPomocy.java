package pl.ixranix.pomost.sprawozdania.przemoc.v20091201;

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
 * Sprawozdanie PRZEMOC
 *
 * <p>Java class for Formy-pomocy complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Formy-pomocy", propOrder = {

})
public class FormyPomocy implements Serializable {

    /**
     * A serial version UID.
     */
    private static final long serialVersionUID = 1L;

    // Required element holding the figures for this position.
    @XmlElement(name = "Podmiot-prowadz\u0105cy", required = true)
    protected PomocGminyIPowiatu podmiotProwadzący;

    // Optional breakdown. The field stays null when the element is missing.
    @XmlElement(name = "W-tym")
    protected WTym wTym;

    // XML ID, unique among IDs in the document, with whitespace collapsed.
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;

    // Required description, kept without whitespace collapsing.
    @XmlAttribute(name = "Opis", required = true)
    protected String opis;

    /**
     * Gets the value of the podmiotProwadzący property.
     *
     */
    public PomocGminyIPowiatu getPodmiotProwadzący() {
        return podmiotProwadzący;
    }

    /**
     * Sets the value of the podmiotProwadzący property.
     *
     */
    public void setPodmiotProwadzący(PomocGminyIPowiatu value) {
        this.podmiotProwadzący = value;
    }

    /**
     * Gets the value of the wTym property.
     *
     */
    public WTym getWTym() {
        return wTym;
    }

    /**
     * Sets the value of the wTym property.
     *
     */
    public void setWTym(WTym value) {
        this.wTym = value;
    }

    /**
     * Gets the value of the pozycja property.
     *
     */
    public String getPozycja() {
        return pozycja;
    }

    /**
     * Sets the value of the pozycja property.
     *
     */
    public void setPozycja(String value) {
        this.pozycja = value;
    }

    /**
     * Gets the value of the opis property.
     *
     */
    public String getOpis() {
        return opis;
    }

    /**
     * Sets the value of the opis property.
     *
     */
    public void setOpis(String value) {
        this.opis = value;
    }

    @Override
    public String toString() {
        // Prints every field, nested breakdown included.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflection equality covers the nested W-tym list too.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Hash comes from the same fields as equals.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Chaining setters mutate and return this instance.
    public FormyPomocy withPodmiotProwadzący(PomocGminyIPowiatu value) {
        setPodmiotProwadzący(value);
        return this;
    }

    public FormyPomocy withWTym(WTym value) {
        setWTym(value);
        return this;
    }

    public FormyPomocy withPozycja(String value) {
        setPozycja(value);
        return this;
    }

    public FormyPomocy withOpis(String value) {
        setOpis(value);
        return this;
    }


    /**
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "formyPomocy"
    })
    public static class WTym extends pl.ixranix.pomost.sprawozdania.przemoc.v20091201.WTym implements Serializable {

        /**
         * A serial version UID.
         */
        private static final long serialVersionUID = 1L;

        // Each W-tym holds further Formy-pomocy entries, allowing recursive nesting.
        @XmlElement(name = "Formy-pomocy", required = true)
        protected List<FormyPomocy> formyPomocy;

        /**
         * Gets the value of the formyPomocy property.
         *
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the formyPomocy property.
         *
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getFormyPomocy().add(newItem);
         * </pre>
         *
         *
         * <p>Objects of the following type(s) are allowed in the list
         * {@link FormyPomocy }
         *
         *
         */
        public List<FormyPomocy> getFormyPomocy() {
            // Lazily created, so the getter never returns null and the returned list is live.
            if (formyPomocy == null) {
                formyPomocy = new ArrayList<FormyPomocy>();
            }
            return this.formyPomocy;
        }

        @Override
        public String toString() {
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

        // A null array is ignored. Elements, including nulls, are appended after the existing
        // ones.
        public WTym withFormyPomocy(FormyPomocy... values) {
            if (values!= null) {
                for (FormyPomocy value: values) {
                    getFormyPomocy().add(value);
                }
            }
            return this;
        }

        // A null collection is ignored. Otherwise everything is appended.
        public WTym withFormyPomocy(Collection<FormyPomocy> values) {
            if (values!= null) {
                getFormyPomocy().addAll(values);
            }
            return this;
        }

        // The covariant override keeps the chained type as this WTym.
        @Override
        public WTym withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }

}
