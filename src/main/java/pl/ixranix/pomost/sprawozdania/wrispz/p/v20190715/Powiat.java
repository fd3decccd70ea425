package pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

import pl.ixranix.common.model.NTS;
import pl.ixranix.common.xml.NTSAdapter;

/**
 * Maps the Powiat element: the collapsed text content plus two required attributes. Field access
 * means JAXB reads and writes the fields directly, so the setters never run during unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"treść"})
@XmlRootElement(name = "Powiat")
public class Powiat implements Serializable {

  private static final long serialVersionUID = 1L;
  // The element's text content is collapsed on read, so runs of whitespace become single spaces
  // and leading and trailing spaces are dropped. An empty element therefore yields an empty
  // string.
  @XmlValue
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @XmlSchemaType(name = "token")
  protected String treść;
  // The required flag describes the schema only. A null value here is not rejected by the setter,
  // and it is simply left out when marshalled.
  @XmlAttribute(name = "Kod-lokalizacji", required = true)
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  protected String kodLokalizacji;
  // NTSAdapter converts between the attribute text and NTS. How malformed text behaves depends on
  // that adapter.
  @XmlAttribute(name = "Kod-NTS", required = true)
  @XmlJavaTypeAdapter(NTSAdapter.class)
  protected NTS kodNTS;

  /**
   * Gets the value of the treść property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getTreść() {
    return treść;
  }

  /**
   * Sets the value of the treść property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setTreść(String value) {
    this.treść = value;
  }

  /**
   * Gets the value of the kodLokalizacji property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getKodLokalizacji() {
    return kodLokalizacji;
  }

  /**
   * Sets the value of the kodLokalizacji property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setKodLokalizacji(String value) {
    this.kodLokalizacji = value;
  }

  /**
   * Gets the value of the kodNTS property.
   * 
   * @return
   *     possible object is
   *     {@link NTS }
   *     
   */
  public NTS getKodNTS() {
    return kodNTS;
  }

  /**
   * Sets the value of the kodNTS property.
   * 
   * @param value
   *     allowed object is
   *     {@link NTS }
   *     
   */
  public void setKodNTS(NTS value) {
    this.kodNTS = value;
  }

  @Override
  public String toString() {
    return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
  }

  // Reflection compares every field, so two objects are equal only when the text, location code
  // and NTS are all equal.
  @Override
  public boolean equals(final Object that) {
    return EqualsBuilder.reflectionEquals(this, that);
  }

  // Built from the same fields as equals, so the two stay consistent as long as both keep using
  // reflection.
  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  // The with methods call the setter and return this, so that calls can be chained.
  public Powiat withTreść(String value) {
    setTreść(value);
    return this;
  }

  public Powiat withKodLokalizacji(String value) {
    setKodLokalizacji(value);
    return this;
  }

  public Powiat withKodNTS(NTS value) {
    setKodNTS(value);
    return this;
  }

}
