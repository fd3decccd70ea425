// Stand-in for the JAX-WS fault class BladAktualizacjiDanychCBBFault; only what the project uses.
package pl.gov.telbelia.wsdl.csizs.cbb.rb.obslugabeneficjentaserwis.v2;

import javax.xml.ws.WebFault;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.KbladAktualizacjiDanychCBBType;

@WebFault(name = "BladAktualizacjiDanychCBB", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/cbb/rb/obslugabeneficjentaserwis/v2")
public class BladAktualizacjiDanychCBBFault extends Exception {

    private static final long serialVersionUID = 1L;

    private final KbladAktualizacjiDanychCBBType faultInfo;

    public BladAktualizacjiDanychCBBFault(String message, KbladAktualizacjiDanychCBBType faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public BladAktualizacjiDanychCBBFault(String message, KbladAktualizacjiDanychCBBType faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public KbladAktualizacjiDanychCBBType getFaultInfo() {
        return faultInfo;
    }
}
