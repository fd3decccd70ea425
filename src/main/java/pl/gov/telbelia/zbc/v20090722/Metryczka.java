package pl.gov.telbelia.zbc.v20090722;

import java.io.Serializable;
import java.time.LocalDate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import pl.ixranix.common.model.KESO;
import pl.ixranix.common.model.NTS;
import pl.ixranix.common.model.REGON;
import pl.ixranix.common.xml.KESOAdapter;
import pl.ixranix.common.xml.LocalDateAdapter;
import pl.ixranix.common.xml.NTSAdapter;
import pl.ixranix.common.xml.REGONAdapter;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "data",
    "nadawca",
    "odbiorca",
    "opis"
})
@XmlRootElement(name = "Metryczka")
public class Metryczka implements Serializable {

    // Serialized form version for this class.
    private final static long serialVersionUID = 1L;
    // The date travels as an xsd:date string and LocalDateAdapter converts it to and from
    // LocalDate.
    @XmlElement(name = "Data_Wyslania", required = true, type = String.class)
    @XmlJavaTypeAdapter(LocalDateAdapter.class)
    @XmlSchemaType(name = "date")
    protected LocalDate data;
    // The sender is required, while the recipient and description are optional and may be null.
    @XmlElement(name = "Nadawca", required = true)
    protected Nadawca nadawca;
    @XmlElement(name = "Odbiorca")
    protected Odbiorca odbiorca;
    // The description is whitespace-collapsed on read, like the organisation names.
    @XmlElement(name = "Opis")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String opis;

    /**
     * Gets the value of the data property.
     * 
     * @return
     *     possible object is
     *     {@link LocalDate }
     *     
     */
    public LocalDate getData() {
        return data;
    }

    /**
     * Sets the value of the data property.
     * 
     * @param value
     *     allowed object is
     *     {@link LocalDate }
     *     
     */
    public void setData(LocalDate value) {
        this.data = value;
    }

    /**
     * Gets the value of the nadawca property.
     * 
     * @return
     *     possible object is
     *     {@link Metryczka.Nadawca }
     *     
     */
    public Nadawca getNadawca() {
        return nadawca;
    }

    /**
     * Sets the value of the nadawca property.
     * 
     * @param value
     *     allowed object is
     *     {@link Metryczka.Nadawca }
     *     
     */
    public void setNadawca(Nadawca value) {
        this.nadawca = value;
    }

    /**
     * Gets the value of the odbiorca property.
     * 
     * @return
     *     possible object is
     *     {@link Metryczka.Odbiorca }
     *     
     */
    public Odbiorca getOdbiorca() {
        return odbiorca;
    }

    /**
     * Sets the value of the odbiorca property.
     * 
     * @param value
     *     allowed object is
     *     {@link Metryczka.Odbiorca }
     *     
     */
    public void setOdbiorca(Odbiorca value) {
        this.odbiorca = value;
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
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Nadawca extends DaneJednostki implements Serializable {

        /**
         * Serialized form version for the sender.
         */
        private final static long serialVersionUID = 1L;
        /**
         * For the sender both KESO and REGON are required attributes, while NTS is optional.
         */
        @XmlAttribute(name = "Kod_KESO", required = true)
        @XmlJavaTypeAdapter(KESOAdapter.class)
        protected KESO keso;
        /**
         * NTSAdapter maps the code to the NTS type; the schema declares it a nonNegativeInteger.
         */
        @XmlAttribute(name = "Kod_NTS")
        @XmlJavaTypeAdapter(NTSAdapter.class)
        @XmlSchemaType(name = "nonNegativeInteger")
        protected NTS nts;
        @XmlAttribute(name = "Kod_REGON", required = true)
        @XmlJavaTypeAdapter(REGONAdapter.class)
        protected REGON regon;

        /**
         * Gets the value of the keso property.
         * 
         * @return
         *     possible object is
         *     {@link KESO }
         *     
         */
        public KESO getKeso() {
            return keso;
        }

        /**
         * Sets the value of the keso property.
         * 
         * @param value
         *     allowed object is
         *     {@link KESO }
         *     
         */
        public void setKeso(KESO value) {
            this.keso = value;
        }

        /**
         * Gets the value of the nts property.
         * 
         * @return
         *     possible object is
         *     {@link NTS }
         *     
         */
        public NTS getNts() {
            return nts;
        }

        /**
         * Sets the value of the nts property.
         * 
         * @param value
         *     allowed object is
         *     {@link NTS }
         *     
         */
        public void setNts(NTS value) {
            this.nts = value;
        }

        /**
         * Gets the value of the regon property.
         * 
         * @return
         *     possible object is
         *     {@link REGON }
         *     
         */
        public REGON getRegon() {
            return regon;
        }

        /**
         * Sets the value of the regon property.
         * 
         * @param value
         *     allowed object is
         *     {@link REGON }
         *     
         */
        public void setRegon(REGON value) {
            this.regon = value;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Odbiorca extends DaneJednostki implements Serializable {

        /**
         * Serialized form version for the recipient.
         */
        private final static long serialVersionUID = 1L;
        /**
         * For the recipient only KESO is required; REGON and NTS may be absent. This is unlike
         * Nadawca, where REGON is required too.
         */
        @XmlAttribute(name = "Kod_KESO", required = true)
        @XmlJavaTypeAdapter(KESOAdapter.class)
        protected KESO keso;
        @XmlAttribute(name = "Kod_REGON")
        @XmlJavaTypeAdapter(REGONAdapter.class)
        protected REGON regon;
        @XmlAttribute(name = "Kod_NTS")
        @XmlJavaTypeAdapter(NTSAdapter.class)
        @XmlSchemaType(name = "nonNegativeInteger")
        protected NTS nts;

        /**
         * Gets the value of the keso property.
         * 
         * @return
         *     possible object is
         *     {@link KESO }
         *     
         */
        public KESO getKeso() {
            return keso;
        }

        /**
         * Sets the value of the keso property.
         * 
         * @param value
         *     allowed object is
         *     {@link KESO }
         *     
         */
        public void setKeso(KESO value) {
            this.keso = value;
        }

        /**
         * Gets the value of the regon property.
         * 
         * @return
         *     possible object is
         *     {@link REGON }
         *     
         */
        public REGON getRegon() {
            return regon;
        }

        /**
         * Sets the value of the regon property.
         * 
         * @param value
         *     allowed object is
         *     {@link REGON }
         *     
         */
        public void setRegon(REGON value) {
            this.regon = value;
        }

        /**
         * Gets the value of the nts property.
         * 
         * @return
         *     possible object is
         *     {@link NTS }
         *     
         */
        public NTS getNts() {
            return nts;
        }

        /**
         * Sets the value of the nts property.
         * 
         * @param value
         *     allowed object is
         *     {@link NTS }
         *     
         */
        public void setNts(NTS value) {
            this.nts = value;
        }

    }

}
