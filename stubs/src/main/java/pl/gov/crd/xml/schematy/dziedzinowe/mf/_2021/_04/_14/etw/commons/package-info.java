/*
 * Stand-in for the package annotation of the JAXB classes generated from the common types of the
 * electronic enforcement title (eTW/commons, 2021-04-14), which are not in the sources. The
 * adapters bind the schema's date and identifier texts to the project's LocalDate, PESEL, NIP,
 * REGON.
 */
@XmlSchema(namespace = "http://crd.gov.pl/xml/schematy/dziedzinowe/mf/2021/04/14/eTW/commons/", elementFormDefault = XmlNsForm.QUALIFIED)
@XmlJavaTypeAdapters({
    @XmlJavaTypeAdapter(value = LocalDateAdapter.class, type = LocalDate.class),
    @XmlJavaTypeAdapter(value = PESELAdapter.class, type = PESEL.class),
    @XmlJavaTypeAdapter(value = NIPAdapter.class, type = NIP.class),
    @XmlJavaTypeAdapter(value = REGONAdapter.class, type = REGON.class)
})
package pl.gov.crd.xml.schematy.dziedzinowe.mf._2021._04._14.etw.commons;

import java.time.LocalDate;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapters;

import pl.ixranix.common.model.NIP;
import pl.ixranix.common.model.PESEL;
import pl.ixranix.common.model.REGON;
import pl.ixranix.common.xml.LocalDateAdapter;
import pl.ixranix.common.xml.NIPAdapter;
import pl.ixranix.common.xml.PESELAdapter;
import pl.ixranix.common.xml.REGONAdapter;
