// Stand-in for the JAX-WS port interface UslugiCEIDGPort; only what the project uses.
package pl.gov.telbelia.wsdl.csizs.pi.ceidg.v3;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import pl.gov.telbelia.xsd.csizs.pi.ceidg.v3.KodpUdostepnianieDanychCeidgTyp;
import pl.gov.telbelia.xsd.csizs.pi.ceidg.v3.KzadUdostepnianieDanychCeidgTyp;

@WebService(name = "UslugiCEIDGPort", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/ceidg/v3")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface UslugiCEIDGPort {

    @WebMethod(operationName = "udostepnijDaneZCEIDG")
    @WebResult(name = "udostepnijDaneZCEIDGResponse", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/ceidg/v3", partName = "parameters")
    KodpUdostepnianieDanychCeidgTyp udostepnijDaneZCEIDG(@WebParam(name = "udostepnijDaneZCEIDG", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/ceidg/v3", partName = "parameters") KzadUdostepnianieDanychCeidgTyp parameters);
}
