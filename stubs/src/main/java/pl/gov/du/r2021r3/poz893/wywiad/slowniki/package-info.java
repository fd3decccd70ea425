/*
 * Stand-in for the package-level schema binding generated with the classes of package pl.gov.du.r2021r3.poz893.wywiad.slowniki
 * (not in the sources): each form version's schema part has its own target namespace and
 * qualified elements, so the documents of all versions live side by side in one JAXBContext.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "http://du.gov.pl/r2021r3/poz893/wywiad/slowniki", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package pl.gov.du.r2021r3.poz893.wywiad.slowniki;
