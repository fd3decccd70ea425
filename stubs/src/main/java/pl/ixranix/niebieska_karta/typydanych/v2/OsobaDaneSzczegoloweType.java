// Stand-in for the class of the same name generated (JAXB) from the Niebieska Karta data types v2 schema;
// holds only the members this project calls.
package pl.ixranix.niebieska_karta.typydanych.v2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OsobaDaneSzczegoloweType")
public class OsobaDaneSzczegoloweType {
}
