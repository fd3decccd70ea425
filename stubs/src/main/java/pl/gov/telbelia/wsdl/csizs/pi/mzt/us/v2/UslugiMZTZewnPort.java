// Stand-in for the JAX-WS port interface UslugiMZTZewnPort; only what the project uses.
package pl.gov.telbelia.wsdl.csizs.pi.mzt.us.v2;

import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

@WebService(name = "UslugiMZTZewnPort", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/mzt/us/v2")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface UslugiMZTZewnPort extends UslugiMZTzewn {
}
