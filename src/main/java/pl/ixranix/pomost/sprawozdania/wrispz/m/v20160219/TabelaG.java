package pl.ixranix.pomost.sprawozdania.wrispz.m.v20160219;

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
 * Holds only the child list; this table has no Opis-tabeli element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "informacjaStatystyczna"
})
@XmlRootElement(name = "Tabela_G")
public class TabelaG implements Serializable {

    private final static long serialVersionUID = 1L;
    // Required by the schema, but an empty or null list is still marshalled without complaint.
    @XmlElement(name = "Informacja-statystyczna", required = true)
    protected List<InformacjaStatystyczna> informacjaStatystyczna;
    // This static field is probably not bound by JAXB, so this value may never appear in the
    // output.
    @XmlAttribute(name = "Opis", required = true)
    public final static String OPIS = "Informacja statystyczna na temat działalności ośrodków adopcyjnych";

    /**
     * Gets the value of the informacjaStatystyczna property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the informacjaStatystyczna property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getInformacjaStatystyczna().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link InformacjaStatystyczna }
     *
     *
     */
    public List<InformacjaStatystyczna> getInformacjaStatystyczna() {
        // Created lazily so callers never get null, even after unmarshalling an input with no such
        // elements.
        if (informacjaStatystyczna == null) {
            informacjaStatystyczna = new ArrayList<InformacjaStatystyczna>();
        }
        return this.informacjaStatystyczna;
    }

    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // A null array is ignored, but null elements inside it are added as they are.
    public TabelaG withInformacjaStatystyczna(InformacjaStatystyczna... values) {
        if (values!= null) {
            for (InformacjaStatystyczna value: values) {
                getInformacjaStatystyczna().add(value);
            }
        }
        return this;
    }

    // addAll appends in iteration order and keeps duplicates; a null collection is ignored.
    public TabelaG withInformacjaStatystyczna(Collection<InformacjaStatystyczna> values) {
        if (values!= null) {
            getInformacjaStatystyczna().addAll(values);
        }
        return this;
    }
}
