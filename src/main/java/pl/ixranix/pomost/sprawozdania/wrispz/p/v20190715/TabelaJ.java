package pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715;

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
 * JAXB binding for the Tabela_J element with a repeated Organizacja-pieczy list, bound through
 * fields.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "organizacjaPieczy"
})
@XmlRootElement(name = "Tabela_J")
public class TabelaJ implements Serializable
{

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "Organizacja-pieczy", required = true)
    protected List<OrganizacjaPieczy> organizacjaPieczy;
    @XmlAttribute(name = "Opis", required = true)
    public final static String OPIS = "Organizacja pieczy zastępczej na poziomie powiatu";

    // Creates the list lazily and returns the live instance, so callers fill the table through it.
    public List<OrganizacjaPieczy> getOrganizacjaPieczy() {
        if (organizacjaPieczy == null) {
            organizacjaPieczy = new ArrayList<>();
        }
        return this.organizacjaPieczy;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflection-based equality compares the list field, including the order of its elements.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Appends each value in order and returns this; a null array adds nothing, while null elements
    // are still added.
    public TabelaJ withOrganizacjaPieczy(OrganizacjaPieczy... values) {
        if (values!= null) {
            for (OrganizacjaPieczy value: values) {
                getOrganizacjaPieczy().add(value);
            }
        }
        return this;
    }

    // A null collection is skipped; otherwise all elements are appended after the existing rows.
    public TabelaJ withOrganizacjaPieczy(Collection<OrganizacjaPieczy> values) {
        if (values!= null) {
            getOrganizacjaPieczy().addAll(values);
        }
        return this;
    }

}
