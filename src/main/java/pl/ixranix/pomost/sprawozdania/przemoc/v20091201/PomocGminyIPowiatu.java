package pl.ixranix.pomost.sprawozdania.przemoc.v20091201;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Stands for the generated "Pomoc-gminy-i-powiatu" schema type of the PRZEMOC report (the running body (gmina, powiat) of a form of help). Only the type itself is
 * used by the code; its counts are not filled anywhere.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Pomoc-gminy-i-powiatu")
public class PomocGminyIPowiatu implements Serializable {

    /**
     * With no instance fields, Java serialization carries only the class itself, but a changed
     * number still stops stored instances from being read back.
     */
    private static final long serialVersionUID = 1L;

}
