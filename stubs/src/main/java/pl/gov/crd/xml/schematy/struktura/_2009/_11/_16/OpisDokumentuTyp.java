/*
 * Stand-in for the JAXB class generated from the structure schema of the electronic documents
 * (namespace http://crd.gov.pl/xml/schematy/struktura/2009/11/16/, type OpisDokumentuTyp: the
 * description part of a document), which is not in the sources. Its callers only create it empty.
 */
package pl.gov.crd.xml.schematy.struktura._2009._11._16;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OpisDokumentuTyp", namespace = "http://crd.gov.pl/xml/schematy/struktura/2009/11/16/")
public class OpisDokumentuTyp {
}
