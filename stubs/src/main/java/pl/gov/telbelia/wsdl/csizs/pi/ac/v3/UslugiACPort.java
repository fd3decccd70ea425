// Stand-in for the JAX-WS port interface UslugiACPort; only what the project uses.
package pl.gov.telbelia.wsdl.csizs.pi.ac.v3;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import pl.gov.telbelia.xsd.csizs.pi.ac.v3.KodpUdostepnianieDanychACTyp;
import pl.gov.telbelia.xsd.csizs.pi.ac.v3.KzadUdostepnianieDanychACTyp;

@WebService(name = "UslugiACPort", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/ac/v3")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface UslugiACPort {

    @WebMethod(operationName = "udostepnijDaneOsoby")
    @WebResult(name = "udostepnijDaneOsobyResponse", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/ac/v3", partName = "parameters")
    KodpUdostepnianieDanychACTyp udostepnijDaneOsoby(@WebParam(name = "udostepnijDaneOsoby", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/ac/v3", partName = "parameters") KzadUdostepnianieDanychACTyp parameters);
}
