/*
 * Stand-in for the JAXB class TOsobaFizycznaMinimalna generated from the common types of the electronic
 * enforcement title (eTW/commons, 2021-04-14), which is not in the sources: a natural person's name and identifiers (PESEL or NIP, as\n * elements in the AdmId choice), with the members its callers use.
 */
package pl.gov.crd.xml.schematy.dziedzinowe.mf._2021._04._14.etw.commons;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TOsobaFizycznaMinimalna", propOrder = {"imie", "nazwisko", "admId"})
@XmlSeeAlso({TOsobaFizyczna.class})
public class TOsobaFizycznaMinimalna {

    @XmlElement(name = "Imie", required = true)
    protected String imie;
    @XmlElement(name = "Nazwisko", required = true)
    protected String nazwisko;
    @XmlElement(name = "AdmId")
    protected AdmId admId;

    public String getImie() {
        return imie;
    }

    public void setImie(String value) {
        this.imie = value;
    }

    public String getNazwisko() {
        return nazwisko;
    }

    public void setNazwisko(String value) {
        this.nazwisko = value;
    }

    public AdmId getAdmId() {
        return admId;
    }

    public void setAdmId(AdmId value) {
        this.admId = value;
    }

    /**
     * The identifiers as a choice of PESEL and NIP elements, kept as JAXBElements in document
     * order (made by ObjectFactory.createTOsobaFizycznaMinimalnaAdmIdPESEL / ...NIP).
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"content"})
    public static class AdmId {

        @XmlElementRefs({
            @XmlElementRef(name = "PESEL", namespace = "http://crd.gov.pl/xml/schematy/dziedzinowe/mf/2021/04/14/eTW/commons/", type = JAXBElement.class, required = false),
            @XmlElementRef(name = "NIP", namespace = "http://crd.gov.pl/xml/schematy/dziedzinowe/mf/2021/04/14/eTW/commons/", type = JAXBElement.class, required = false)
        })
        protected List<JAXBElement<?>> content;

        /** The live list (created on first use): callers add to it directly. */
        public List<JAXBElement<?>> getContent() {
            if (content == null) {
                content = new ArrayList<JAXBElement<?>>();
            }
            return this.content;
        }
    }
}
