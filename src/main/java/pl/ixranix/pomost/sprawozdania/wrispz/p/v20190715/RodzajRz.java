package pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * An empty propOrder maps to xs:all, so the child elements may appear in any order, each at most
 * once.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Rodzaj-rz", propOrder = {
})
public class RodzajRz implements Serializable {

  private static final long serialVersionUID = 1L;
  // The recursion goes through the nested ZTego and WTym, which hold further RodzajRz items.
  // Reflective toString, equals and hashCode walk that whole tree, and a cycle built in code would
  // never end.
  @XmlElement(name = "Liczba-rodzin", required = true)
  protected LiczbaRodzin liczbaRodzin;
  @XmlElement(name = "Z-tego")
  protected ZTego zTego;
  @XmlElement(name = "W-tym")
  protected WTym wTym;
  // The XmlID makes Pozycja an identifier that must be unique across the whole document. A
  // duplicate breaks IDREF resolution, and whitespace in it is collapsed before use.
  @XmlAttribute(name = "Pozycja", required = true)
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @XmlID
  protected String pozycja;
  // The anySimpleType text is kept exactly as written, with no whitespace collapsing, unlike
  // Pozycja.
  @XmlAttribute(name = "Opis", required = true)
  @XmlSchemaType(name = "anySimpleType")
  protected String opis;
  // Indeks and Indeks_opis are optional attributes. A null value leaves the attribute out of the
  // output.
  @XmlAttribute(name = "Indeks")
  @XmlSchemaType(name = "anySimpleType")
  protected String indeks;
  @XmlAttribute(name = "Indeks_opis")
  @XmlSchemaType(name = "anySimpleType")
  protected String indeksOpis;

  /**
   * Gets the value of the liczbaRodzin property.
   * 
   * @return
   *     possible object is
   *     {@link LiczbaRodzin }
   *     
   */
  public LiczbaRodzin getLiczbaRodzin() {
    return liczbaRodzin;
  }

  /**
   * Sets the value of the liczbaRodzin property.
   * 
   * @param value
   *     allowed object is
   *     {@link LiczbaRodzin }
   *     
   */
  public void setLiczbaRodzin(LiczbaRodzin value) {
    this.liczbaRodzin = value;
  }

  /**
   * Gets the value of the zTego property.
   * 
   * @return
   *     possible object is
   *     {@link ZTego }
   *     
   */
  public ZTego getZTego() {
    return zTego;
  }

  /**
   * Sets the value of the zTego property.
   * 
   * @param value
   *     allowed object is
   *     {@link ZTego }
   *     
   */
  public void setZTego(ZTego value) {
    this.zTego = value;
  }

  /**
   * Gets the value of the wTym property.
   * 
   * @return
   *     possible object is
   *     {@link WTym }
   *     
   */
  public WTym getWTym() {
    return wTym;
  }

  /**
   * Sets the value of the wTym property.
   * 
   * @param value
   *     allowed object is
   *     {@link WTym }
   *     
   */
  public void setWTym(WTym value) {
    this.wTym = value;
  }

