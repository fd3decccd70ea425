package pl.garrinia.eopieka.sops_eopieka;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Katalog rodzajów usług.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TKatalogUslug", namespace = "http://pl.garrinia.eopieka/sops-eopieka", propOrder = {"rodzajeUslug"})
public class KatalogUslug
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    // The wrapper element is rodzajeUslug and each entry inside is TRodzajUslugi.
    @XmlElementWrapper(namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    @XmlElement(name = "TRodzajUslugi", namespace = "http://pl.garrinia.eopieka/sops-eopieka")
    protected List<RodzajUslugi> rodzajeUslug;

    // Creates the list on first access so callers can add to it directly; it never returns null.
    public List<RodzajUslugi> getRodzajeUslug() {
        if (this.rodzajeUslug == null) {
            this.rodzajeUslug = new ArrayList<>();
        }
        return this.rodzajeUslug;
    }
    

    public void setRodzajeUslug(List<RodzajUslugi> _rodzajeUslug) {
        this.rodzajeUslug = _rodzajeUslug;
    }

    // Appends to any existing entries; a null array is ignored, while null items are added.
    public KatalogUslug withRodzajeUslug(RodzajUslugi... values) {
        if (values!= null) {
            for (RodzajUslugi value: values) {
                getRodzajeUslug().add(value);
            }
        }
        return this;
    }

    // Appends, so calling it twice with the same collection duplicates entries.
    public KatalogUslug withRodzajeUslug(Collection<RodzajUslugi> values) {
        if (values!= null) {
            getRodzajeUslug().addAll(values);
        }
        return this;
    }

    // A List argument binds here, replacing the list with the caller's instance rather than
    // appending.
    public KatalogUslug withRodzajeUslug(List<RodzajUslugi> rodzajeUslug) {
        setRodzajeUslug(rodzajeUslug);
        return this;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Compares the list by content, but a null list and an empty list are unequal.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that, new String[]{});
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this, new String[]{});
    }

}
