/*
 * Stand-in for the JAXB class generated from the r1 "slowo" (dictionary word) schema, which is not
 * in the sources. Written from its callers: a word of a dictionary as the interview forms carry
 * it, read by its code.
 */
package pl.ixranix.otm.slowo.r1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Slowo", propOrder = {"kod"})
public class Slowo {

    @XmlElement(name = "Kod")
    protected String kod;

    public String getKod() {
        return kod;
    }
}
