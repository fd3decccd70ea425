/*
 * Holds the optional Prefiks attribute of the W-tym schema type as a base class that JAXB binds by
 * field, while the nested ZleconeGminom.WTym subclass adds the repeated rows.
 */
package pl.ixranix.pomost.sprawozdania.mrpips_03k.v20200120;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base of the "W-tym" schema type: the optional Prefiks attribute shared by the nested W-tym rows.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "W-tym")
@XmlSeeAlso({
    // Listing the nested subclass lets JAXB know that type when a context is built from this base
    // class.
    ZleconeGminom.WTym.class
})
public class WTym implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "Prefiks")
    protected String prefiks;

    public void setPrefiks(String value) {
        this.prefiks = value;
    }

    // Sets the field through setPrefiks and returns this same object, and the subclass overrides
    // it to keep its own type in a chain.
    public WTym withPrefiks(String value) {
        setPrefiks(value);
        return this;
    }

}
