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
 * Tabela_C is a root element that holds a list of PlacówkiWD rows.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "placówkiWD"
})
@XmlRootElement(name = "Tabela_C")
public class TabelaC
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    // The schema expects one or more Placówki-WD elements. An empty list still marshals, but it
    // produces no elements.
    @XmlElement(name = "Placówki-WD", required = true)
    protected List<PlacówkiWD> placówkiWD;
    // This fixed description is the same for every instance. Because it is static and final, it is
    // never read back from the XML into the object.
    @XmlAttribute(name = "Opis", required = true)
    public final static String OPIS = "Placówki wsparcia dziennego";

    /**
     * Gets the value of the placówkiWD property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the placówkiWD property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPlacówkiWD().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PlacówkiWD }
     * 
     * 
     */
    public List<PlacówkiWD> getPlacówkiWD() {
        // The list is created on first access, and from then on the getter returns that same live
        // list.
        if (placówkiWD == null) {
            placówkiWD = new ArrayList<PlacówkiWD>();
        }
        return this.placówkiWD;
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
        // Equality covers only the list of rows, compared element by element through each row's
        // own reflection equality.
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

    // This appends each given row and ignores only a null array.
    public TabelaC withPlacówkiWD(PlacówkiWD... values) {
        if (values!= null) {
            for (PlacówkiWD value: values) {
                getPlacówkiWD().add(value);
            }
        }
        return this;
    }

    // This appends all rows from the collection. Null input is ignored.
    public TabelaC withPlacówkiWD(Collection<PlacówkiWD> values) {
        if (values!= null) {
            getPlacówkiWD().addAll(values);
        }
        return this;
    }

}
