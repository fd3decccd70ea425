package pl.ixranix.pomost.sprawozdania.wrispz.m.v20190715;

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
 * The only child element is Informacja-statystyczna. This table has no Opis-tabeli.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "informacjaStatystyczna"
})
@XmlRootElement(name = "Tabela_G")
public class TabelaG implements Serializable {

    private final static long serialVersionUID = 1L;
    // Required, but an empty list produces no elements and is not rejected here.
    @XmlElement(name = "Informacja-statystyczna", required = true)
    protected List<InformacjaStatystyczna> informacjaStatystyczna;
    // OPIS is a shared static constant, identical for every instance.
    @XmlAttribute(name = "Opis", required = true)
    public final static String OPIS = "Informacja statystyczna na temat dzia\u0142alno\u015bci o\u015brodk\u00f3w adopcyjnych";

    /**
     * Pobiera zawartość reprezentującą model właściwości: informacjaStatystyczna.
     * 
     * <p>
     * <p>
     * To add a new item, do as follows:
     * <pre>
     *    getInformacjaStatystyczna().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Klasy poniżej reprezentują informacje przechowywane w obrębie modelu właściwości: informacjaStatystyczna. 
     * {@link InformacjaStatystyczna }
     * 
     * 
     */
    public List<InformacjaStatystyczna> getInformacjaStatystyczna() {
        // The getter returns the live list, created lazily, so additions through it go straight
        // into the object.
        if (informacjaStatystyczna == null) {
            informacjaStatystyczna = new ArrayList<InformacjaStatystyczna>();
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

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // A null array is ignored, null elements are added, and repeated calls append again.
    public TabelaG withInformacjaStatystyczna(InformacjaStatystyczna... values) {
        if (values != null) {
            for (InformacjaStatystyczna value : values) {
                getInformacjaStatystyczna().add(value);
            }
        }
        return this;
    }

    // A null collection is skipped, otherwise all elements are appended.
    public TabelaG withInformacjaStatystyczna(Collection<InformacjaStatystyczna> values) {
        if (values != null) {
            getInformacjaStatystyczna().addAll(values);
        }
        return this;
    }
}
