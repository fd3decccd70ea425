// Stand-in for the JAXB package of the ZUS PUE document OK-WUD (a request for data of persons); only the members the project uses.
@javax.xml.bind.annotation.XmlSchema(namespace = "http://www.zus.pl/pue/ok_wud", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package pl.zus.pue.ok_wud;
