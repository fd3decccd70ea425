package pl.ixranix.pomost.sprawozdania.wrispz.m.v20190715;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Stands for the generated "Liczba-ośrodków" schema type of the WRiSPZ-M report (counts of centres). The code uses only the
 * type itself; none of its values is read or filled anywhere.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Liczba-ośrodków")
public class LiczbaOśrodków implements Serializable {

    /**
     * Class and schema names both hold a non-ASCII letter, so the source must be compiled with a
     * matching encoding such as UTF-8.
     */
    private static final long serialVersionUID = 1L;

}
