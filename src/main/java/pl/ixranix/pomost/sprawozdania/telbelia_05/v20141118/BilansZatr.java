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
 * A Bilans-zatr row, built like the other Bilans types. Nested ZTego and WTym rows let the
 * breakdown recurse.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Bilans-zatr", propOrder = {
    

})
		public class BilansZatr implements Serializable {

			private static final long serialVersionUID = 1L;
			@XmlElement(name = "Zatr-w-PDPS", required = true)
			protected MiejscLubOsóbWPDPS zatrWPDPS;
			@XmlElement(name = "Z-tego")
			protected ZTego zTego;
			@XmlElement(name = "W-tym")
			protected WTym wTym;
			@XmlAttribute(name = "Opis", required = true)
			protected String opis;
			// Pozycja serves as the XML ID after collapsing, so duplicates in one document are not
			// allowed.
			@XmlAttribute(name = "Pozycja", required = true)
			@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
			@XmlID
			protected String pozycja;
			/**
			 * Gets the value of the zatrWPDPS property.
			 * 
			 * @return
			 *     possible object is
			 *     {@link MiejscLubOsóbWPDPS }
			 *     
			 */
			public MiejscLubOsóbWPDPS getZatrWPDPS() {
				return zatrWPDPS;
			}
			/**
			 * Sets the value of the zatrWPDPS property.
			 * 
			 * @param value
			 *     allowed object is
			 *     {@link MiejscLubOsóbWPDPS }
			 *     
			 */
			public void setZatrWPDPS(MiejscLubOsóbWPDPS value) {
				this.zatrWPDPS = value;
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
			// Reflection reaches into nested rows, so equality compares entire subtrees.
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
			public BilansZatr withZatrWPDPS(MiejscLubOsóbWPDPS value) {
				setZatrWPDPS(value);
				return this;
			}
			public BilansZatr withZTego(ZTego value) {
				setZTego(value);
				return this;
			}
			public BilansZatr withWTym(WTym value) {
				setWTym(value);
				return this;
			}
			public BilansZatr withOpis(String value) {
				setOpis(value);
				return this;
			}
			public BilansZatr withPozycja(String value) {
				setPozycja(value);
				return this;
			}
			// The "Z-tego" list of Bilans-zatr rows. The overridden withPrefiks keeps the subclass
			// type when chaining.
			@XmlAccessorType(XmlAccessType.FIELD)
										@XmlType(name = "", propOrder = {
												"bilansZatr"
										})
			public static class ZTego
					extends pl.ixranix.pomost.sprawozdania.telbelia_05.v20141118.ZTego
					implements Serializable {

				private final static long serialVersionUID = 1L;
				@XmlElement(name = "Bilans-zatr", required = true)
				protected List<BilansZatr> bilansZatr;
				/**
				 * Gets the value of the bilansZatr property.
				 * 
				 * <p>
				 * This accessor method returns a reference to the live list,
				 * not a snapshot. Therefore any modification you make to the
				 * returned list will be present inside the JAXB object.
				 * This is why there is not a <CODE>set</CODE> method for the bilansZatr property.
				 * 
				 * <p>
				 * For example, to add a new item, do as follows:
				 * <pre>
				 *    getBilansZatr().add(newItem);
				 * </pre>
				 * 
				 * 
				 * <p>
				 * Objects of the following type(s) are allowed in the list
				 * {@link BilansZatr }
				 * 
				 * 
				 */
				public List<BilansZatr> getBilansZatr() {
					// Lazy creation means the live list is returned, and edits to it change this
					// object.
					if (bilansZatr == null) {
						bilansZatr = new ArrayList<BilansZatr>();
					}
					return this.bilansZatr;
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
				public ZTego withBilansZatr(BilansZatr... values) {
					if (values!= null) {
						for (BilansZatr value: values) {
							getBilansZatr().add(value);
						}
					}
					return this;
				}
				// This appends to any items already present, and null input is ignored.
				public ZTego withBilansZatr(Collection<BilansZatr> values) {
					if (values!= null) {
						getBilansZatr().addAll(values);
					}
					return this;
				}
				@Override
				public ZTego withPrefiks(String value) {
					setPrefiks(value);
					return this;
				}
			}
			// The "W-tym" list of Bilans-zatr rows, on the package-level WTym base.
			@XmlAccessorType(XmlAccessType.FIELD)
										@XmlType(name = "", propOrder = {
												"bilansZatr"
										})
			public static class WTym
					extends pl.ixranix.pomost.sprawozdania.telbelia_05.v20141118.WTym
					implements Serializable {

				private final static long serialVersionUID = 1L;
				@XmlElement(name = "Bilans-zatr", required = true)
				protected List<BilansZatr> bilansZatr;
				/**
				 * Gets the value of the bilansZatr property.
				 * 
				 * <p>
				 * This accessor method returns a reference to the live list,
				 * not a snapshot. Therefore any modification you make to the
				 * returned list will be present inside the JAXB object.
				 * This is why there is not a <CODE>set</CODE> method for the bilansZatr property.
				 * 
				 * <p>
				 * For example, to add a new item, do as follows:
				 * <pre>
				 *    getBilansZatr().add(newItem);
				 * </pre>
				 * 
				 * 
				 * <p>
				 * Objects of the following type(s) are allowed in the list
				 * {@link BilansZatr }
				 * 
				 * 
				 */
				public List<BilansZatr> getBilansZatr() {
					if (bilansZatr == null) {
						bilansZatr = new ArrayList<BilansZatr>();
					}
					return this.bilansZatr;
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
				// A null array is skipped, and each element is added in order.
				public WTym withBilansZatr(BilansZatr... values) {
					if (values!= null) {
						for (BilansZatr value: values) {
							getBilansZatr().add(value);
						}
					}
					return this;
				}
				public WTym withBilansZatr(Collection<BilansZatr> values) {
					if (values!= null) {
						getBilansZatr().addAll(values);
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
