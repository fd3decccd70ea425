package pl.ixranix.pomost.sprawozdania.mrips_06.v20231108;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * JAXB binds the fields directly, not the accessors, and the empty propOrder lets the child
 * elements appear in any order, as in an xs:all group.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Dane-adresowe", propOrder = {})
public class DaneAdresowe implements Serializable {

  private static final long serialVersionUID = 1L;

  // Required only in the schema sense: JAXB does not reject a null here when marshalling, it just
  // omits the element.
  @XmlElement(name = "Pełna-nazwa", required = true)
  protected String pelnaNazwa;

  @XmlElement(name = "Adres-pocztowy", required = true)
  protected AdresPocztowy adresPocztowy;

  // The collapsing adapter trims the ends and squeezes inner runs of whitespace to one space on
  // both read and write, e.g. " 22  555 " becomes "22 555".
  @XmlElement(name = "Telefon")
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @XmlSchemaType(name = "token")
  protected String telefon;

  @XmlElement(name = "Faks")
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @XmlSchemaType(name = "token")
  protected String faks;

  // This is written as an attribute, so a null value drops the attribute entirely even though the
  // schema marks it required.
  @XmlAttribute(name = "Kod-KESO", required = true)
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  protected String kodKESO;

  @XmlAttribute(name = "Kod-REGON")
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  protected String kodREGON;

  public String getPelnaNazwa() {
    return pelnaNazwa;
  }

  public void setPelnaNazwa(String value) {
    this.pelnaNazwa = value;
  }

  public AdresPocztowy getAdresPocztowy() {
    return adresPocztowy;
  }

  public void setAdresPocztowy(AdresPocztowy value) {
    this.adresPocztowy = value;
  }

  public String getTelefon() {
    return telefon;
  }

  public void setTelefon(String value) {
    this.telefon = value;
  }

  public String getFaks() {
    return faks;
  }

  public void setFaks(String value) {
    this.faks = value;
  }

  public String getKodKESO() {
    return kodKESO;
  }

  public void setKodKESO(String value) {
    this.kodKESO = value;
  }

  public String getKodREGON() {
    return kodREGON;
  }

  public void setKodREGON(String value) {
    this.kodREGON = value;
  }

  @Override
  public String toString() {
    return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
  }

  // Reflection compares every non-transient field, nested address included, so two instances are
  // equal only when all values match; keep hashCode on the same field set.
  @Override
  public boolean equals(Object that) {
    return EqualsBuilder.reflectionEquals(this, that, new String[0]);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this, new String[0]);
  }

  public DaneAdresowe withPelnaNazwa(String value) {
    setPelnaNazwa(value);
    return this;
  }

  public DaneAdresowe withAdresPocztowy(AdresPocztowy value) {
    setAdresPocztowy(value);
    return this;
  }

  public DaneAdresowe withTelefon(String value) {
    setTelefon(value);
    return this;
  }

  public DaneAdresowe withFaks(String value) {
    setFaks(value);
    return this;
  }

  public DaneAdresowe withKodKESO(String value) {
    setKodKESO(value);
    return this;
  }

  public DaneAdresowe withKodREGON(String value) {
    setKodREGON(value);
    return this;
  }

  // This is an anonymous schema type, so it exists only as the content of the enclosing element
  // and has no standalone type name.
  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "", propOrder = {})
  public static class AdresPocztowy implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "Ulica-i-numer", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String ulicaINumer;

    @XmlElement(name = "Kod-i-poczta", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String kodIPoczta;

    public String getUlicaINumer() {
      return ulicaINumer;
    }

    public void setUlicaINumer(String value) {
      this.ulicaINumer = value;
    }

    public String getKodIPoczta() {
      return kodIPoczta;
    }

    public void setKodIPoczta(String value) {
      this.kodIPoczta = value;
    }

    @Override
    public String toString() {
      return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    @Override
    public boolean equals(Object that) {
      return EqualsBuilder.reflectionEquals(this, that, new String[0]);
    }

    @Override
    public int hashCode() {
      return HashCodeBuilder.reflectionHashCode(this, new String[0]);
    }

    public AdresPocztowy withUlicaINumer(String value) {
      setUlicaINumer(value);
      return this;
    }

    public AdresPocztowy withKodIPoczta(String value) {
      setKodIPoczta(value);
      return this;
    }
  }
}
