package pl.garrinia.eopieka.sops_eopieka;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TPracownikSocjalny complex type: a person of {@link OsobaOpcjaPesel} with no elements of its own.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TPracownikSocjalny", namespace = "http://pl.garrinia.eopieka/sops-eopieka")
public class PracownikSocjalny
    extends OsobaOpcjaPesel
    implements Serializable
{

    /**
     * An empty subtype: its elements are those of OsobaOpcjaPesel, and only the schema type name
     * differs.
     */
    private final static long serialVersionUID = 1L;

}
