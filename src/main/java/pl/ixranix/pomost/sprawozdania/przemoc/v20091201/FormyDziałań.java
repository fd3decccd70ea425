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
 * <p>Java class for Formy-działań complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Formy-dzia\u0142a\u0144", propOrder = {

})
public class FormyDziałań implements Serializable {

    /**
     * A serial version UID.
     */
    private static final long serialVersionUID = 1L;

    // Required element holding the figures for this position.
    @XmlElement(name = "Podmiot-prowadz\u0105cy", required = true)
    protected DziałaniaGminyIPowiatu podmiotProwadzący;

    // Optional nested breakdown. The field is null when the element is absent.
    @XmlElement(name = "W-tym")
    protected WTym wTym;

    // XML ID, so it must be unique among IDs across the whole document. Whitespace is collapsed.
    @XmlAttribute(name = "Pozycja", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    protected String pozycja;

    // Required description attribute, kept without whitespace collapsing.
    @XmlAttribute(name = "Opis", required = true)
    protected String opis;

    /**
     * Gets the value of the podmiotProwadzący property.
     *
     */
    public DziałaniaGminyIPowiatu getPodmiotProwadzący() {
        return podmiotProwadzący;
    }

    /**
     * Sets the value of the podmiotProwadzący property.
     *
     */
    public void setPodmiotProwadzący(DziałaniaGminyIPowiatu value) {
        // Stores the reference as given. Passing null leaves the required Podmiot-prowadzący
        // element out when marshalling.
        this.podmiotProwadzący = value;
    }

    /**
     * Gets the value of the wTym property.
     *
     */
    public WTym getWTym() {
        // The type here is the WTym nested in this class, which shadows the top-level WTym it
        // extends. Returns null when the position has no W-tym.
        return wTym;
    }

    /**
     * Sets the value of the wTym property.
     *
     */
    public void setWTym(WTym value) {
        // Replaces the whole nested breakdown, so the previous WTym and its entries are no longer
        // reachable from this position.
        this.wTym = value;
    }

    /**
     * Gets the value of the pozycja property.
     *
     */
    public String getPozycja() {
        // After unmarshalling, the adapter has trimmed the value and collapsed inner whitespace
        // runs, e.g. "  1  a " becomes "1 a".
        return pozycja;
    }

    /**
     * Sets the value of the pozycja property.
     *
     */
    public void setPozycja(String value) {
        // Pozycja is the XML ID, so giving two entries in one document the same value makes their
        // IDs clash. The adapter collapses whitespace only on unmarshalling; a value set here is
        // written as given.
        this.pozycja = value;
    }

    /**
     * Gets the value of the opis property.
     *
     */
    public String getOpis() {
        // Returned exactly as read. Unlike Pozycja, no whitespace is collapsed.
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
        // Prints every field, including the nested breakdown tree.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflection equality that recurses into the nested W-tym list.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Consistent with equals. Mutating nested lists changes the hash.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Chaining setters return this instance after mutating it.
    public FormyDziałań withPodmiotProwadzący(DziałaniaGminyIPowiatu value) {
        setPodmiotProwadzący(value);
        return this;
    }

    // Accepts only the nested WTym, whose entries are further FormyDziałań, not any subclass of
    // the top-level WTym.
    public FormyDziałań withWTym(WTym value) {
        setWTym(value);
        return this;
    }

    // Fluent form of setPozycja. IDs are not checked for uniqueness here.
    public FormyDziałań withPozycja(String value) {
        setPozycja(value);
        return this;
    }

    // Fluent form of setOpis. The value is written as given.
    public FormyDziałań withOpis(String value) {
        setOpis(value);
        return this;
    }


    /**
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "formyDzia\u0142a\u0144"
    })
    public static class WTym extends pl.ixranix.pomost.sprawozdania.przemoc.v20091201.WTym implements Serializable {

        /**
         * A serial version UID.
         */
        private static final long serialVersionUID = 1L;

        // A W-tym holds further Formy-działań entries, so nesting has no fixed depth.
        @XmlElement(name = "Formy-dzia\u0142a\u0144", required = true)
        protected List<FormyDziałań> formyDziałań;

        /**
         * Gets the value of the formyDziałań property.
         *
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the formyDziałań property.
         *
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getFormyDziałań().add(newItem);
         * </pre>
         *
         *
         * <p>Objects of the following type(s) are allowed in the list
         * {@link FormyDziałań }
         *
         *
         */
        public List<FormyDziałań> getFormyDziałań() {
            // Created on first access, so callers always get a live list and never null.
            if (formyDziałań == null) {
                formyDziałań = new ArrayList<FormyDziałań>();
            }
            return this.formyDziałań;
        }

        @Override
        public String toString() {
            // Nested entries print their own W-tym in turn, so the output follows the depth of the
            // tree.
            return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

        @Override
        public boolean equals(Object that) {
            // Compares the nested entries and also the fields inherited from the top-level WTym.
            return EqualsBuilder.reflectionEquals(this, that);
        }

        @Override
        public int hashCode() {
            // Walks the whole nested tree, so the cost grows with the number of entries below this
            // one.
            return HashCodeBuilder.reflectionHashCode(this);
        }

        // A null array is skipped. Null elements are appended as they are, after the existing
        // ones.
        public WTym withFormyDziałań(FormyDziałań... values) {
            if (values!= null) {
                for (FormyDziałań value: values) {
                    // List order becomes element order when marshalling, so entries appear in the
                    // order they were added.
                    getFormyDziałań().add(value);
                }
            }
            return this;
        }

        // A null collection is skipped. Otherwise all elements are appended.
        public WTym withFormyDziałań(Collection<FormyDziałań> values) {
            if (values!= null) {
                getFormyDziałań().addAll(values);
            }
            return this;
        }

        // Narrows the inherited return type so chaining keeps this WTym.
        @Override
        public WTym withPrefiks(String value) {
            setPrefiks(value);
            return this;
        }

    }

}
