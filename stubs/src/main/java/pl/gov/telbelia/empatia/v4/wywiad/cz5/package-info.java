/*
 * Stand-in for the package-level schema binding generated with the classes of package pl.gov.telbelia.empatia.v4.wywiad.cz5
 * (not in the sources): each form version's schema part has its own target namespace and
 * qualified elements, so the documents of all versions live side by side in one JAXBContext.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "http://telbelia.gov.pl/empatia/v4/wywiad/cz5", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package pl.gov.telbelia.empatia.v4.wywiad.cz5;
