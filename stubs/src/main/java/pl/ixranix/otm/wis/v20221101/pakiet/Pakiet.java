/*
 * Stand-in for the JAXB class generated from the WIS 2022-11-01 "pakiet" schema (package of the
 * interview attachments), which is not in the sources. Written from its callers: a package holds
 * mixed "any" content (metryczka, kwestionariusz, profiles, extensions), read through getAny().
 */
package pl.ixranix.otm.wis.v20221101.pakiet;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"any"})
@XmlRootElement(name = "Pakiet")
public class Pakiet {

    @XmlAnyElement(lax = true)
    protected List<Object> any;

    /**
     * The live list of the package's elements; known elements come as their JAXB classes, unknown
     * ones as DOM elements.
     */
    public List<Object> getAny() {
        if (any == null) {
            any = new ArrayList<>();
        }
        return any;
    }
}
