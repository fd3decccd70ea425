package pl.ixranix.pomost.sprawozdania.wrispz.p.v20160219;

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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "informacjaStatystyczna"
})
@XmlRootElement(name = "Tabela_E")
public class TabelaE implements Serializable {

    private static final long serialVersionUID = 1L;
    @XmlElement(name = "Informacja-statystyczna", required = true)
    protected List<InformacjaStatystyczna> informacjaStatystyczna;
    // Static final constant: one text for all instances, which cannot be set from XML.
    @XmlAttribute(name = "Opis", required = true)
    public static final String OPIS = "Informacja statystyczna na temat instytucjonalnej pieczy zastępczej";

    // The returned list is the stored one, so edits through it change this table.
    public List<InformacjaStatystyczna> getInformacjaStatystyczna() {
        if (informacjaStatystyczna == null) {
            informacjaStatystyczna = new ArrayList<>();
        }
        return this.informacjaStatystyczna;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    // The hash follows the list contents; changing them while the table is in a hash set loses it
    // there.
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Null elements in the array are added as they are; only a null array is skipped.
    public TabelaE withInformacjaStatystyczna(InformacjaStatystyczna... values) {
        if (values != null) {
            for (InformacjaStatystyczna value : values) {
                getInformacjaStatystyczna().add(value);
            }
        }
        return this;
    }

    public TabelaE withInformacjaStatystyczna(Collection<InformacjaStatystyczna> values) {
        if (values != null) {
            getInformacjaStatystyczna().addAll(values);
        }
        return this;
    }
}
