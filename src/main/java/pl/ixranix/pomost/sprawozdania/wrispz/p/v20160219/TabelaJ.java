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
    "organizacjaPieczy"
})
@XmlRootElement(name = "Tabela_J")
public class TabelaJ implements Serializable {

    private static final long serialVersionUID = 1L;
    @XmlElement(name = "Organizacja-pieczy", required = true)
    protected List<OrganizacjaPieczy> organizacjaPieczy;
    // Same text for every instance; being final, it is not taken from XML.
    @XmlAttribute(name = "Opis", required = true)
    public static final String OPIS = "Organizacja pieczy zastępczej na poziomie powiatu";

    // Returns the stored list, created if null; callers fill it directly.
    public List<OrganizacjaPieczy> getOrganizacjaPieczy() {
        if (organizacjaPieczy == null) {
            organizacjaPieczy = new ArrayList<>();
        }
        return this.organizacjaPieczy;
    }

    // Prints the list's elements too, so the output grows with the table.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // A null list and an empty list compare unequal, so the getter alone can change the result.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // A null array is skipped; otherwise each value, null included, is appended.
    public TabelaJ withOrganizacjaPieczy(OrganizacjaPieczy... values) {
        if (values != null) {
            for (OrganizacjaPieczy value : values) {
                getOrganizacjaPieczy().add(value);
            }
        }
        return this;
    }

    public TabelaJ withOrganizacjaPieczy(Collection<OrganizacjaPieczy> values) {
        if (values != null) {
            getOrganizacjaPieczy().addAll(values);
        }
        return this;
    }
}
