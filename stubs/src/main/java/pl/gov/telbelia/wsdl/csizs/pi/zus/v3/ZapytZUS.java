// Stand-in for the JAX-WS port interface ZapytZUS; only what the project uses.
package pl.gov.telbelia.wsdl.csizs.pi.zus.v3;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import pl.gov.telbelia.xsd.csizs.pi.zus.v3.KodpPobranieWynikuZleceniaDaneUbezpTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v3.KodpPobranieWynikuZleceniaSkladkiTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v3.KodpPobranieWynikuZleceniaSwiadczeniaTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v3.KzadPobranieWynikowTyp;

@WebService(name = "ZapytZUS", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/zus/v3")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface ZapytZUS {

    @WebMethod(operationName = "pobierzWynikZleceniaDaneUbezp")
    @WebResult(name = "pobierzWynikZleceniaDaneUbezpResponse", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/zus/v3", partName = "parameters")
    KodpPobranieWynikuZleceniaDaneUbezpTyp pobierzWynikZleceniaDaneUbezp(@WebParam(name = "pobierzWynikZleceniaDaneUbezp", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/zus/v3", partName = "parameters") KzadPobranieWynikowTyp parameters);

    @WebMethod(operationName = "pobierzWynikZleceniaSkladki")
    @WebResult(name = "pobierzWynikZleceniaSkladkiResponse", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/zus/v3", partName = "parameters")
    KodpPobranieWynikuZleceniaSkladkiTyp pobierzWynikZleceniaSkladki(@WebParam(name = "pobierzWynikZleceniaSkladki", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/zus/v3", partName = "parameters") KzadPobranieWynikowTyp parameters);

    @WebMethod(operationName = "pobierzWynikZleceniaSwiadczenia")
    @WebResult(name = "pobierzWynikZleceniaSwiadczeniaResponse", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/zus/v3", partName = "parameters")
    KodpPobranieWynikuZleceniaSwiadczeniaTyp pobierzWynikZleceniaSwiadczenia(@WebParam(name = "pobierzWynikZleceniaSwiadczenia", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/zus/v3", partName = "parameters") KzadPobranieWynikowTyp parameters);
}
