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
 * The single element Piecza-zastępcza contains a non-ASCII letter in both the XML name and the
 * field name, so files must be compiled with the matching encoding.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "pieczaZastępcza"
})
@XmlRootElement(name = "Tabela_F")
public class TabelaF implements Serializable {

    private final static long serialVersionUID = 1L;
    // Required in the schema, though an empty list marshals to nothing.
    @XmlElement(name = "Piecza-zastępcza", required = true)
    protected List<PieczaZastępcza> pieczaZastępcza;
    // OPIS is static and fixed per class, not per report.
    @XmlAttribute(name = "Opis", required = true)
    public final static String OPIS = "Okres przebywania dziecka w pieczy zast\u0119pczej";

    /**
     * Gets the value of the pieczaZastępcza property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pieczaZastępcza property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPieczaZastępcza().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PieczaZastępcza }
     * 
     * 
     * @return
     *     The value of the pieczaZastępcza property.
     */
    public List<PieczaZastępcza> getPieczaZastępcza() {
        // Created on first access, so the getter never returns null. The field itself may still be
        // null for reflective methods.
        if (pieczaZastępcza == null) {
            pieczaZastępcza = new ArrayList<PieczaZastępcza>();
        }
        return this.pieczaZastępcza;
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

    // A null array is skipped, nulls inside it are added, and duplicates are kept.
    public TabelaF withPieczaZastępcza(PieczaZastępcza... values) {
        if (values != null) {
            for (PieczaZastępcza value : values) {
                getPieczaZastępcza().add(value);
            }
        }
        return this;
    }

    // A null collection is ignored. Elements are appended, never replacing earlier ones.
    public TabelaF withPieczaZastępcza(Collection<PieczaZastępcza> values) {
        if (values != null) {
            getPieczaZastępcza().addAll(values);
        }
        return this;
    }
}
