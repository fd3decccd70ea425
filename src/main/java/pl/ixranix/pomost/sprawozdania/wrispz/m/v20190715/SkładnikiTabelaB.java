package pl.ixranix.pomost.sprawozdania.wrispz.m.v20190715;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Stands for the generated "Składniki-tabela-B" schema type of the WRiSPZ-M report (components of a table B row). The code uses only the
 * type itself; none of its values is read or filled anywhere.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Składniki-tabela-B")
public class SkładnikiTabelaB implements Serializable {

    /**
     * Same schema type name as in the v20160219 package; the separate package keeps the two schema
     * versions as distinct classes.
     */
    private static final long serialVersionUID = 1L;

}
