package pl.ixranix.pomost.sprawozdania.wrispz.m.v20190715;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * The propOrder fixes element order on marshal: all Instytucjonalna-piecza-zastepcza elements come
 * first, then any Opis-tabeli elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "instytucjonalnaPieczaZastepcza",
    "opisTabeli"
})
@XmlRootElement(name = "Tabela_A")
public class TabelaA
        implements Serializable {

    private final static long serialVersionUID = 1L;
    // The element is required, but an empty list marshals to no elements, and nothing in this
    // class enforces at least one entry.
    @XmlElement(name = "Instytucjonalna-piecza-zastepcza", required = true)
    protected List<InstytucjonalnaPieczaZastepcza> instytucjonalnaPieczaZastepcza;
    @XmlElement(name = "Opis-tabeli")
    protected List<OpisTabeli> opisTabeli;
    // OPIS is static final, so JAXB field access does not bind it as an instance attribute.
    // Changing the text changes it for every table A.
    @XmlAttribute(name = "Opis", required = true)
    public final static String OPIS = "Instytucjonalna piecza zast\u0119pcza - udzielone \u015bwiadczenia";

    /**
     * Gets the value of the instytucjonalnaPieczaZastepcza property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the instytucjonalnaPieczaZastepcza property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getInstytucjonalnaPieczaZastepcza().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link InstytucjonalnaPieczaZastepcza }
     * 
     * 
     * @return
     *     The value of the instytucjonalnaPieczaZastepcza property.
     */
    public List<InstytucjonalnaPieczaZastepcza> getInstytucjonalnaPieczaZastepcza() {
        // The list is created lazily on first access, so the getter never returns null. toString,
        // equals and hashCode, which read the field directly, can still see null before any
        // access.
        if (instytucjonalnaPieczaZastepcza == null) {
            instytucjonalnaPieczaZastepcza = new ArrayList<InstytucjonalnaPieczaZastepcza>();
        }
        return this.instytucjonalnaPieczaZastepcza;
    }

    /**
     * Gets the value of the opisTabeli property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the opisTabeli property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOpisTabeli().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link OpisTabeli }
     * 
     * 
     * @return
     *     The value of the opisTabeli property.
     */
    public List<OpisTabeli> getOpisTabeli() {
        if (opisTabeli == null) {
            opisTabeli = new ArrayList<OpisTabeli>();
        }
        return this.opisTabeli;
    }

    // Because the field may be null or an empty list, equals treats a never-touched table and a
    // table whose list was read but left empty as different.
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

    // A null varargs array is ignored. Null elements inside the array are still added to the list.
    public TabelaA withInstytucjonalnaPieczaZastepcza(final InstytucjonalnaPieczaZastepcza... values) {
        if (null != values) {
            for (InstytucjonalnaPieczaZastepcza value : values) {
                getInstytucjonalnaPieczaZastepcza().add(value);
            }
        }
        return this;
    }

    // addAll appends in the collection's iteration order and keeps duplicates. A null collection
    // is ignored.
    public TabelaA withInstytucjonalnaPieczaZastepcza(final Collection<InstytucjonalnaPieczaZastepcza> values) {
        if (null != values) {
            getInstytucjonalnaPieczaZastepcza().addAll(values);
        }
        return this;
    }

    // Each call appends, so calling a with method twice with the same items duplicates them.
    public TabelaA withOpisTabeli(final OpisTabeli... values) {
        if (null != values) {
            for (OpisTabeli value : values) {
                getOpisTabeli().add(value);
            }
        }
        return this;
    }

    public TabelaA withOpisTabeli(final Collection<OpisTabeli> values) {
        if (null != values) {
            getOpisTabeli().addAll(values);
        }
        return this;
    }
}
