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
 * A Bilans-mieszk row, the same shape as Bilans-miejsc. It reuses MiejscLubOsóbWPDPS for its
 * count, and ZTego and WTym nest further rows of this type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Bilans-mieszk", propOrder = {
    

})
		public class BilansMieszk implements Serializable {

			private static final long serialVersionUID = 1L;
			@XmlElement(name = "Mieszk-w-PDPS", required = true)
			protected MiejscLubOsóbWPDPS mieszkWPDPS;
			@XmlElement(name = "Z-tego")
			protected ZTego zTego;
			@XmlElement(name = "W-tym")
			protected WTym wTym;
			@XmlAttribute(name = "Opis", required = true)
			protected String opis;
			// Pozycja is an XML ID after whitespace collapsing. It must be unique document-wide,
			// including across the other Bilans types.
			@XmlAttribute(name = "Pozycja", required = true)
			@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
			@XmlID
			protected String pozycja;
			/**
			 * Gets the value of the mieszkWPDPS property.
			 * 
			 * @return
			 *     possible object is
			 *     {@link MiejscLubOsóbWPDPS }
			 *     
			 */
			public MiejscLubOsóbWPDPS getMieszkWPDPS() {
				return mieszkWPDPS;
			}
			/**
			 * Sets the value of the mieszkWPDPS property.
			 * 
			 * @param value
			 *     allowed object is
			 *     {@link MiejscLubOsóbWPDPS }
			 *     
			 */
			public void setMieszkWPDPS(MiejscLubOsóbWPDPS value) {
				this.mieszkWPDPS = value;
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
			// Reflective toString, equals and hashCode descend into every nested row, so cost
			// grows with subtree size.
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
			public BilansMieszk withMieszkWPDPS(MiejscLubOsóbWPDPS value) {
				setMieszkWPDPS(value);
				return this;
			}
			public BilansMieszk withZTego(ZTego value) {
				setZTego(value);
				return this;
			}
			public BilansMieszk withWTym(WTym value) {
				setWTym(value);
				return this;
			}
			public BilansMieszk withOpis(String value) {
				setOpis(value);
				return this;
			}
			public BilansMieszk withPozycja(String value) {
				setPozycja(value);
				return this;
			}
			// The nested "Z-tego" list of Bilans-mieszk rows. This class is separate from the
			// BilansMiejsc.ZTego of the same name.
			@XmlAccessorType(XmlAccessType.FIELD)
										@XmlType(name = "", propOrder = {
												"bilansMieszk"
										})
			public static class ZTego
					extends pl.ixranix.pomost.sprawozdania.telbelia_05.v20141118.ZTego
					implements Serializable {

				private final static long serialVersionUID = 1L;
				@XmlElement(name = "Bilans-mieszk", required = true)
				protected List<BilansMieszk> bilansMieszk;
				/**
				 * Gets the value of the bilansMieszk property.
				 * 
				 * <p>
				 * This accessor method returns a reference to the live list,
				 * not a snapshot. Therefore any modification you make to the
				 * returned list will be present inside the JAXB object.
				 * This is why there is not a <CODE>set</CODE> method for the bilansMieszk property.
				 * 
				 * <p>
				 * For example, to add a new item, do as follows:
				 * <pre>
				 *    getBilansMieszk().add(newItem);
				 * </pre>
				 * 
				 * 
				 * <p>
				 * Objects of the following type(s) are allowed in the list
				 * {@link BilansMieszk }
				 * 
				 * 
				 */
				public List<BilansMieszk> getBilansMieszk() {
					// Lazy creation means an absent element and an empty list both read as empty.
					// Reflective equals still tells them apart.
					if (bilansMieszk == null) {
						bilansMieszk = new ArrayList<BilansMieszk>();
					}
					return this.bilansMieszk;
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
				// A null array is a no-op, but null elements are appended.
				public ZTego withBilansMieszk(BilansMieszk... values) {
					if (values!= null) {
						for (BilansMieszk value: values) {
							getBilansMieszk().add(value);
						}
					}
					return this;
				}
				// This appends rather than replaces, and a null collection is ignored.
				public ZTego withBilansMieszk(Collection<BilansMieszk> values) {
					if (values!= null) {
						getBilansMieszk().addAll(values);
					}
					return this;
				}
				@Override
				public ZTego withPrefiks(String value) {
					setPrefiks(value);
					return this;
				}
			}
			// The nested "W-tym" list, mirroring ZTego on the WTym base.
			@XmlAccessorType(XmlAccessType.FIELD)
										@XmlType(name = "", propOrder = {
												"bilansMieszk"
										})
			public static class WTym
					extends pl.ixranix.pomost.sprawozdania.telbelia_05.v20141118.WTym
					implements Serializable {

				private final static long serialVersionUID = 1L;
				@XmlElement(name = "Bilans-mieszk", required = true)
				protected List<BilansMieszk> bilansMieszk;
				/**
				 * Gets the value of the bilansMieszk property.
				 * 
				 * <p>
				 * This accessor method returns a reference to the live list,
				 * not a snapshot. Therefore any modification you make to the
				 * returned list will be present inside the JAXB object.
				 * This is why there is not a <CODE>set</CODE> method for the bilansMieszk property.
				 * 
				 * <p>
				 * For example, to add a new item, do as follows:
				 * <pre>
				 *    getBilansMieszk().add(newItem);
				 * </pre>
				 * 
				 * 
				 * <p>
				 * Objects of the following type(s) are allowed in the list
				 * {@link BilansMieszk }
				 * 
				 * 
				 */
				public List<BilansMieszk> getBilansMieszk() {
					// The list is lazily created and never returned as null.
					if (bilansMieszk == null) {
						bilansMieszk = new ArrayList<BilansMieszk>();
					}
					return this.bilansMieszk;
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
				public WTym withBilansMieszk(BilansMieszk... values) {
					if (values!= null) {
						for (BilansMieszk value: values) {
							getBilansMieszk().add(value);
						}
					}
					return this;
				}
				public WTym withBilansMieszk(Collection<BilansMieszk> values) {
					if (values!= null) {
						getBilansMieszk().addAll(values);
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
