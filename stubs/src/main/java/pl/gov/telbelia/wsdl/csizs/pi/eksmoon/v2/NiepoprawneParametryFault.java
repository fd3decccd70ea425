// Stand-in for the JAX-WS fault class NiepoprawneParametryFault; only what the project uses.
package pl.gov.telbelia.wsdl.csizs.pi.eksmoon.v2;

import javax.xml.ws.WebFault;
import pl.gov.telbelia.xsd.csizs.bledy.KbladNiepoprawneParametryTyp;

@WebFault(name = "NiepoprawneParametry", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/eksmoon/v2")
public class NiepoprawneParametryFault extends Exception {

    private static final long serialVersionUID = 1L;

    private final KbladNiepoprawneParametryTyp faultInfo;

    public NiepoprawneParametryFault(String message, KbladNiepoprawneParametryTyp faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public NiepoprawneParametryFault(String message, KbladNiepoprawneParametryTyp faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public KbladNiepoprawneParametryTyp getFaultInfo() {
        return faultInfo;
    }
}
