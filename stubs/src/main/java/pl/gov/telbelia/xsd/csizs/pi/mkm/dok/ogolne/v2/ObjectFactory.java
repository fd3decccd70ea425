// Stand-in for the JAXB ObjectFactory of package pl.gov.telbelia.xsd.csizs.pi.mkm.dok.ogolne.v2; only what the project uses.
package pl.gov.telbelia.xsd.csizs.pi.mkm.dok.ogolne.v2;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    public AdresTyp createAdresTyp() {
        return new AdresTyp();
    }

    @XmlElementDecl(namespace = "http://telbelia.gov.pl/xsd/csizs/pi/mkm/dok/ogolne/v2", name = "Dokument")
    public JAXBElement<DokumentTyp> createDokument(DokumentTyp value) {
        return new JAXBElement<>(new QName("http://telbelia.gov.pl/xsd/csizs/pi/mkm/dok/ogolne/v2", "Dokument"), DokumentTyp.class, null, value);
    }

    public DokumentTyp createDokumentTyp() {
        return new DokumentTyp();
    }

    public TrescDokumentuTyp createTrescDokumentuTyp() {
        return new TrescDokumentuTyp();
    }
}
