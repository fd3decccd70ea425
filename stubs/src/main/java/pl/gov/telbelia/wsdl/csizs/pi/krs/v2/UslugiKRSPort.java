// Stand-in for the JAX-WS port interface UslugiKRSPort; only what the project uses.
package pl.gov.telbelia.wsdl.csizs.pi.krs.v2;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import pl.gov.telbelia.xsd.csizs.pi.krs.v2.KodpUdostepnianieDanychZKRSTyp;
import pl.gov.telbelia.xsd.csizs.pi.krs.v2.KzadUdostepnianieDanychZKRSTyp;

@WebService(name = "UslugiKRSPort", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/krs/v2")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface UslugiKRSPort {

    @WebMethod(operationName = "udostepnijDaneZKRS")
    @WebResult(name = "udostepnijDaneZKRSResponse", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/krs/v2", partName = "parameters")
    KodpUdostepnianieDanychZKRSTyp udostepnijDaneZKRS(@WebParam(name = "udostepnijDaneZKRS", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/krs/v2", partName = "parameters") KzadUdostepnianieDanychZKRSTyp parameters);
}
