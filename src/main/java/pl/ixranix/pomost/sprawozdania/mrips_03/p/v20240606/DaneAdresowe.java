package pl.ixranix.pomost.sprawozdania.mrips_03.p.v20240606;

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
 * JAXB binds the fields directly, so the getters and setters are never called during marshalling
 * or unmarshalling. An empty propOrder lets the child elements appear in any order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Dane-adresowe", propOrder = {})
public class DaneAdresowe implements Serializable {

	private static final long serialVersionUID = 1L;

	// Marked required in the schema, but nothing here rejects null. A null name is simply left out
	// when marshalled.
	@XmlElement(name = "Pełna-nazwa", required = true)
	protected String pełnaNazwa;

	@XmlElement(name = "Adres-pocztowy", required = true)
	protected AdresPocztowy adresPocztowy;

	// The adapter collapses runs of whitespace into single spaces and trims both ends when the
	// value is read. " 12  345 " becomes "12 345".
	@XmlElement(name = "Telefon")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "token")
	protected String telefon;

	@XmlElement(name = "Faks")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "token")
	protected String faks;

	// Written as an attribute, not a child element. It is collapsed the same way as the phone and
	// fax values.
	@XmlAttribute(name = "Kod-KESO", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	protected String kodKESO;

	@XmlAttribute(name = "Kod-REGON")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	protected String kodREGON;

	public String getPełnaNazwa() {
		return pełnaNazwa;
	}

	public void setPełnaNazwa(String value) {
		this.pełnaNazwa = value;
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

	// The string is built reflectively from every field, including the nested address.
	@Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

	// The comparison is reflective over all non-transient fields. AdresPocztowy is compared
	// through its own equals, which is also reflective.
	@Override
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

	// This must stay consistent with equals. Changing a field after the object is placed in a hash
	// set breaks lookup there.
	@Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // The fluent setters return this, so calls can be chained. They change the object in place and
    // do not make a copy.
    public DaneAdresowe withPełnaNazwa(String value) {
        setPełnaNazwa(value);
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

    // An anonymous type, nested only inside Dane-adresowe. Its two elements may come in either
    // order.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class AdresPocztowy implements Serializable {

		private static final long serialVersionUID = 1L;

		@XmlElement(name = "Ulica-i-numer", required = true)
        @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
        protected String ulicaINumer;
        // Both address elements are whitespace-collapsed when the document is read.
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
            return EqualsBuilder.reflectionEquals(this, that);
        }

    	@Override
        public int hashCode() {
            return HashCodeBuilder.reflectionHashCode(this);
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
