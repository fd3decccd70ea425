/*
 * Stand-in for the JAXB class TAdmId generated from the common types of the electronic
 * enforcement title (eTW/commons, 2024-11-25), which is not in the sources: a person's administrative
 * identifiers, as the mandatory-identifier choice of TAdmId0.
 */
package pl.gov.crd.xml.schematy.dziedzinowe.mf._2024._11._25.etw.commons;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TAdmId")
public class TAdmId extends TAdmId0 {
}
