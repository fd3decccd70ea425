package pl.ixranix.pomost.sprawozdania.mrips_06.v20231108;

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
 * Root element of section 1B, which has the same shape as section 1A but holds entries of the
 * JOPSPonadgminne type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
  "jopsPonadgminne"
})
@XmlRootElement(name = "Dział_1B")
public class Dział1B implements Serializable {

  private static final long serialVersionUID = 1L;

  // Entries are written in list order, so reordering the list reorders the JOPS-ponadgminne
  // elements.
  @XmlElement(name = "JOPS-ponadgminne", required = true)
  protected List<JOPSPonadgminne> jopsPonadgminne;

  // This is static and final, so JAXB's field access ignores it; the value stays a constant and is
  // not read from the XML.
  @XmlAttribute(name = "Opis", required = true)
  public static final String OPIS = "JEDNOSTKI ORGANIZACYJNE POMOCY SPOŁECZNEJ I INNE JEDNOSTKI POMOCY SPOŁECZNEJ O ZASIĘGU POWIATOWYM - PROWADZONE W RAMACH ZADAŃ WŁASNYCH LUB ZLECONYCH Z ZAKRESU ADMINISTRACJI RZĄDOWEJ ZE ŚRODKÓW NA POMOC SPOŁECZNĄ";

  // The list is lazily created and live, so changes made to it show up in the marshalled output.
  public List<JOPSPonadgminne> getJOPSPonadgminne() {
    if (jopsPonadgminne == null) {
      this.jopsPonadgminne = new ArrayList<>();
    }
    return this.jopsPonadgminne;
  }

  @Override
  public String toString() {
    return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
  }

  @Override
  public boolean equals(Object that) {
    // Order matters here. The same entries in another order make two sections unequal, because
    // list equality compares position by position.
    return EqualsBuilder.reflectionEquals(this, that, new String[0]);
  }

  @Override
  public int hashCode() {
    // The hash is built from the mutable list, so adding entries after this object is stored in a
    // hash-based collection changes its hash.
    return HashCodeBuilder.reflectionHashCode(this, new String[0]);
  }

  // Calls append and never replace; a null array is skipped, but null elements are kept.
  public Dział1B withJOPSPonadgminne(JOPSPonadgminne... values) {
    if (values != null) {
      for (JOPSPonadgminne value : values) {
        getJOPSPonadgminne().add(value);
      }
    }
    return this;
  }

  // An empty collection still creates the list. The section then compares unequal to one whose
  // list was never touched.
  public Dział1B withJOPSPonadgminne(Collection<JOPSPonadgminne> values) {
    if (values != null) {
      getJOPSPonadgminne().addAll(values);
    }
    return this;
  }
}
