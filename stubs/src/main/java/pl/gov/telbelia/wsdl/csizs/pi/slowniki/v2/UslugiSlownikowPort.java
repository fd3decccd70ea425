// Stand-in for the JAX-WS port interface UslugiSlownikowPort; only what the project uses.
package pl.gov.telbelia.wsdl.csizs.pi.slowniki.v2;

import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

@WebService(name = "UslugiSlownikowPort", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/slowniki/v2")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface UslugiSlownikowPort extends Slowniki {
}
