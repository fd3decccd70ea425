package pl.ixranix.pomost.sprawozdania.mrips_06.v20231108;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Entries can nest: W-tym and Z-tego contain further JOPSLokalne lists, so the structure forms a
 * tree that equals, hashCode and toString recurse through.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JOPS-lokalne", propOrder = {
  "podmiotProwadzacy",
  "zTego",
  "wTym"
})
public class JOPSLokalne implements Serializable {

  private static final long serialVersionUID = 1L;

  @XmlElement(name = "Podmiot-prowadzący", required = true)
  protected GminaIInne podmiotProwadzacy;

  @XmlElement(name = "Z-tego")
  protected ZTego zTego;

  // Unlike Z-tego, this may repeat; an empty list marshals to no elements at all.
  @XmlElement(name = "W-tym")
  protected List<JOPSLokalne.WTym> wTym;

  // The XmlID attribute makes each Pozycja value act as a document-wide identifier, so it must be
  // unique within one XML document and be a valid NCName.
  @XmlAttribute(name = "Pozycja", required = true)
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @XmlID
  protected String pozycja;

  @XmlAttribute(name = "Opis", required = true)
  protected String opis;

  public GminaIInne getPodmiotProwadzacy() {
    return podmiotProwadzacy;
  }

  public void setPodmiotProwadzacy(GminaIInne value) {
    this.podmiotProwadzacy = value;
  }

  public ZTego getZTego() {
    return zTego;
  }

  public void setZTego(ZTego value) {
    this.zTego = value;
  }

  // The list is lazily created and live; there is no setter, so callers modify this returned list
  // directly.
  public List<JOPSLokalne.WTym> getWTym() {
    if (wTym == null) {
      this.wTym = new ArrayList<>();
    }
    return this.wTym;
  }

  public String getPozycja() {
    return pozycja;
  }

  public void setPozycja(String value) {
    this.pozycja = value;
  }

  public String getOpis() {
    return opis;
  }

  public void setOpis(String value) {
    this.opis = value;
  }

  @Override
  public String toString() {
    return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
  }

  // Reflection recursion follows the nested lists, so a cycle built by hand between entries would
  // recurse without end here and in hashCode.
  @Override
  public boolean equals(Object that) {
    return EqualsBuilder.reflectionEquals(this, that, new String[0]);
  }

  @Override
  public int hashCode() {
    return HashCodeBuilder.reflectionHashCode(this, new String[0]);
  }

  public JOPSLokalne withPodmiotProwadzacy(GminaIInne value) {
    setPodmiotProwadzacy(value);
    return this;
  }

  public JOPSLokalne withZTego(ZTego value) {
    setZTego(value);
    return this;
  }

  // A null array is ignored, while null entries are added as given. Items are appended after the
  // existing ones.
  public JOPSLokalne withWTym(JOPSLokalne.WTym... values) {
    if (values != null) {
      for (JOPSLokalne.WTym value : values) {
        getWTym().add(value);
      }
    }
    return this;
  }

  public JOPSLokalne withWTym(Collection<JOPSLokalne.WTym> values) {
    if (values != null) {
      getWTym().addAll(values);
    }
    return this;
  }

  public JOPSLokalne withPozycja(String value) {
    setPozycja(value);
    return this;
  }

  public JOPSLokalne withOpis(String value) {
    setOpis(value);
    return this;
  }

  // This is a nested subtype of the package-level WTym class, adding the child list after the
  // inherited content.
  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "", propOrder = {
    "jopsLokalne"
  })
  public static class WTym extends pl.ixranix.pomost.sprawozdania.mrips_06.v20231108.WTym
    implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "JOPS-lokalne", required = true)
    protected List<JOPSLokalne> jopsLokalne;

    public List<JOPSLokalne> getJOPSLokalne() {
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
      return EqualsBuilder.reflectionEquals(this, that, new String[0]);
    }

    @Override
    public int hashCode() {
      return HashCodeBuilder.reflectionHashCode(this, new String[0]);
    }

    public WTym withJOPSLokalne(JOPSLokalne... values) {
      if (values != null) {
        for (JOPSLokalne value : values) {
          getJOPSLokalne().add(value);
        }
      }
      return this;
    }

    public WTym withJOPSLokalne(Collection<JOPSLokalne> values) {
      if (values != null) {
        getJOPSLokalne().addAll(values);
      }
      return this;
    }

    // The covariant override keeps the fluent chain typed as this nested class instead of the base
    // type.
    @Override
    public WTym withPrefiks(String value) {
      setPrefiks(value);
      return this;
    }
  }

  // This mirrors WTym: it is an anonymous subtype of the package-level ZTego class that adds its
  // own JOPS-lokalne list.
  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "", propOrder = {
    "jopsLokalne"
  })
  public static class ZTego extends pl.ixranix.pomost.sprawozdania.mrips_06.v20231108.ZTego
    implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "JOPS-lokalne", required = true)
    protected List<JOPSLokalne> jopsLokalne;

    public List<JOPSLokalne> getJOPSLokalne() {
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
      return EqualsBuilder.reflectionEquals(this, that, new String[0]);
    }

    @Override
    public int hashCode() {
      return HashCodeBuilder.reflectionHashCode(this, new String[0]);
    }

    public ZTego withJOPSLokalne(JOPSLokalne... values) {
      if (values != null) {
        for (JOPSLokalne value : values) {
          getJOPSLokalne().add(value);
        }
      }
      return this;
    }

    public ZTego withJOPSLokalne(Collection<JOPSLokalne> values) {
      if (values != null) {
        getJOPSLokalne().addAll(values);
      }
      return this;
    }

    // This override returns the nested type so chained with-calls keep access to withJOPSLokalne.
    @Override
    public ZTego withPrefiks(String value) {
      setPrefiks(value);
      return this;
    }
  }
}
