package pl.ixranix.pomost.sprawozdania.mrips_03r.v20241016;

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

import pl.ixranix.pomost.sprawozdania.mrips_03.r.v20251024.KontraktySocjalne;
import pl.ixranix.pomost.sprawozdania.mrips_03.r.v20251024.ObjętychPomocą;

/**
 * Section 3 root; both lists are marshalled in propOrder, first all assisted rows and then all
 * social contracts.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "objętychPomocą",
    "kontraktySocjalne"
})
@XmlRootElement(name = "Dział_3")
public class Dział3 implements Serializable {

    // Fixed at 1; serialized forms stay compatible across recompiles until this is changed by
    // hand.
    private static final long serialVersionUID = 1L;
    // Written as repeated Objętych-pomocą elements in list order, with no wrapper element around
    // them.
    @XmlElement(name = "Objętych-pomocą", required = true)
    protected List<ObjętychPomocą> objętychPomocą;
    // Nothing here enforces the schema's required flag. A list never touched stays null and
    // produces no Kontrakty-socjalne elements.
    @XmlElement(name = "Kontrakty-socjalne", required = true)
    protected List<KontraktySocjalne> kontraktySocjalne;
    // Marshalled straight from the field. A null opis omits the attribute instead of writing the
    // heading that getOpis returns.
    @XmlAttribute(name = "Opis", required = true)
    protected String opis;

    /**
     * Gets the value of the objętychPomocą property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the objętychPomocą property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getObjętychPomocą().add(newItem);
     * </pre>
     *
     */
    public List<ObjętychPomocą> getObjętychPomocą() {
        // Lazily created; callers add rows through the returned live list because there is no
        // setter.
        if (objętychPomocą == null) {
            objętychPomocą = new ArrayList<ObjętychPomocą>();
        }
        return this.objętychPomocą;
    }

    /**
     * Gets the value of the kontraktySocjalne property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the kontraktySocjalne property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getKontraktySocjalne().add(newItem);
     * </pre>
     *
     */
    public List<KontraktySocjalne> getKontraktySocjalne() {
        // Separate lazy list; reading one getter does not create the other.
        if (kontraktySocjalne == null) {
            kontraktySocjalne = new ArrayList<KontraktySocjalne>();
        }
        return this.kontraktySocjalne;
    }

    /**
     * Gets the value of the opis property.
     *
     * @return possible object is {@link String }
     */
    public String getOpis() {
        // Falls back to the fixed heading when opis is null, without storing it.
        if (opis == null) {
            return "RZECZYWISTA LICZBA RODZIN I OSÓB OBJĘTYCH POMOCĄ SPOŁECZNĄ";
        } else {
            return opis;
        }
    }

    /**
     * Sets the value of the opis property.
     *
     * @param value allowed object is {@link String }
     */
    public void setOpis(String value) {
        this.opis = value;
    }


    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
        // Reflection equality also tells apart a list that is still null from one that is empty.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
        // Either getter can turn a null field into an empty list, which changes equals and this
        // hash. Avoid that while the object sits in a hash-based collection.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // A null array is ignored; otherwise rows are appended after the existing ones.
    public Dział3 withObjętychPomocą(ObjętychPomocą... values) {
        if (values != null) {
            for (ObjętychPomocą value: values) {
                getObjętychPomocą().add(value);
            }
        }
        return this;
    }

    // Appends after the existing rows rather than replacing them. A null collection is ignored;
    // null elements inside it are added as they are.
    public Dział3 withObjętychPomocą(Collection<ObjętychPomocą> values) {
        if (values != null) {
            getObjętychPomocą().addAll(values);
        }
        return this;
    }

    // Appends contracts to the current list; calling it twice adds the rows twice.
    public Dział3 withKontraktySocjalne(KontraktySocjalne... values) {
        if (values != null) {
            for (KontraktySocjalne value: values) {
                getKontraktySocjalne().add(value);
            }
        }
        return this;
    }

    // Adds all entries from the collection; a null collection leaves the list as it is.
    public Dział3 withKontraktySocjalne(Collection<KontraktySocjalne> values) {
        if (values != null) {
            getKontraktySocjalne().addAll(values);
        }
        return this;
    }

    // Passing null clears the stored value, and getOpis returns the default heading again.
    public Dział3 withOpis(String value) {
        setOpis(value);
        return this;
    }

}
