package pl.garrinia.eopieka.sops_eopieka;

import java.io.Serializable;
import java.util.UUID;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Klasa dotyczy identyfikacji przekazywnaego zlecenia.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TIdentyfikatorZlecenia", namespace = "http://pl.garrinia.eopieka/sops-eopieka", propOrder = {"guid", "odbiorcaGuid"})
public class IdentyfikatorZlecenia
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    // Written as a string through UUIDAdapter; required in the schema, though Java does not
    // enforce it.
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", required = true, type = String.class)
    @XmlJavaTypeAdapter(UUIDAdapter.class)
    protected UUID guid;
    // Optional, so it may be absent in XML and null here.
    @XmlElement(namespace = "http://pl.garrinia.eopieka/sops-eopieka", type = String.class)
    @XmlJavaTypeAdapter(UUIDAdapter.class)
    protected UUID odbiorcaGuid;

    public UUID getGuid() {
        return guid;
    }

    public void setGuid(UUID value) {
        this.guid = value;
    }

    public UUID getOdbiorcaGuid() {
        return odbiorcaGuid;
    }

    public void setOdbiorcaGuid(UUID value) {
        this.odbiorcaGuid = value;
    }


    public IdentyfikatorZlecenia withGuid(UUID value) {
        setGuid(value);
        return this;
    }

    public IdentyfikatorZlecenia withOdbiorcaGuid(UUID value) {
        setOdbiorcaGuid(value);
        return this;
    }

    // The output includes both UUIDs.
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Two identifiers are equal only if both guid and odbiorcaGuid match, with nulls matching
    // nulls.
    @Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that, new String[]{});
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this, new String[]{});
    }

}
