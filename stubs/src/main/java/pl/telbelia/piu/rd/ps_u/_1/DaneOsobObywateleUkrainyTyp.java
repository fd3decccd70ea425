/*
 * Stand-in for the JAXB class generated from the RD document schema of the welfare register
 * (namespace http://telbelia.pl/piu/rd/ps_u/1/, type DaneOsobObywateleUkrainyTyp: the list of the
 * citizens of Ukraine the application covers), which is not in the sources. Written from its
 * callers: only the members they use, in the generated style.
 */
package pl.telbelia.piu.rd.ps_u._1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DaneOsobObywateleUkrainyTyp", propOrder = {"daneObywatelUkrainy"})
public class DaneOsobObywateleUkrainyTyp {

    @XmlElement(name = "DaneObywatelUkrainy")
    protected List<DaneObywatelUkrainyTyp> daneObywatelUkrainy;

    public List<DaneObywatelUkrainyTyp> getDaneObywatelUkrainy() {
        if (daneObywatelUkrainy == null) {
            daneObywatelUkrainy = new ArrayList<DaneObywatelUkrainyTyp>();
        }
        return this.daneObywatelUkrainy;
    }
}
