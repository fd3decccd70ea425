package pl.gov.telbelia.zbc.v20090722;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Liczba_Swiadczen_Kwart_typ complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Liczba_Swiadczen_Kwart_typ", propOrder = {
    "miesiac1",
    "miesiac2",
    "miesiac3"
})
public class LiczbaSwiadczen implements Serializable {

    // Serialized form version for this class.
    private final static long serialVersionUID = 1L;
    // The three months are primitive ints, so an unset month reads as 0 and cannot be told apart
    // from an explicit zero.
    @XmlElement(name = "Mies_1", type = int.class)
    protected int miesiac1;
    @XmlElement(name = "Mies_2", type = int.class)
    protected int miesiac2;
    @XmlElement(name = "Mies_3", type = int.class)
    protected int miesiac3;

    /**
     * Gets the value of the miesiac1 property.
     * 
     */
    public int getMiesiac1() {
        return miesiac1;
    }

    /**
     * Sets the value of the miesiac1 property.
     * 
     */
    public void setMiesiac1(int value) {
        this.miesiac1 = value;
    }

    /**
     * Gets the value of the miesiac2 property.
     * 
     */
    public int getMiesiac2() {
        return miesiac2;
    }

    /**
     * Sets the value of the miesiac2 property.
     * 
     */
    public void setMiesiac2(int value) {
        this.miesiac2 = value;
    }

    /**
     * Gets the value of the miesiac3 property.
     * 
     */
    public int getMiesiac3() {
        return miesiac3;
    }

    /**
     * Sets the value of the miesiac3 property.
     * 
     */
    public void setMiesiac3(int value) {
        this.miesiac3 = value;
    }

}
