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
 * Tabela_A is a root element that holds the top-level Rodzina rows.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "rodzina"
})
@XmlRootElement(name = "Tabela_A")
public class TabelaA
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    // Required means the schema expects at least one Rodzina. An empty list is not rejected here.
    @XmlElement(name = "Rodzina", required = true)
    protected List<Rodzina> rodzina;
    // This is a static final constant, so every instance shares the same fixed description, and it
    // cannot be set per object. JAXB does not bind static fields, so whether this attribute is
    // written depends on the JAXB implementation in use.
    @XmlAttribute(name = "Opis", required = true)
    public final static String OPIS = "Rodziny wspierające";

    /**
     * Gets the value of the rodzina property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the rodzina property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRodzina().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Rodzina }
     * 
     * 
     */
    public List<Rodzina> getRodzina() {
        // The list is created lazily. Any read, even in toString or a caller's loop, turns a null
        // list into an empty one.
        if (rodzina == null) {
            rodzina = new ArrayList<Rodzina>();
        }
        return this.rodzina;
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
        // Reflection equality skips static fields, so only the list of Rodzina is compared.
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

    // This appends the rows, ignoring a null array but keeping null elements inside it.
    public TabelaA withRodzina(Rodzina... values) {
        if (values!= null) {
            for (Rodzina value: values) {
                getRodzina().add(value);
            }
        }
        return this;
    }

    // This appends every element of the collection. Passing null does nothing.
    public TabelaA withRodzina(Collection<Rodzina> values) {
        if (values!= null) {
            getRodzina().addAll(values);
        }
        return this;
    }

}
