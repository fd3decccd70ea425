package pl.ixranix.pomost.sprawozdania.mrips_06.v20231108;

import java.io.Serializable;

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
 * The propOrder fixes the output order as Part 1, then 2, then 3, all three using the same element
 * type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
  "czesc1",
  "czesc2",
  "czesc3"
})
@XmlRootElement(name = "Dział_2")
public class Dział2 implements Serializable {

  // Static, so equals, hashCode and toString all leave it out.
  private static final long serialVersionUID = 1L;

  // If this is left null, the element is omitted on marshal, even though the schema lists it as
  // required.
  @XmlElement(name = "Część_1", required = true)
  protected CzęśćDział2 czesc1;

  // Nothing stops the same CzęśćDział2 object from being set as two parts. Because the getters
  // return the stored object, editing one part then edits both.
  @XmlElement(name = "Część_2", required = true)
  protected CzęśćDział2 czesc2;

  @XmlElement(name = "Część_3", required = true)
  protected CzęśćDział2 czesc3;

  // Being static, this is ignored by field binding, so it never round-trips through the XML.
  @XmlAttribute(name = "Opis", required = true)
  public static final String OPIS = "ZATRUDNIENIE W SYSTEMIE POMOCY SPOŁECZNEJ";

  public CzęśćDział2 getCzesc1() {
    return czesc1;
  }

  public void setCzesc1(CzęśćDział2 value) {
    this.czesc1 = value;
  }

  public CzęśćDział2 getCzesc2() {
    return czesc2;
  }

  public void setCzesc2(CzęśćDział2 value) {
    this.czesc2 = value;
  }

  public CzęśćDział2 getCzesc3() {
    return czesc3;
  }

  public void setCzesc3(CzęśćDział2 value) {
    this.czesc3 = value;
  }

  @Override
  public String toString() {
    return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
  }

  // Reflection-based equality compares all three parts deeply through their own equals methods.
  @Override
  public boolean equals(Object that) {
    return EqualsBuilder.reflectionEquals(this, that, new String[0]);
  }

  @Override
  public int hashCode() {
    // The hash is computed from the three mutable parts. A root changed after it goes into a
    // hash-based collection can no longer be found there.
    return HashCodeBuilder.reflectionHashCode(this, new String[0]);
  }

  // Each with call replaces the part through its setter and returns this root for chaining.
  public Dział2 withCzesc1(CzęśćDział2 value) {
    setCzesc1(value);
    return this;
  }

  public Dział2 withCzesc2(CzęśćDział2 value) {
    setCzesc2(value);
    return this;
  }

  public Dział2 withCzesc3(CzęśćDział2 value) {
    setCzesc3(value);
    return this;
  }
}
