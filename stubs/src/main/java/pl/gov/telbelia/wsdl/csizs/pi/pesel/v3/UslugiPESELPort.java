// Stand-in for the JAX-WS port interface UslugiPESELPort; only what the project uses.
package pl.gov.telbelia.wsdl.csizs.pi.pesel.v3;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v3.KodpUdostepnienieDanychPeselTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v3.KodpWeryfikacjaOsobyWPeselTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v3.KzadUdostepnianieDanychPeselTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v3.KzadWeryfikacjaOsobyWPeselTyp;

@WebService(name = "UslugiPESELPort", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/pesel/v3")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface UslugiPESELPort {

    @WebMethod(operationName = "udostepnijDaneOsoby")
    @WebResult(name = "udostepnijDaneOsobyResponse", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/pesel/v3", partName = "parameters")
    KodpUdostepnienieDanychPeselTyp udostepnijDaneOsoby(@WebParam(name = "udostepnijDaneOsoby", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/pesel/v3", partName = "parameters") KzadUdostepnianieDanychPeselTyp parameters);

    @WebMethod(operationName = "weryfikujOsobe")
    @WebResult(name = "weryfikujOsobeResponse", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/pesel/v3", partName = "parameters")
    KodpWeryfikacjaOsobyWPeselTyp weryfikujOsobe(@WebParam(name = "weryfikujOsobe", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/pesel/v3", partName = "parameters") KzadWeryfikacjaOsobyWPeselTyp parameters);
}
