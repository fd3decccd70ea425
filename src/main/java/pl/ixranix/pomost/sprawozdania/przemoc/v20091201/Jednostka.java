package pl.ixranix.pomost.sprawozdania.przemoc.v20091201;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Stands for the generated "Jednostka" schema type of the PRZEMOC report: the reporting unit, an
 * address block (Dane-adresowe) registered there through XmlSeeAlso.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Jednostka")
public class Jednostka extends DaneAdresowe implements Serializable {

    private static final long serialVersionUID = 1L;

}
