// Stand-in for the package annotations generated with the CRPZ feed classes: dates are written as
// ISO xsd:date values.
@XmlJavaTypeAdapter(type = LocalDate.class, value = LocalDateAdapter.class)
package pl.gov.mrpips.crpz.crpz.ws.sd.zasilenie.v1;

import java.time.LocalDate;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import pl.ixranix.common.xml.LocalDateAdapter;
