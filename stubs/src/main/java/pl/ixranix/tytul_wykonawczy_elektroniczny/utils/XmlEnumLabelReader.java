// Stand-in for the label reader of the electronic enforcement title schema library
// (pl.ixranix.tytul_wykonawczy_elektroniczny): the text of a schema enumeration value, as its
// @XmlEnumValue gives it.
package pl.ixranix.tytul_wykonawczy_elektroniczny.utils;

import javax.xml.bind.annotation.XmlEnumValue;

public final class XmlEnumLabelReader {

    private XmlEnumLabelReader() {
    }

    /** The value the schema gives the constant (its @XmlEnumValue), or else the constant's name. */
    public static String label(Enum<?> wartosc) {
        try {
            XmlEnumValue xmlEnumValue = wartosc.getDeclaringClass().getField(wartosc.name()).getAnnotation(XmlEnumValue.class);
            return xmlEnumValue != null ? xmlEnumValue.value() : wartosc.name();
        } catch (NoSuchFieldException e) {
            return wartosc.name();
        }
    }
}
