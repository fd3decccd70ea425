// Stand-in for the JAX-WS port interface UslugiPocztyPort; only what the project uses.
package pl.gov.telbelia.wsdl.csizs.pi.mkm.v2;

import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

@WebService(name = "UslugiPocztyPort", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/mkm/v2")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface UslugiPocztyPort extends Poczta {
}
