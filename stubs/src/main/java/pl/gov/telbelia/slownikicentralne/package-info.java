// Stand-in for the JAXB package of the CSiZS central dictionaries (P_SLOCEN); only the members the project uses.
@javax.xml.bind.annotation.XmlSchema(namespace = "http://telbelia.gov.pl/slownikicentralne", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package pl.gov.telbelia.slownikicentralne;
