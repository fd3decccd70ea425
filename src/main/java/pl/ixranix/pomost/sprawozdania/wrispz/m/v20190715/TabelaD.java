package pl.ixranix.pomost.sprawozdania.wrispz.m.v20190715;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Stands for the generated "Tabela_D" schema type of the WRiSPZ-M report (table D). The code uses only the
 * type itself; none of its values is read or filled anywhere.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "Tabela_D")
public class TabelaD implements Serializable {

    /**
     * Root element Tabela_D with an anonymous type, so an instance can be marshalled on its own as
     * a document root.
     */
    private static final long serialVersionUID = 1L;

}
