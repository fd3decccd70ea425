package pl.garrinia.eopieka.sops_eopieka;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TOpiekunPrawny complex type: a person of {@link OsobaPesel} with no elements of its own.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TOpiekunPrawny", namespace = "http://pl.garrinia.eopieka/sops-eopieka")
public class OpiekunPrawny
    extends OsobaPesel
    implements Serializable
{

    /**
     * An empty subtype: its elements are those of OsobaPesel, and only the schema type name
     * differs.
     */
    private final static long serialVersionUID = 1L;

}
