/*
 * Stand-in for the JAXB class TNaglowekTW1 generated from the schema of the electronic enforcement title
 * TW-1(5) v1-8E (package bound to pl.ixranix.tytul_wykonawczy_elektroniczny.tw1e_5.v1_8E), which is not in the sources: the header: form code and variant, tax
 * office code, file name, legal basis and the document's UUID.
 */
package pl.ixranix.tytul_wykonawczy_elektroniczny.tw1e_5.v1_8E;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TNaglowekTW1", propOrder = {"kodFormularza", "wariantFormularza", "kodUrzedu", "nazwaPliku", "podstawaPrawna", "uuid"})
public class TNaglowekTW1 {

    @XmlElement(name = "KodFormularza", required = true)
    protected KodFormularza kodFormularza;
    @XmlElement(name = "WariantFormularza", required = true)
    protected WariantFormularza wariantFormularza;
    @XmlElement(name = "KodUrzedu", required = true)
    protected String kodUrzedu;
    @XmlElement(name = "NazwaPliku", required = true)
    protected String nazwaPliku;
    @XmlElement(name = "PodstawaPrawna", required = true)
    protected String podstawaPrawna;
    @XmlElement(name = "UUID", required = true)
    protected String uuid;

    public KodFormularza getKodFormularza() {
        return kodFormularza;
    }

    public void setKodFormularza(KodFormularza value) {
        this.kodFormularza = value;
    }

    public WariantFormularza getWariantFormularza() {
        return wariantFormularza;
    }

    public void setWariantFormularza(WariantFormularza value) {
        this.wariantFormularza = value;
    }

    public String getKodUrzedu() {
        return kodUrzedu;
    }

    public void setKodUrzedu(String value) {
        this.kodUrzedu = value;
    }

    public String getNazwaPliku() {
        return nazwaPliku;
    }

    public void setNazwaPliku(String value) {
        this.nazwaPliku = value;
    }

    public String getPodstawaPrawna() {
        return podstawaPrawna;
    }

    public void setPodstawaPrawna(String value) {
        this.podstawaPrawna = value;
    }

    public String getUUID() {
        return uuid;
    }

    public void setUUID(String value) {
        this.uuid = value;
    }

    /** The form code element. */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"value"})
    public static class KodFormularza {

        @XmlValue
        protected TKodFormularzaTW1 value;

        public TKodFormularzaTW1 getValue() {
            return value;
        }

        public void setValue(TKodFormularzaTW1 value) {
            this.value = value;
        }
    }

    /** The variant of the form this schema describes. */
    @XmlType(name = "")
    @XmlEnum
    public enum WariantFormularza {

        @XmlEnumValue("5")
        WARIANT_5
    }
}
