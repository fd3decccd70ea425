/*
 * Stand-in for the JAXB class TOrganObslugujacyNRB generated from the common types of the electronic
 * enforcement title (eTW/commons, 2024-11-25), which is not in the sources: the serving authority with
 * the account the recovered amount is transferred to.
 */
package pl.gov.crd.xml.schematy.dziedzinowe.mf._2024._11._25.etw.commons;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TOrganObslugujacyNRB", propOrder = {"kwotePrzekazacDo"})
public class TOrganObslugujacyNRB extends TOrganObslugujacy {

    @XmlElement(name = "KwotePrzekazacDo", required = true)
    protected TKwotePrzekazacDo kwotePrzekazacDo;

    public TKwotePrzekazacDo getKwotePrzekazacDo() {
        return kwotePrzekazacDo;
    }

    public void setKwotePrzekazacDo(TKwotePrzekazacDo value) {
        this.kwotePrzekazacDo = value;
    }
}
