package pl.ixranix.pomost.sprawozdania.mrips_03.p.v20240606;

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
 * A root element that holds one repeated list of entries.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "objętychPomocą"
})
@XmlRootElement(name = "Dział_3")
public class Dział3 implements Serializable {

	private static final long serialVersionUID = 1L;

	// Filled only through the getter or the with-methods, because there is no setter.
	@XmlElement(name = "Objętych-pomocą", required = true)
    protected List<ObjętychPomocą> objętychPomocą;
    // Static fields are not bound by JAXB field access, so this annotation does not by itself
    // write the attribute.
    @XmlAttribute(name = "Opis", required = true)
    public static final String OPIS = "RZECZYWISTA LICZBA RODZIN I OSÓB OBJĘTYCH POMOCĄ SPOŁECZNĄ";

    // Never returns null: an empty list is created on the first call. It returns the live list,
    // not a copy.
    public List<ObjętychPomocą> getObjętychPomocą() {
        // Reading through this getter swaps null for an empty list, so a read alone can change the
        // outcome of equals and hashCode.
        if (objętychPomocą == null) {
            objętychPomocą = new ArrayList<>();
        }
        return objętychPomocą;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // OPIS is static and so outside reflection equality. Two instances match when their lists
        // hold equal entries in the same order.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Appends the given values. A null array is ignored, but null elements are added.
    public Dział3 withObjętychPomocą(ObjętychPomocą... values) {
        // An empty varargs call never reaches the getter, so the field is not created by it.
        if (values!= null) {
            for (ObjętychPomocą value: values) {
                getObjętychPomocą().add(value);
            }
        }
        return this;
    }

    // A null collection is ignored. Otherwise its items are appended, and duplicates are allowed.
    public Dział3 withObjętychPomocą(Collection<ObjętychPomocą> values) {
        if (values!= null) {
            // For a non-null collection this always reaches the getter, creating the list even
            // when nothing is added.
            getObjętychPomocą().addAll(values);
        }
        return this;
    }

}
