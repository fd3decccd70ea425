// Stand-in for the JAX-WS fault class BladAktualizacjiDanychCBBFault; only what the project uses.
package pl.gov.telbelia.wsdl.csizs.cbb.rb.obslugabeneficjentaserwis.v2;

import javax.xml.ws.WebFault;
import pl.gov.telbelia.xsd.csizs.bledy.KbladAbstraktTyp;

@WebFault(name = "BladAktualizacjiDanychCBB", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/cbb/rb/obslugabeneficjentaserwis/v2")
public class BladAktualizacjiDanychCBBFault extends Exception {

    private static final long serialVersionUID = 1L;

    private final KbladAbstraktTyp faultInfo;

    public BladAktualizacjiDanychCBBFault(String message, KbladAbstraktTyp faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public BladAktualizacjiDanychCBBFault(String message, KbladAbstraktTyp faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public KbladAbstraktTyp getFaultInfo() {
        return faultInfo;
    }
}
