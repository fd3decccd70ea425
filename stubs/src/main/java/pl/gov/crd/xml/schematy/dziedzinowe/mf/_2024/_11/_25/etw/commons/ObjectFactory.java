/*
 * Stand-in for the JAXB ObjectFactory generated from the common types of the electronic
 * enforcement title (eTW/commons, 2024-11-25), which is not in the sources: the factory methods
 * its callers use.
 */
package pl.gov.crd.xml.schematy.dziedzinowe.mf._2024._11._25.etw.commons;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Builds the eTW commons objects for JAXB, each create method returning a new object from its
 * no-argument constructor. Unlike the 2021 factory, it declares no elements, so it makes no
 * JAXBElement.
 */
@XmlRegistry
public class ObjectFactory {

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

    public TWierzycielNadawcaWniosku.AdmId createTWierzycielNadawcaWnioskuAdmId() {
        return new TWierzycielNadawcaWniosku.AdmId();
    }

    public TOrganObslugujacy.AdmId createTOrganObslugujacyAdmId() {
        return new TOrganObslugujacy.AdmId();
    }

    public TOsobaUpowazniona createTOsobaUpowazniona() {
        return new TOsobaUpowazniona();
    }

    public TAdmId createTAdmId() {
        return new TAdmId();
    }

    public TAdmId0.ObowiazkoweID createTAdmId0ObowiazkoweID() {
        return new TAdmId0.ObowiazkoweID();
    }
}
