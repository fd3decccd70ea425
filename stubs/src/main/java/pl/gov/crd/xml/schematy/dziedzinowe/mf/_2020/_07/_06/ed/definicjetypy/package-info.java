/*
 * Stand-in for the package annotation of the JAXB classes generated from the type definitions of the tax e-documents (eD/DefinicjeTypy, 2020-07-06),
 * which are not in the sources.
 */
@XmlSchema(namespace = "http://crd.gov.pl/xml/schematy/dziedzinowe/mf/2020/07/06/eD/DefinicjeTypy/", elementFormDefault = XmlNsForm.QUALIFIED)
package pl.gov.crd.xml.schematy.dziedzinowe.mf._2020._07._06.ed.definicjetypy;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
