package pl.ixranix.pomost.sprawozdania.telbelia_05.v20141118;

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
 * A Bilans-miejsc row. The empty propOrder lets child elements appear in any order. ZTego and WTym
 * hold nested rows of this same type, so a row can form a tree of any depth.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Bilans-miejsc", propOrder = {
    

})
		public class BilansMiejsc implements Serializable {

			private static final long serialVersionUID = 1L;
			@XmlElement(name = "Miejsc-w-PDPS", required = true)
			protected MiejscLubOsóbWPDPS miejscWPDPS;
			@XmlElement(name = "Z-tego")
			protected ZTego zTego;
			@XmlElement(name = "W-tym")
			protected WTym wTym;
			@XmlAttribute(name = "Opis", required = true)
			protected String opis;
			// Pozycja is an XML ID, so each value must be unique across the whole document or
			// IDREF lookups break. The collapsing adapter trims and merges whitespace first, so "
			// 1 " and "1" count as the same ID.
			@XmlAttribute(name = "Pozycja", required = true)
			@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
			@XmlID
			protected String pozycja;
			/**
			 * Gets the value of the miejscWPDPS property.
			 * 
			 * @return
			 *     possible object is
			 *     {@link MiejscLubOsóbWPDPS }
			 *     
			 */
			public MiejscLubOsóbWPDPS getMiejscWPDPS() {
				return miejscWPDPS;
			}
			/**
			 * Sets the value of the miejscWPDPS property.
			 * 
			 * @param value
			 *     allowed object is
			 *     {@link MiejscLubOsóbWPDPS }
			 *     
			 */
			public void setMiejscWPDPS(MiejscLubOsóbWPDPS value) {
				this.miejscWPDPS = value;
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
			// Reflection covers every field, nested rows included, so printing, comparing and
			// hashing walk the whole subtree. A row that contains itself would recurse without
			// end.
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
			public BilansMiejsc withMiejscWPDPS(MiejscLubOsóbWPDPS value) {
				setMiejscWPDPS(value);
				return this;
			}
			public BilansMiejsc withZTego(ZTego value) {
				setZTego(value);
				return this;
			}
			public BilansMiejsc withWTym(WTym value) {
				setWTym(value);
				return this;
			}
			public BilansMiejsc withOpis(String value) {
				setOpis(value);
				return this;
			}
			public BilansMiejsc withPozycja(String value) {
				setPozycja(value);
				return this;
			}
			// The "Z-tego" breakdown. It binds the same element name as WTym but is its own
			// subclass of the package-level ZTego, which supplies the prefix.
			@XmlAccessorType(XmlAccessType.FIELD)
										@XmlType(name = "", propOrder = {
												"bilansMiejsc"
										})
			public static class ZTego
					extends pl.ixranix.pomost.sprawozdania.telbelia_05.v20141118.ZTego
					implements Serializable {

				private final static long serialVersionUID = 1L;
				@XmlElement(name = "Bilans-miejsc", required = true)
				protected List<BilansMiejsc> bilansMiejsc;
				/**
				 * Gets the value of the bilansMiejsc property.
				 * 
				 * <p>
				 * This accessor method returns a reference to the live list,
				 * not a snapshot. Therefore any modification you make to the
				 * returned list will be present inside the JAXB object.
				 * This is why there is not a <CODE>set</CODE> method for the bilansMiejsc property.
				 * 
				 * <p>
				 * For example, to add a new item, do as follows:
				 * <pre>
				 *    getBilansMiejsc().add(newItem);
				 * </pre>
				 * 
				 * 
				 * <p>
				 * Objects of the following type(s) are allowed in the list
				 * {@link BilansMiejsc }
				 * 
				 * 
				 */
				public List<BilansMiejsc> getBilansMiejsc() {
					// The list is created lazily, so it is never null to callers even when the
					// element was absent. An unset field and an empty list still differ under
					// reflective equals.
					if (bilansMiejsc == null) {
						bilansMiejsc = new ArrayList<BilansMiejsc>();
					}
					return this.bilansMiejsc;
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
				// A null array is ignored, but null entries inside it are added as they are.
				public ZTego withBilansMiejsc(BilansMiejsc... values) {
					if (values!= null) {
						for (BilansMiejsc value: values) {
							getBilansMiejsc().add(value);
						}
					}
					return this;
				}
				// The collection is appended, not swapped in. Calling this twice keeps the items
				// from both calls.
				public ZTego withBilansMiejsc(Collection<BilansMiejsc> values) {
					if (values!= null) {
						getBilansMiejsc().addAll(values);
					}
					return this;
				}
				// This overrides the parent to narrow the return type, so chained calls keep the
				// nested ZTego type.
				@Override
				public ZTego withPrefiks(String value) {
					setPrefiks(value);
					return this;
				}
			}
			// The "W-tym" breakdown, built like ZTego but on the package-level WTym base.
			@XmlAccessorType(XmlAccessType.FIELD)
										@XmlType(name = "", propOrder = {
												"bilansMiejsc"
										})
			public static class WTym
					extends pl.ixranix.pomost.sprawozdania.telbelia_05.v20141118.WTym
					implements Serializable {

				private final static long serialVersionUID = 1L;
				@XmlElement(name = "Bilans-miejsc", required = true)
				protected List<BilansMiejsc> bilansMiejsc;
				/**
				 * Gets the value of the bilansMiejsc property.
				 * 
				 * <p>
				 * This accessor method returns a reference to the live list,
				 * not a snapshot. Therefore any modification you make to the
				 * returned list will be present inside the JAXB object.
				 * This is why there is not a <CODE>set</CODE> method for the bilansMiejsc property.
				 * 
				 * <p>
				 * For example, to add a new item, do as follows:
				 * <pre>
				 *    getBilansMiejsc().add(newItem);
				 * </pre>
				 * 
				 * 
				 * <p>
				 * Objects of the following type(s) are allowed in the list
				 * {@link BilansMiejsc }
				 * 
				 * 
				 */
				public List<BilansMiejsc> getBilansMiejsc() {
					// The list is created on first access, so callers never see null.
					if (bilansMiejsc == null) {
						bilansMiejsc = new ArrayList<BilansMiejsc>();
					}
					return this.bilansMiejsc;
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
				// A null array is ignored, and existing items stay in place.
				public WTym withBilansMiejsc(BilansMiejsc... values) {
					if (values!= null) {
						for (BilansMiejsc value: values) {
							getBilansMiejsc().add(value);
						}
					}
					return this;
				}
				public WTym withBilansMiejsc(Collection<BilansMiejsc> values) {
					if (values!= null) {
						getBilansMiejsc().addAll(values);
					}
					return this;
				}
				@Override
				public WTym withPrefiks(String value) {
					setPrefiks(value);
					return this;
				}
			}
		}
