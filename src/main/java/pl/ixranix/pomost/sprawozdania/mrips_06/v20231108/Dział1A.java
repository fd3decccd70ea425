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
 * Root element of section 1A; the single listed child may repeat, and propOrder fixes its
 * position.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
  "jopsLokalne"
})
@XmlRootElement(name = "Dział_1A")
public class Dział1A implements Serializable {

  private static final long serialVersionUID = 1L;

  // A null or empty list writes no JOPS-lokalne element at all, even though the element is marked
  // required.
  @XmlElement(name = "JOPS-lokalne", required = true)
  protected List<JOPSLokalne> jopsLokalne;

  // A static final field is not bound by FIELD access, so this annotation likely has no effect on
  // the output unless a custom mechanism reads it.
  @XmlAttribute(name = "Opis", required = true)
  public static final String OPIS = "JEDNOSTKI ORGANIZACYJNE POMOCY SPOŁECZNEJ I INNE JEDNOSTKI POMOCY SPOŁECZNEJ O ZASIĘGU GMINNYM - PROWADZONE W RAMACH ZADAŃ WŁASNYCH LUB ZLECONYCH Z ZAKRESU ADMINISTRACJI RZĄDOWEJ ZE ŚRODKÓW NA POMOC SPOŁECZNĄ";

  // The list is created lazily and returned live. Callers add items through it, and there is no
  // setter for the list.
  public List<JOPSLokalne> getJOPSLokalne() {
    // The capitalised getter name does not matter to JAXB, which reads the field directly under
    // FIELD access.
    if (jopsLokalne == null) {
      this.jopsLokalne = new ArrayList<>();
    }
    return this.jopsLokalne;
  }

  @Override
  public String toString() {
    return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
  }

  @Override
  public boolean equals(Object that) {
    // An empty exclusion array leaves out no fields, so this matches the one-argument form. A null
    // list and an empty one still compare unequal.
    return EqualsBuilder.reflectionEquals(this, that, new String[0]);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this, new String[0]);
  }

  // A null array is ignored, but null elements inside it are still added to the list. Items are
  // appended after the existing entries, never replacing them.
  public Dział1A withJOPSLokalne(JOPSLokalne... values) {
    if (values != null) {
      for (JOPSLokalne value : values) {
        getJOPSLokalne().add(value);
      }
    }
    return this;
  }

  // Unlike the array form, this calls the getter even for an empty collection, so the list exists
  // afterwards. Null elements in the collection are kept.
  public Dział1A withJOPSLokalne(Collection<JOPSLokalne> values) {
    if (values != null) {
      getJOPSLokalne().addAll(values);
    }
    return this;
  }
}
