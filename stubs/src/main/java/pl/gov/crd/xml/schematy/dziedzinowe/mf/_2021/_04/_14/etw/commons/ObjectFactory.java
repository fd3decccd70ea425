/*
 * Stand-in for the JAXB ObjectFactory generated from the common types of the electronic
 * enforcement title (eTW/commons, 2021-04-14), which is not in the sources: the factory methods
 * its callers use, and the element declarations of the PESEL and NIP identifiers of a person.
 */
package pl.gov.crd.xml.schematy.dziedzinowe.mf._2021._04._14.etw.commons;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

import pl.ixranix.common.model.NIP;
import pl.ixranix.common.model.PESEL;
import pl.ixranix.common.xml.NIPAdapter;
import pl.ixranix.common.xml.PESELAdapter;

/**
 * Builds the eTW commons objects for JAXB. Each create method returns a new object from its
 * no-argument constructor. The two element methods wrap a PESEL or NIP value in a JAXBElement
 * named in the namespace NS and scoped to TOsobaFizycznaMinimalna.AdmId, so the value is written
 * as that choice's PESEL or NIP element.
 */
@XmlRegistry
public class ObjectFactory {

    private static final String NS = "http://crd.gov.pl/xml/schematy/dziedzinowe/mf/2021/04/14/eTW/commons/";
    private static final QName _TOsobaFizycznaMinimalnaAdmIdPESEL_QNAME = new QName(NS, "PESEL");
    private static final QName _TOsobaFizycznaMinimalnaAdmIdNIP_QNAME = new QName(NS, "NIP");

    public ObjectFactory() {
    }

    public TNaleznosc createTNaleznosc() {
        return new TNaleznosc();
    }

    public TNaleznosc.RodzajNaleznosci createTNaleznoscRodzajNaleznosci() {
        return new TNaleznosc.RodzajNaleznosci();
    }

    public TNaleznosc.Obowiazek createTNaleznoscObowiazek() {
        return new TNaleznosc.Obowiazek();
    }

    public TNaleznosc.Obowiazek.Orzeczenie createTNaleznoscObowiazekOrzeczenie() {
        return new TNaleznosc.Obowiazek.Orzeczenie();
    }

    public TNaleznosc.Zobowiazanie createTNaleznoscZobowiazanie() {
        return new TNaleznosc.Zobowiazanie();
    }

    public TNaleznosc.Doreczenia createTNaleznoscDoreczenia() {
        return new TNaleznosc.Doreczenia();
    }

    public TNaleznosc.InformacjeDotNalPienieznej createTNaleznoscInformacjeDotNalPienieznej() {
        return new TNaleznosc.InformacjeDotNalPienieznej();
    }

    public TOsobaFizyczna.Adres createTOsobaFizycznaAdres() {
        return new TOsobaFizyczna.Adres();
    }

    public TOsobaFizycznaMinimalna.AdmId createTOsobaFizycznaMinimalnaAdmId() {
        return new TOsobaFizycznaMinimalna.AdmId();
    }

    public TAdresPolski createTAdresPolski() {
        return new TAdresPolski();
    }

    public TAdresPolski.PodzialAdm createTAdresPolskiPodzialAdm() {
        return new TAdresPolski.PodzialAdm();
    }

    public TAdresPolski.PodzialAdm.Opisowy createTAdresPolskiPodzialAdmOpisowy() {
        return new TAdresPolski.PodzialAdm.Opisowy();
    }

    public TAdresPolski.PodzialAdm.UproszczonyTERYT createTAdresPolskiPodzialAdmUproszczonyTERYT() {
        return new TAdresPolski.PodzialAdm.UproszczonyTERYT();
    }

    public TWierzyciel createTWierzyciel() {
        return new TWierzyciel();
    }

    public TWierzycielMinimalny.AdmId createTWierzycielMinimalnyAdmId() {
        return new TWierzycielMinimalny.AdmId();
    }

    public TWierzyciel.Beneficjent createTWierzycielBeneficjent() {
        return new TWierzyciel.Beneficjent();
    }

    public TOsobaUpowazniona createTOsobaUpowazniona() {
        return new TOsobaUpowazniona();
    }

    /** The PESEL element of a person's AdmId choice. */
    @XmlElementDecl(namespace = NS, name = "PESEL", scope = TOsobaFizycznaMinimalna.AdmId.class)
    @XmlJavaTypeAdapter(PESELAdapter.class)
    public JAXBElement<PESEL> createTOsobaFizycznaMinimalnaAdmIdPESEL(PESEL value) {
        return new JAXBElement<PESEL>(_TOsobaFizycznaMinimalnaAdmIdPESEL_QNAME, PESEL.class, TOsobaFizycznaMinimalna.AdmId.class, value);
    }

    /** The NIP element of a person's AdmId choice. */
    @XmlElementDecl(namespace = NS, name = "NIP", scope = TOsobaFizycznaMinimalna.AdmId.class)
    @XmlJavaTypeAdapter(NIPAdapter.class)
    public JAXBElement<NIP> createTOsobaFizycznaMinimalnaAdmIdNIP(NIP value) {
        return new JAXBElement<NIP>(_TOsobaFizycznaMinimalnaAdmIdNIP_QNAME, NIP.class, TOsobaFizycznaMinimalna.AdmId.class, value);
    }
}
