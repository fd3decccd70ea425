// Stand-in for the JAX-WS fault class BlednyPodpisCyfrowyFault; only what the project uses.
package pl.gov.telbelia.wsdl.csizs.pi.mkm.v2;

import javax.xml.ws.WebFault;
import pl.gov.telbelia.xsd.csizs.bledy.KbladAbstraktTyp;

@WebFault(name = "BlednyPodpisCyfrowy", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/mkm/v2")
public class BlednyPodpisCyfrowyFault extends Exception {

    private static final long serialVersionUID = 1L;

    private final KbladAbstraktTyp faultInfo;

    public BlednyPodpisCyfrowyFault(String message, KbladAbstraktTyp faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public BlednyPodpisCyfrowyFault(String message, KbladAbstraktTyp faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public KbladAbstraktTyp getFaultInfo() {
        return faultInfo;
    }
}
