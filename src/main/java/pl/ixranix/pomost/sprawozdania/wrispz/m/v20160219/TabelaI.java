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
 * Table I, bound to the "Tabela_I" element. Field access means JAXB reads and writes the fields
 * directly, so getters and setters are never called while marshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "informacjaFinansowa"})
@XmlRootElement(name = "Tabela_I")
public class TabelaI
        implements Serializable {

    private static final long serialVersionUID = 1L;

    // Element name and the required flag come from the schema. Renaming the Java field does not
    // change the XML name, but a changed element name breaks documents built for this layout.
    @XmlElement(name = "Informacja-finansowa", required = true)
    protected List<InformacjaFinansowa> informacjaFinansowa;
    @XmlAttribute(name = "Opis", required = true)

    public static final String OPIS = "Informacja finansowa na temat działalności ośrodków adopcyjnych";

    // Lazily creates the list so callers never get null. An absent or empty element and a
    // never-touched list both come out as an empty list here, though the field itself may still be
    // null.
    public List<InformacjaFinansowa> getInformacjaFinansowa() {
        if (informacjaFinansowa == null) {
            informacjaFinansowa = new ArrayList<InformacjaFinansowa>();
        }
        // Returns the live list, not a copy. Adding or removing through it changes this table
        // directly.
        return this.informacjaFinansowa;
    }

    @Override
    public String toString() {
        // Reflection-based, so every field, including the list, shows up without changing this
        // method.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Compares all fields by reflection. A null list and an empty list count as different
        // here, even though the getter makes them look the same.
        return EqualsBuilder.reflectionEquals(this, that, new String[0]);
    }

    @Override
    public int hashCode() {
        // Reflection hash over the same fields equals uses, so the two stay consistent when fields
        // are added.
        return HashCodeBuilder.reflectionHashCode(this, new String[0]);
    }

    // Appends in argument order and keeps duplicates. A null array is ignored, but null elements
    // inside it are added as they are.
    public TabelaI withInformacjaFinansowa(InformacjaFinansowa... values) {
        if (values != null) {
            for (InformacjaFinansowa value : values) {
                getInformacjaFinansowa().add(value);
            }
        }
        return this;
    }

    // A null collection is ignored. Otherwise every element, duplicates included, is appended
    // after the existing entries.
    public TabelaI withInformacjaFinansowa(Collection<InformacjaFinansowa> values) {
        if (values != null) {
            getInformacjaFinansowa().addAll(values);
        }
        return this;
    }

}
