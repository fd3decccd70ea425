// Stand-in for the JAX-WS port interface UslugiSGPort; only what the project uses.
package pl.gov.telbelia.wsdl.csizs.pi.sg.v1;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import pl.gov.telbelia.xsd.csizs.pi.sg.v1.KodpUdostepnienieDanychOsobyTyp;
import pl.gov.telbelia.xsd.csizs.pi.sg.v1.KzadUdostepnianieDanychOsobyTyp;
import pl.gov.telbelia.xsd.csizs.pi.v2.ZlecenieNaglowekType;
import pl.gov.telbelia.xsd.csizs.pi.v2.ZlecenieType;
import pl.gov.telbelia.xsd.csizs.pi.v2.ZlecenieWynikType;

@WebService(name = "UslugiSGPort", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/sg/v1")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface UslugiSGPort {

    @WebMethod(operationName = "pobierzRaport")
    @WebResult(name = "pobierzRaportResponse", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/sg/v1", partName = "parameters")
    ZlecenieWynikType pobierzRaport(@WebParam(name = "pobierzRaport", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/sg/v1", partName = "parameters") ZlecenieNaglowekType parameters);

    @WebMethod(operationName = "przygotujRaport")
    @WebResult(name = "przygotujRaportResponse", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/sg/v1", partName = "parameters")
    ZlecenieNaglowekType przygotujRaport(@WebParam(name = "przygotujRaport", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/sg/v1", partName = "parameters") ZlecenieType parameters);

    @WebMethod(operationName = "udostepnijDaneOsoby")
    @WebResult(name = "udostepnijDaneOsobyResponse", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/sg/v1", partName = "parameters")
    KodpUdostepnienieDanychOsobyTyp udostepnijDaneOsoby(@WebParam(name = "udostepnijDaneOsoby", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/sg/v1", partName = "parameters") KzadUdostepnianieDanychOsobyTyp parameters);
}
