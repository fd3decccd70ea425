// Stand-in for the package annotations generated with the CRPZ feed classes: every class (the nested
// ones too) is read and written by its fields, as the generated classes are; dates are written as
// ISO xsd:date values.
@XmlAccessorType(XmlAccessType.FIELD)
@XmlJavaTypeAdapter(type = LocalDate.class, value = LocalDateAdapter.class)
package pl.gov.mrpips.crpz.crpz.ws.sd.zasilenie.v1;

import java.time.LocalDate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import pl.ixranix.common.xml.LocalDateAdapter;
