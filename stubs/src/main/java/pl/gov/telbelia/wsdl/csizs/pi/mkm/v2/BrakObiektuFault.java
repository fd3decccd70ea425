// Stand-in for the JAX-WS fault class BrakObiektuFault; only what the project uses.
package pl.gov.telbelia.wsdl.csizs.pi.mkm.v2;

import javax.xml.ws.WebFault;
import pl.gov.telbelia.xsd.csizs.bledy.KbladAbstraktTyp;

@WebFault(name = "BrakObiektu", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/mkm/v2")
public class BrakObiektuFault extends Exception {

    private static final long serialVersionUID = 1L;

    private final KbladAbstraktTyp faultInfo;

    public BrakObiektuFault(String message, KbladAbstraktTyp faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public BrakObiektuFault(String message, KbladAbstraktTyp faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public KbladAbstraktTyp getFaultInfo() {
        return faultInfo;
    }
}
