/*
 * Stand-in for the JAXB class generated from the community interview form schema v5, part
 * "wywiad.cz8" (package pl.gov.telbelia.empatia.v5.wywiad.cz8), which is not in the sources.
 * Written from its callers: only the members they use, in the generated style.
 */
package pl.gov.telbelia.empatia.v5.wywiad.cz8;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {
    private final static QName _DokumentTrescDokumentuNotatkiUzytkownika_QNAME = new QName("http://telbelia.gov.pl/empatia/v5/wywiad/cz8", "NotatkiUzytkownika");

    public ObjectFactory() {
    }

    public Dokument createDokument() {
        return new Dokument();
    }

    @XmlElementDecl(namespace = "http://telbelia.gov.pl/empatia/v5/wywiad/cz8", name = "NotatkiUzytkownika", scope = Dokument.TrescDokumentu.class)
    public JAXBElement<String> createDokumentTrescDokumentuNotatkiUzytkownika(String value) {
        return new JAXBElement<String>(_DokumentTrescDokumentuNotatkiUzytkownika_QNAME, String.class, Dokument.TrescDokumentu.class, value);
    }

}
