// Stand-in for the JAX-WS port interface UslugiZgonPort; only what the project uses.
package pl.gov.mrips.wsdl.csizs.pi.zgon.wsdl;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import pl.gov.mrips.wsdl.csizs.pi.zgon.xsd.KodpUdostepnijDaneOZgonachType;
import pl.gov.mrips.wsdl.csizs.pi.zgon.xsd.KzadUdostepnijDaneOZgonachType;

@WebService(name = "UslugiZgonPort", targetNamespace = "http://mrips.gov.pl/wsdl/csizs/pi/zgon/wsdl")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface UslugiZgonPort {

    @WebMethod(operationName = "udostepnijDaneOZgonach")
    @WebResult(name = "udostepnijDaneOZgonachResponse", targetNamespace = "http://mrips.gov.pl/wsdl/csizs/pi/zgon/wsdl", partName = "parameters")
    KodpUdostepnijDaneOZgonachType udostepnijDaneOZgonach(@WebParam(name = "udostepnijDaneOZgonach", targetNamespace = "http://mrips.gov.pl/wsdl/csizs/pi/zgon/wsdl", partName = "parameters") KzadUdostepnijDaneOZgonachType parameters);
}