  /**
   * Gets the value of the pozycja property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getPozycja() {
    return pozycja;
  }

  /**
   * Sets the value of the pozycja property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setPozycja(String value) {
    this.pozycja = value;
  }

  /**
   * Gets the value of the opis property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getOpis() {
    return opis;
  }

  /**
   * Sets the value of the opis property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setOpis(String value) {
    this.opis = value;
  }

  /**
   * Gets the value of the indeks property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getIndeks() {
    return indeks;
  }

  /**
   * Sets the value of the indeks property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setIndeks(String value) {
    this.indeks = value;
  }

  /**
   * Gets the value of the indeksOpis property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getIndeksOpis() {
    return indeksOpis;
  }

  /**
   * Sets the value of the indeksOpis property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setIndeksOpis(String value) {
    this.indeksOpis = value;
  }

  @Override
  public String toString() {
    return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
  }

  // Reflection compares the nested ZTego and WTym subtrees in depth, so large trees cost time in
  // proportion to their size.
  @Override
  public boolean equals(final Object that) {
    return EqualsBuilder.reflectionEquals(this, that);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this);
  }

  public RodzajRz withLiczbaRodzin(LiczbaRodzin value) {
    setLiczbaRodzin(value);
    return this;
  }

  public RodzajRz withZTego(ZTego value) {
    setZTego(value);
    return this;
  }

  public RodzajRz withWTym(WTym value) {
    setWTym(value);
    return this;
  }

  public RodzajRz withPozycja(String value) {
    setPozycja(value);
    return this;
  }

  public RodzajRz withOpis(String value) {
    setOpis(value);
    return this;
  }

  public RodzajRz withIndeks(String value) {
    setIndeks(value);
    return this;
  }

  public RodzajRz withIndeksOpis(String value) {
    setIndeksOpis(value);
    return this;
  }


  /**
   * <p>Java class for anonymous complex type.
   * 
   */
  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "", propOrder = {
      "rodzajRz"
  })
  public static class WTym
      extends pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.WTym
      implements Serializable {

    private static final long serialVersionUID = 1L;
    @XmlElement(name = "Rodzaj-rz", required = true)
    protected List<RodzajRz> rodzajRz;

    /**
     * Gets the value of the rodzajRz property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the rodzajRz property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getRodzajRz().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link RodzajRz }
     * 
     * 
     */
    public List<RodzajRz> getRodzajRz() {
      // The list is created lazily, so the field stays null until first access. An untouched WTym
      // and one whose list was read but left empty therefore differ under reflective equals.
      if (rodzajRz == null) {
        rodzajRz = new ArrayList<RodzajRz>();
      }
      return this.rodzajRz;
    }

    @Override
    public String toString() {
      return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(final Object that) {
      return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
      return HashCodeBuilder.reflectionHashCode(this);
    }

    // A null array adds nothing. Null items inside the array are still added to the list.
    public WTym withRodzajRz(RodzajRz... values) {
      if (values!= null) {
        for (RodzajRz value: values) {
          getRodzajRz().add(value);
        }
      }
      return this;
    }

    // A null collection adds nothing. The items are appended to the list and do not replace the
    // ones already there.
    public WTym withRodzajRz(Collection<RodzajRz> values) {
      if (values!= null) {
        getRodzajRz().addAll(values);
      }
      return this;
    }

    // The override narrows the return type to this nested WTym, so chained calls keep access to
    // withRodzajRz.
    @Override
    public WTym withPrefiks(String value) {
      setPrefiks(value);
      return this;
    }

  }


  /**
   * <p>Java class for anonymous complex type.
   * 
   */
  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "", propOrder = {
      "rodzajRz"
  })
  public static class ZTego
      extends pl.ixranix.pomost.sprawozdania.wrispz.p.v20190715.ZTego
      implements Serializable {

    private static final long serialVersionUID = 1L;
    @XmlElement(name = "Rodzaj-rz", required = true)
    protected List<RodzajRz> rodzajRz;

    /**
     * Gets the value of the rodzajRz property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the rodzajRz property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getRodzajRz().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link RodzajRz }
     * 
     * 
     */
    public List<RodzajRz> getRodzajRz() {
      // Same lazy creation as in WTym. The returned list is live, and changes to it alter this
      // object.
      if (rodzajRz == null) {
        rodzajRz = new ArrayList<RodzajRz>();
      }
      return this.rodzajRz;
    }

    @Override
    public String toString() {
      return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(final Object that) {
      return EqualsBuilder.reflectionEquals(this, that);
    }

    @Override
    public int hashCode() {
      return HashCodeBuilder.reflectionHashCode(this);
    }

    // Null handling is the same as in WTym: a null array is ignored, while null items are kept.
    public ZTego withRodzajRz(RodzajRz... values) {
      if (values!= null) {
        for (RodzajRz value: values) {
          getRodzajRz().add(value);
        }
      }
      return this;
    }

    // The items are appended, so calling this twice puts both batches in the list.
    public ZTego withRodzajRz(Collection<RodzajRz> values) {
      if (values!= null) {
        getRodzajRz().addAll(values);
      }
      return this;
    }

    // The return type is narrowed to ZTego so that a chain can continue with withRodzajRz.
    @Override
    public ZTego withPrefiks(String value) {
      setPrefiks(value);
      return this;
    }

  }

}
