/*
 * Stand-in for the JAXB class generated from the schema of the form published in Dz.U. 2021 poz.
 * 893, 2nd revision, part "wywiad.cz1i2" (package pl.gov.du.r2021r2.poz893.wywiad.cz1i2), which is
 * not in the sources. Written from its callers: only the members they use, in the generated style.
 */
package pl.gov.du.r2021r2.poz893.wywiad.cz1i2;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {
    private final static QName _DokumentTrescDokumentuNotatkiUzytkownika_QNAME = new QName("http://du.gov.pl/r2021r2/poz893/wywiad/cz1i2", "NotatkiUzytkownika");

    public ObjectFactory() {
    }

    public Dokument createDokument() {
        return new Dokument();
    }

    @XmlElementDecl(namespace = "http://du.gov.pl/r2021r2/poz893/wywiad/cz1i2", name = "NotatkiUzytkownika", scope = Dokument.TrescDokumentu.class)
    public JAXBElement<String> createDokumentTrescDokumentuNotatkiUzytkownika(String value) {
        return new JAXBElement<String>(_DokumentTrescDokumentuNotatkiUzytkownika_QNAME, String.class, Dokument.TrescDokumentu.class, value);
    }

}
