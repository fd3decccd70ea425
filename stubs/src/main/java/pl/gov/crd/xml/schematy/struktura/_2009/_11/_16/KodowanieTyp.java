/*
 * Stand-in for the JAXB enum generated from the structure schema of the electronic documents
 * (namespace http://crd.gov.pl/xml/schematy/struktura/2009/11/16/, type KodowanieTyp: how the
 * document content is encoded), which is not in the sources: the constant its callers use.
 */
package pl.gov.crd.xml.schematy.struktura._2009._11._16;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "KodowanieTyp", namespace = "http://crd.gov.pl/xml/schematy/struktura/2009/11/16/")
@XmlEnum
public enum KodowanieTyp {

    @XmlEnumValue("base64")
    BASE_64
}
