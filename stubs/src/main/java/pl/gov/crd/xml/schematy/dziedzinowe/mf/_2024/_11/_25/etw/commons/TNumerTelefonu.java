/*
 * Stand-in for the JAXB class TNumerTelefonu generated from the common types of the electronic
 * enforcement title (eTW/commons, 2024-11-25), which is not in the sources: a phone number.
 */
package pl.gov.crd.xml.schematy.dziedzinowe.mf._2024._11._25.etw.commons;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TNumerTelefonu", propOrder = {"numerTelefonu"})
public class TNumerTelefonu {

    @XmlElement(name = "NumerTelefonu", required = true)
    protected String numerTelefonu;

    public String getNumerTelefonu() {
        return numerTelefonu;
    }

    public void setNumerTelefonu(String value) {
        this.numerTelefonu = value;
    }
}
