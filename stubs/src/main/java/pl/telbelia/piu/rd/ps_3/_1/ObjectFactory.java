/*
 * Stand-in for the JAXB ObjectFactory of the RD document schema of the welfare register (namespace
 * http://telbelia.pl/piu/rd/ps_3/1/), which is not in the sources: the root element Dokument.
 */
package pl.telbelia.piu.rd.ps_3._1;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private static final QName _Dokument_QNAME = new QName("http://telbelia.pl/piu/rd/ps_3/1/", "Dokument");

    @XmlElementDecl(namespace = "http://telbelia.pl/piu/rd/ps_3/1/", name = "Dokument")
    public JAXBElement<DokumentTyp> createDokument(DokumentTyp value) {
        return new JAXBElement<DokumentTyp>(_Dokument_QNAME, DokumentTyp.class, null, value);
    }
}
