/*
 * Stand-in for the package annotation of the JAXB classes generated from the country codes of the tax e-documents (eD/KodyKrajow, 2023-09-06),
 * which are not in the sources.
 */
@XmlSchema(namespace = "http://crd.gov.pl/xml/schematy/dziedzinowe/mf/2023/09/06/eD/KodyKrajow/", elementFormDefault = XmlNsForm.QUALIFIED)
package pl.gov.crd.xml.schematy.dziedzinowe.mf._2023._09._06.ed.kodykrajow;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
