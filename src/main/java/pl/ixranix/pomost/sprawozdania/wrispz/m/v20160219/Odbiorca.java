package pl.ixranix.pomost.sprawozdania.wrispz.m.v20160219;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Stands for the generated "Odbiorca" schema type of the WRiSPZ-M report (the receiving unit, a Jednostka). The code uses only the
 * type itself; none of its values is read or filled anywhere.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "Odbiorca")
public class Odbiorca extends Jednostka implements Serializable {

    private static final long serialVersionUID = 1L;

}
