package pl.ixranix.pomost.sprawozdania.mrips_06.v20231108;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * The empty propOrder means the Gmina and Inne elements may appear in either order on input.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Gmina-i-inne", propOrder = {})
public class GminaIInne implements Serializable {

  private static final long serialVersionUID = 1L;

  // The fully qualified type name is used here to avoid a clash with a same-named nested type.
  @XmlElement(name = "Gmina", required = true)
  protected pl.ixranix.pomost.sprawozdania.mrips_06.v20231108.JednostkiOrg gmina;

  @XmlElement(name = "Inne", required = true)
  protected pl.ixranix.pomost.sprawozdania.mrips_06.v20231108.JednostkiOrg inne;

  public pl.ixranix.pomost.sprawozdania.mrips_06.v20231108.JednostkiOrg getGmina() {
    return gmina;
  }

  public void setGmina(pl.ixranix.pomost.sprawozdania.mrips_06.v20231108.JednostkiOrg value) {
    this.gmina = value;
  }

  public pl.ixranix.pomost.sprawozdania.mrips_06.v20231108.JednostkiOrg getInne() {
    return inne;
  }

  public void setInne(pl.ixranix.pomost.sprawozdania.mrips_06.v20231108.JednostkiOrg value) {
    this.inne = value;
  }

  @Override
  public String toString() {
    return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
  }

  // Equality covers both fields, and a null field equals only another null.
  @Override
  public boolean equals(Object that) {
    return EqualsBuilder.reflectionEquals(this, that, new String[0]);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this, new String[0]);
  }

  public GminaIInne withGmina(pl.ixranix.pomost.sprawozdania.mrips_06.v20231108.JednostkiOrg value) {
    setGmina(value);
    return this;
  }

  public GminaIInne withInne(pl.ixranix.pomost.sprawozdania.mrips_06.v20231108.JednostkiOrg value) {
    setInne(value);
    return this;
  }
}
