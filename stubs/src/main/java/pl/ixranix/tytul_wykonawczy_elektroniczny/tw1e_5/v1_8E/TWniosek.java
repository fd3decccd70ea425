/*
 * Stand-in for the JAXB class TWniosek generated from the schema of the electronic enforcement title
 * TW-1(5) v1-8E (package bound to pl.ixranix.tytul_wykonawczy_elektroniczny.tw1e_5.v1_8E), which is not in the sources: the request: its header and the title TW1.
 */
package pl.ixranix.tytul_wykonawczy_elektroniczny.tw1e_5.v1_8E;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TWniosek", propOrder = {"naglowek", "tw1"})
public class TWniosek {

    @XmlElement(name = "Naglowek", required = true)
    protected TNaglowekTW1 naglowek;
    @XmlElement(name = "TW1", required = true)
    protected TTW1 tw1;

    public TNaglowekTW1 getNaglowek() {
        return naglowek;
    }

    public void setNaglowek(TNaglowekTW1 value) {
        this.naglowek = value;
    }

    public TTW1 getTW1() {
        return tw1;
    }

    public void setTW1(TTW1 value) {
        this.tw1 = value;
    }
}
