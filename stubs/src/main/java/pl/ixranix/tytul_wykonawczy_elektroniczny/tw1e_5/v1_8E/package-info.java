/*
 * Stand-in for the package annotation of the JAXB classes generated from the schema of the
 * electronic enforcement title TW-1(5) v1-8E, which are not in the sources. The namespace is the
 * stand-in's own (the real schema's file is not in the sources either); the callers read it from
 * here to name the root element Dokument. Dates are bound to LocalDate.
 */
@XmlSchema(namespace = "http://crd.gov.pl/wzor/TW-1(5)/v1-8E/", elementFormDefault = XmlNsForm.QUALIFIED)
@XmlJavaTypeAdapter(value = LocalDateAdapter.class, type = LocalDate.class)
package pl.ixranix.tytul_wykonawczy_elektroniczny.tw1e_5.v1_8E;

import java.time.LocalDate;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import pl.ixranix.common.xml.LocalDateAdapter;
