// Stand-in for the JAX-WS port interface UslugiWAWPort; only what the project uses.
package pl.gov.telbelia.wsdl.waw;

import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

@WebService(name = "UslugiWAWPort", targetNamespace = "http://telbelia.gov.pl/wsdl/waw")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface UslugiWAWPort extends WawPortType {
}
