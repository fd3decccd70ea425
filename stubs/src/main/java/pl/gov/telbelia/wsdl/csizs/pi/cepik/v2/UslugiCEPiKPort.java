// Stand-in for the JAX-WS port interface UslugiCEPiKPort; only what the project uses.
package pl.gov.telbelia.wsdl.csizs.pi.cepik.v2;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import pl.gov.telbelia.xsd.csizs.pi.cepik.v2.KodpUdostepnianieDanychCEPTyp;
import pl.gov.telbelia.xsd.csizs.pi.cepik.v2.KzadUdostepnianieDanychCEPTyp;

@WebService(name = "UslugiCEPiKPort", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/cepik/v2")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface UslugiCEPiKPort {

    @WebMethod(operationName = "udostepnijDaneZCEP")
    @WebResult(name = "udostepnijDaneZCEPResponse", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/cepik/v2", partName = "parameters")
    KodpUdostepnianieDanychCEPTyp udostepnijDaneZCEP(@WebParam(name = "udostepnijDaneZCEP", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/cepik/v2", partName = "parameters") KzadUdostepnianieDanychCEPTyp parameters);
}
