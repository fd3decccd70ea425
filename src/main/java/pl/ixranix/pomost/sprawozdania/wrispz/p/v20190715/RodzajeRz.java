package pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

import pl.ixranix.pomost.integracja.IntegerAdapter;

/**
 * propOrder fixes the XML element order in groups of three, total count then raised count then
 * expenditure, for RZS, RZN, RZZ, RDD and RP in that order. Reordering the list changes the output
 * and may break validation against the schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Rodzaje-rz", propOrder = {
    "rzsLiczbaŚwiadczeńOgółem",
    "rzsLiczbaŚwiadczeńPodwyższone",
    "rzsWydatki",
    "rznLiczbaŚwiadczeńOgółem",
    "rznLiczbaŚwiadczeńPodwyższone",
    "rznWydatki",
    "rzzLiczbaŚwiadczeńOgółem",
    "rzzLiczbaŚwiadczeńPodwyższone",
    "rzzWydatki",
    "rddLiczbaŚwiadczeńOgółem",
    "rddLiczbaŚwiadczeńPodwyższone",
    "rddWydatki",
    "rpLiczbaŚwiadczeńOgółem",
    "rpLiczbaŚwiadczeńPodwyższone",
    "rpWydatki"
})
public class RodzajeRz implements Serializable {

  private static final long serialVersionUID = 1L;
  // Each field is required and nillable. A null value is therefore written as an element with
  // xsi:nil rather than left out, and a nil element reads back as null.
  @XmlElement(name = "RZS-Liczba-świadczeń-ogółem", required = true, type = String.class, nillable = true)
  @XmlJavaTypeAdapter(IntegerAdapter.class)
  @XmlSchemaType(name = "integer")
  protected Integer rzsLiczbaŚwiadczeńOgółem;
  @XmlElement(name = "RZS-Liczba-świadczeń-podwyższone", required = true, type = String.class, nillable = true)
  @XmlJavaTypeAdapter(IntegerAdapter.class)
  @XmlSchemaType(name = "integer")
  protected Integer rzsLiczbaŚwiadczeńPodwyższone;
  // The expenditure field is an Integer as well, so any fractional amount cannot be held here. A
  // value such as 1234.50 has no representation.
  @XmlElement(name = "RZS-Wydatki", required = true, type = String.class, nillable = true)
  @XmlJavaTypeAdapter(IntegerAdapter.class)
  @XmlSchemaType(name = "integer")
  protected Integer rzsWydatki;
  // RZN repeats the RZS pattern of three fields with the same nil and adapter rules.
  @XmlElement(name = "RZN-Liczba-świadczeń-ogółem", required = true, type = String.class, nillable = true)
  @XmlJavaTypeAdapter(IntegerAdapter.class)
  @XmlSchemaType(name = "integer")
  protected Integer rznLiczbaŚwiadczeńOgółem;
  @XmlElement(name = "RZN-Liczba-świadczeń-podwyższone", required = true, type = String.class, nillable = true)
  @XmlJavaTypeAdapter(IntegerAdapter.class)
  @XmlSchemaType(name = "integer")
  protected Integer rznLiczbaŚwiadczeńPodwyższone;
  @XmlElement(name = "RZN-Wydatki", required = true, type = String.class, nillable = true)
  @XmlJavaTypeAdapter(IntegerAdapter.class)
  @XmlSchemaType(name = "integer")
  protected Integer rznWydatki;
  // RZZ follows the same triple pattern.
  @XmlElement(name = "RZZ-Liczba-świadczeń-ogółem", required = true, type = String.class, nillable = true)
  @XmlJavaTypeAdapter(IntegerAdapter.class)
  @XmlSchemaType(name = "integer")
  protected Integer rzzLiczbaŚwiadczeńOgółem;
  @XmlElement(name = "RZZ-Liczba-świadczeń-podwyższone", required = true, type = String.class, nillable = true)
  @XmlJavaTypeAdapter(IntegerAdapter.class)
  @XmlSchemaType(name = "integer")
  protected Integer rzzLiczbaŚwiadczeńPodwyższone;
  @XmlElement(name = "RZZ-Wydatki", required = true, type = String.class, nillable = true)
  @XmlJavaTypeAdapter(IntegerAdapter.class)
  @XmlSchemaType(name = "integer")
  protected Integer rzzWydatki;
  // RDD follows the same triple pattern.
  @XmlElement(name = "RDD-Liczba-świadczeń-ogółem", required = true, type = String.class, nillable = true)
  @XmlJavaTypeAdapter(IntegerAdapter.class)
  @XmlSchemaType(name = "integer")
  protected Integer rddLiczbaŚwiadczeńOgółem;
  @XmlElement(name = "RDD-Liczba-świadczeń-podwyższone", required = true, type = String.class, nillable = true)
  @XmlJavaTypeAdapter(IntegerAdapter.class)
  @XmlSchemaType(name = "integer")
  protected Integer rddLiczbaŚwiadczeńPodwyższone;
  @XmlElement(name = "RDD-Wydatki", required = true, type = String.class, nillable = true)
  @XmlJavaTypeAdapter(IntegerAdapter.class)
  @XmlSchemaType(name = "integer")
  protected Integer rddWydatki;
  // RP is the last group and closes the propOrder sequence.
  @XmlElement(name = "RP-Liczba-świadczeń-ogółem", required = true, type = String.class, nillable = true)
  @XmlJavaTypeAdapter(IntegerAdapter.class)
  @XmlSchemaType(name = "integer")
  protected Integer rpLiczbaŚwiadczeńOgółem;
  @XmlElement(name = "RP-Liczba-świadczeń-podwyższone", required = true, type = String.class, nillable = true)
  @XmlJavaTypeAdapter(IntegerAdapter.class)
  @XmlSchemaType(name = "integer")
  protected Integer rpLiczbaŚwiadczeńPodwyższone;
  @XmlElement(name = "RP-Wydatki", required = true, type = String.class, nillable = true)
  @XmlJavaTypeAdapter(IntegerAdapter.class)
  @XmlSchemaType(name = "integer")
  protected Integer rpWydatki;

  /**
   * Gets the value of the rzsLiczbaŚwiadczeńOgółem property.
   * 
   * @return
   *     possible object is
   *     {@link Integer }
   *     
   */
  public Integer getRZSLiczbaŚwiadczeńOgółem() {
    return rzsLiczbaŚwiadczeńOgółem;
  }

  /**
   * Sets the value of the rzsLiczbaŚwiadczeńOgółem property.
   * 
   * @param value
   *     allowed object is
   *     {@link Integer }
   *     
   */
  public void setRZSLiczbaŚwiadczeńOgółem(Integer value) {
    // The value is stored as given. The setter does not enforce that the raised count stays at or
    // below the total.
    this.rzsLiczbaŚwiadczeńOgółem = value;
  }

  /**
   * Gets the value of the rzsLiczbaŚwiadczeńPodwyższone property.
   * 
   * @return
   *     possible object is
   *     {@link Integer }
   *     
   */
  public Integer getRZSLiczbaŚwiadczeńPodwyższone() {
    return rzsLiczbaŚwiadczeńPodwyższone;
  }

  /**
   * Sets the value of the rzsLiczbaŚwiadczeńPodwyższone property.
   * 
   * @param value
   *     allowed object is
   *     {@link Integer }
   *     
   */
  public void setRZSLiczbaŚwiadczeńPodwyższone(Integer value) {
    this.rzsLiczbaŚwiadczeńPodwyższone = value;
  }

  /**
   * Gets the value of the rzsWydatki property.
   * 
   * @return
   *     possible object is
   *     {@link Integer }
   *     
   */
  public Integer getRZSWydatki() {
    return rzsWydatki;
  }

  /**
   * Sets the value of the rzsWydatki property.
   * 
   * @param value
   *     allowed object is
   *     {@link Integer }
   *     
   */
  public void setRZSWydatki(Integer value) {
    this.rzsWydatki = value;
  }

  /**
   * Gets the value of the rznLiczbaŚwiadczeńOgółem property.
   * 
   * @return
   *     possible object is
   *     {@link Integer }
   *     
   */
  public Integer getRZNLiczbaŚwiadczeńOgółem() {
    return rznLiczbaŚwiadczeńOgółem;
  }

  /**
   * Sets the value of the rznLiczbaŚwiadczeńOgółem property.
   * 
   * @param value
   *     allowed object is
   *     {@link Integer }
   *     
   */
  public void setRZNLiczbaŚwiadczeńOgółem(Integer value) {
    this.rznLiczbaŚwiadczeńOgółem = value;
  }

  /**
   * Gets the value of the rznLiczbaŚwiadczeńPodwyższone property.
   * 
   * @return
   *     possible object is
   *     {@link Integer }
   *     
   */
  public Integer getRZNLiczbaŚwiadczeńPodwyższone() {
    return rznLiczbaŚwiadczeńPodwyższone;
  }

  /**
   * Sets the value of the rznLiczbaŚwiadczeńPodwyższone property.
   * 
   * @param value
   *     allowed object is
   *     {@link Integer }
   *     
   */
  public void setRZNLiczbaŚwiadczeńPodwyższone(Integer value) {
    this.rznLiczbaŚwiadczeńPodwyższone = value;
  }

  /**
   * Gets the value of the rznWydatki property.
   * 
   * @return
   *     possible object is
   *     {@link Integer }
   *     
   */
  public Integer getRZNWydatki() {
    return rznWydatki;
  }

  /**
   * Sets the value of the rznWydatki property.
   * 
   * @param value
   *     allowed object is
   *     {@link Integer }
   *     
   */
  public void setRZNWydatki(Integer value) {
    this.rznWydatki = value;
  }

  /**
   * Gets the value of the rzzLiczbaŚwiadczeńOgółem property.
   * 
   * @return
   *     possible object is
   *     {@link Integer }
   *     
   */
  public Integer getRZZLiczbaŚwiadczeńOgółem() {
    return rzzLiczbaŚwiadczeńOgółem;
  }

  /**
   * Sets the value of the rzzLiczbaŚwiadczeńOgółem property.
   * 
   * @param value
   *     allowed object is
   *     {@link Integer }
   *     
   */
  public void setRZZLiczbaŚwiadczeńOgółem(Integer value) {
    this.rzzLiczbaŚwiadczeńOgółem = value;
  }

  /**
   * Gets the value of the rzzLiczbaŚwiadczeńPodwyższone property.
   * 
   * @return
   *     possible object is
   *     {@link Integer }
   *     
   */
  public Integer getRZZLiczbaŚwiadczeńPodwyższone() {
    return rzzLiczbaŚwiadczeńPodwyższone;
  }

  /**
   * Sets the value of the rzzLiczbaŚwiadczeńPodwyższone property.
   * 
   * @param value
   *     allowed object is
   *     {@link Integer }
   *     
   */
  public void setRZZLiczbaŚwiadczeńPodwyższone(Integer value) {
    this.rzzLiczbaŚwiadczeńPodwyższone = value;
  }

  /**
   * Gets the value of the rzzWydatki property.
   * 
   * @return
   *     possible object is
   *     {@link Integer }
   *     
   */
  public Integer getRZZWydatki() {
    return rzzWydatki;
  }

  /**
   * Sets the value of the rzzWydatki property.
   * 
   * @param value
   *     allowed object is
   *     {@link Integer }
   *     
   */
  public void setRZZWydatki(Integer value) {
    this.rzzWydatki = value;
  }

  /**
   * Gets the value of the rddLiczbaŚwiadczeńOgółem property.
   * 
   * @return
   *     possible object is
   *     {@link Integer }
   *     
   */
  public Integer getRDDLiczbaŚwiadczeńOgółem() {
    return rddLiczbaŚwiadczeńOgółem;
  }

  /**
   * Sets the value of the rddLiczbaŚwiadczeńOgółem property.
   * 
   * @param value
   *     allowed object is
   *     {@link Integer }
   *     
   */
  public void setRDDLiczbaŚwiadczeńOgółem(Integer value) {
    this.rddLiczbaŚwiadczeńOgółem = value;
  }

  /**
   * Gets the value of the rddLiczbaŚwiadczeńPodwyższone property.
   * 
   * @return
   *     possible object is
   *     {@link Integer }
   *     
   */
  public Integer getRDDLiczbaŚwiadczeńPodwyższone() {
    return rddLiczbaŚwiadczeńPodwyższone;
  }

  /**
   * Sets the value of the rddLiczbaŚwiadczeńPodwyższone property.
   * 
   * @param value
   *     allowed object is
   *     {@link Integer }
   *     
   */
  public void setRDDLiczbaŚwiadczeńPodwyższone(Integer value) {
    this.rddLiczbaŚwiadczeńPodwyższone = value;
  }

  /**
   * Gets the value of the rddWydatki property.
   * 
   * @return
   *     possible object is
   *     {@link Integer }
   *     
   */
  public Integer getRDDWydatki() {
    return rddWydatki;
  }

  /**
   * Sets the value of the rddWydatki property.
   * 
   * @param value
   *     allowed object is
   *     {@link Integer }
   *     
   */
  public void setRDDWydatki(Integer value) {
    this.rddWydatki = value;
  }

  /**
   * Gets the value of the rpLiczbaŚwiadczeńOgółem property.
   * 
   * @return
   *     possible object is
   *     {@link Integer }
   *     
   */
  public Integer getRPLiczbaŚwiadczeńOgółem() {
    return rpLiczbaŚwiadczeńOgółem;
  }

  /**
   * Sets the value of the rpLiczbaŚwiadczeńOgółem property.
   * 
   * @param value
   *     allowed object is
   *     {@link Integer }
   *     
   */
  public void setRPLiczbaŚwiadczeńOgółem(Integer value) {
    this.rpLiczbaŚwiadczeńOgółem = value;
  }

  /**
   * Gets the value of the rpLiczbaŚwiadczeńPodwyższone property.
   * 
   * @return
   *     possible object is
   *     {@link Integer }
   *     
   */
  public Integer getRPLiczbaŚwiadczeńPodwyższone() {
    return rpLiczbaŚwiadczeńPodwyższone;
  }

  /**
   * Sets the value of the rpLiczbaŚwiadczeńPodwyższone property.
   * 
   * @param value
   *     allowed object is
   *     {@link Integer }
   *     
   */
  public void setRPLiczbaŚwiadczeńPodwyższone(Integer value) {
    this.rpLiczbaŚwiadczeńPodwyższone = value;
  }

  /**
   * Gets the value of the rpWydatki property.
   * 
   * @return
   *     possible object is
   *     {@link Integer }
   *     
   */
  public Integer getRPWydatki() {
    return rpWydatki;
  }

  /**
   * Sets the value of the rpWydatki property.
   * 
   * @param value
   *     allowed object is
   *     {@link Integer }
   *     
   */
  public void setRPWydatki(Integer value) {
    this.rpWydatki = value;
  }

  @Override
  public String toString() {
    return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
  }

  // Equality covers all fifteen boxed fields, and null equals null, so two fully empty reports are
  // equal.
  @Override
  public boolean equals(final Object that) {
    return EqualsBuilder.reflectionEquals(this, that);
  }

  // Derived from the same fields as equals, so a null field contributes a fixed value rather than
  // throwing.
  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  // The with methods only delegate to the setters. No check ties the raised count to the total,
  // and none requires values to be non-negative.
  public RodzajeRz withRZSLiczbaŚwiadczeńOgółem(Integer value) {
    setRZSLiczbaŚwiadczeńOgółem(value);
    return this;
  }

  public RodzajeRz withRZSLiczbaŚwiadczeńPodwyższone(Integer value) {
    setRZSLiczbaŚwiadczeńPodwyższone(value);
    return this;
  }

  public RodzajeRz withRZSWydatki(Integer value) {
    setRZSWydatki(value);
    return this;
  }

  public RodzajeRz withRZNLiczbaŚwiadczeńOgółem(Integer value) {
    setRZNLiczbaŚwiadczeńOgółem(value);
    return this;
  }

  public RodzajeRz withRZNLiczbaŚwiadczeńPodwyższone(Integer value) {
    setRZNLiczbaŚwiadczeńPodwyższone(value);
    return this;
  }

  public RodzajeRz withRZNWydatki(Integer value) {
    setRZNWydatki(value);
    return this;
  }

  public RodzajeRz withRZZLiczbaŚwiadczeńOgółem(Integer value) {
    setRZZLiczbaŚwiadczeńOgółem(value);
    return this;
  }

  public RodzajeRz withRZZLiczbaŚwiadczeńPodwyższone(Integer value) {
    setRZZLiczbaŚwiadczeńPodwyższone(value);
    return this;
  }

  public RodzajeRz withRZZWydatki(Integer value) {
    setRZZWydatki(value);
    return this;
  }

  public RodzajeRz withRDDLiczbaŚwiadczeńOgółem(Integer value) {
    setRDDLiczbaŚwiadczeńOgółem(value);
    return this;
  }

  public RodzajeRz withRDDLiczbaŚwiadczeńPodwyższone(Integer value) {
    setRDDLiczbaŚwiadczeńPodwyższone(value);
    return this;
  }

  public RodzajeRz withRDDWydatki(Integer value) {
    setRDDWydatki(value);
    return this;
  }

  public RodzajeRz withRPLiczbaŚwiadczeńOgółem(Integer value) {
    setRPLiczbaŚwiadczeńOgółem(value);
    return this;
  }

  public RodzajeRz withRPLiczbaŚwiadczeńPodwyższone(Integer value) {
    setRPLiczbaŚwiadczeńPodwyższone(value);
    return this;
  }

  public RodzajeRz withRPWydatki(Integer value) {
    setRPWydatki(value);
    return this;
  }

}
