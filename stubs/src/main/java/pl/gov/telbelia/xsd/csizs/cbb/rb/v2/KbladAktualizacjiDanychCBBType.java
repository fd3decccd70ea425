// Stand-in for the JAXB class generated from the CSiZS fault type KbladAktualizacjiDanychCBBType of the schema http://telbelia.gov.pl/xsd/csizs/cbb/rb/v2; only the members the project uses.
package pl.gov.telbelia.xsd.csizs.cbb.rb.v2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import pl.gov.telbelia.xsd.csizs.bledy.KbladAbstraktTyp;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KbladAktualizacjiDanychCBBType", propOrder = {"listaBledow"})
public class KbladAktualizacjiDanychCBBType extends KbladAbstraktTyp implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "listaBledow")
    protected List<ProblemAktualizacjiDanychType> listaBledow;

    public List<ProblemAktualizacjiDanychType> getListaBledow() {
        if (listaBledow == null) {
            listaBledow = new ArrayList<>();
        }
        return this.listaBledow;
    }
}
