// Stand-in for the enumeration of the same name generated (JAXB) from the Niebieska Karta 2023-09-06
// dictionaries schema (forms of violence on form A), which no registry serves; holds only the
// members this project calls. The schema's own codes are not in the sources: the forms are those of
// the earlier form A (the list in WywiadForm, grouped as that form groups them), coded as the
// caller reads them: a category by one character, its forms by the category's character and a
// letter.
package pl.ixranix.niebieska_karta.v20230906.slowniki;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "FormaPrzemocyKartaA")
@XmlEnum
public enum FormaPrzemocyKartaA {

    @XmlEnumValue("1")
    PRZEMOC_FIZYCZNA("1"),
    @XmlEnumValue("1a")
    POPYCHANIE("1a"),
    @XmlEnumValue("1b")
    UDERZANIE("1b"),
    @XmlEnumValue("1c")
    WYKRECANIE_RAK("1c"),
    @XmlEnumValue("1d")
    DUSZENIE("1d"),
    @XmlEnumValue("1e")
    KOPANIE("1e"),
    @XmlEnumValue("1f")
    SPOLICZKOWANIE("1f"),
    @XmlEnumValue("1g")
    PRZEMOC_FIZYCZNA_INNA("1g"),
    @XmlEnumValue("2")
    OBRAZENIA("2"),
    @XmlEnumValue("2a")
    ZASINIENIA("2a"),
    @XmlEnumValue("2b")
    ZADRAPANIA("2b"),
    @XmlEnumValue("2c")
    KRWAWIENIA("2c"),
    @XmlEnumValue("2d")
    OPARZENIA("2d"),
    @XmlEnumValue("2e")
    OBRAZENIA_INNE("2e"),
    @XmlEnumValue("3")
    PRZEMOC_PSYCHICZNA("3"),
    @XmlEnumValue("3a")
    IZOLACJA("3a"),
    @XmlEnumValue("3b")
    WYZWISKA("3b"),
    @XmlEnumValue("3c")
    OSMIESZANIE("3c"),
    @XmlEnumValue("3d")
    GROZBY("3d"),
    @XmlEnumValue("3e")
    KONTROLOWANIE("3e"),
    @XmlEnumValue("3f")
    OGRANICZENIE_KONTAKTOW("3f"),
    @XmlEnumValue("3g")
    KRYTYKOWANIE("3g"),
    @XmlEnumValue("3h")
    PONIZANIE("3h"),
    @XmlEnumValue("3i")
    DEMORALIZACJA("3i"),
    @XmlEnumValue("3j")
    CIAGLE_NIEPOKOJENIE("3j"),
    @XmlEnumValue("3k")
    PRZEMOC_PSYCHICZNA_INNA("3k"),
    @XmlEnumValue("4")
    PRZEMOC_SEKSUALNA("4"),
    @XmlEnumValue("4a")
    ZMUSZANIE_DO_CZYNNOSCI_SEKSUALNYCH("4a"),
    @XmlEnumValue("5")
    INNE("5"),
    @XmlEnumValue("5a")
    NISZCZENIE_MIENIA("5a"),
    @XmlEnumValue("5b")
    ZABOR_MIENIA("5b"),
    @XmlEnumValue("5c")
    GROZBA_KARALNA_ZNIEWAZENIE("5c"),
    @XmlEnumValue("5d")
    ZMUSZANIE_DO_PICIA_ALKOHOLU("5d"),
    @XmlEnumValue("5e")
    ZMUSZANIE_DO_ZAZYWANIA_SRODKOW("5e"),
    @XmlEnumValue("5f")
    INNE_NA_SZKODE_NAJBLIZSZYCH("5f");

    private final String value;

    FormaPrzemocyKartaA(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    public static FormaPrzemocyKartaA fromValue(String v) {
        for (FormaPrzemocyKartaA c : FormaPrzemocyKartaA.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
