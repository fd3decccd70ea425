package pl.ixranix.pomost.sprawozdania.wrispz.g.v20190715;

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
 * Tabela_B is a root element that holds a list of Asystent entries.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "asystent"
})
@XmlRootElement(name = "Tabela_B")
public class TabelaB
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    // The schema requires at least one Asystent element, but nothing here enforces it.
    @XmlElement(name = "Asystent", required = true)
    protected List<Asystent> asystent;
    // This constant description is shared by all instances and can never be changed at run time.
    // As a static field it is outside JAXB's default field binding.
    @XmlAttribute(name = "Opis", required = true)
    public final static String OPIS = "Asystenci rodziny";

    /**
     * Gets the value of the asystent property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the asystent property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAsystent().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Asystent }
     * 
     * 
     */
    public List<Asystent> getAsystent() {
        // The getter returns the live list, creating an empty one on first access, so it never
        // returns null.
        if (asystent == null) {
            asystent = new ArrayList<Asystent>();
        }
        return this.asystent;
    }

    /**
     * Generuje ciąg symboliczny tego obiektu. 
     * <p>
     * Domyślna implementacja zwraca ciąg symboliczny utworzony przez metodę {@code reflectionToString()} z narzędzia {@code commons-lang3}. 
	 * Ta implementacja może być wymieniona o inne arbitralnie niestandardowe narzędzia lub operacje.
     * @see ToStringBuilder#reflectionToString(Object, ToStringStyle)
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    /**
     * Stwierdza, że ten obiekt jest równy innemu.
     * <p>
     * Domyślna implementacja porównuje dane obu obiektów używając metody {@code reflectionEquals()} z narzędzia {@code commons-lang3}. 
	 * Ta implementacja może być wymieniona o innne arbitralnie niestandardowe narzędzia lub operacje.
     * @return
     *     <code>true</code> jeżeli ten obiekt jest równy parametrowi, <code>false</code> w przeciwnym wypadku.
     * @see EqualsBuilder#reflectionEquals(Object, Object)
     */
    @Override
    public boolean equals(Object that) {
        // Only the instance list takes part in the comparison; the static OPIS is left out.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    /**
     * Generuje wielomian ten obiekt identyfikujący.
     * <p>
     * Domyślna implementacja generuje wielomian przy użyciu metody {@code reflectionHashCode()} z narzędzia {@code commons-lang3}. 
	 * Ta implementacja może być wymieniona o innne arbitralnie niestandardowe narzędzia lub operacje.
     * @see HashCodeBuilder#reflectionHashCode(Object)
     */
    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // This appends the entries in argument order and keeps duplicates and null elements.
    public TabelaB withAsystent(Asystent... values) {
        if (values!= null) {
            for (Asystent value: values) {
                getAsystent().add(value);
            }
        }
        return this;
    }

    // A null collection is skipped; otherwise every element is appended.
    public TabelaB withAsystent(Collection<Asystent> values) {
        if (values!= null) {
            getAsystent().addAll(values);
        }
        return this;
    }

}
