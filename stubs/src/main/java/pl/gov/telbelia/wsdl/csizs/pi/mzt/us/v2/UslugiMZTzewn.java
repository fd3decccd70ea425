// Stand-in for the JAX-WS port interface UslugiMZTzewn; only what the project uses.
package pl.gov.telbelia.wsdl.csizs.pi.mzt.us.v2;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2.KodpPobierzDaneTeleAdrJednostkiTyp;
import pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2.KodpPobierzNumeryKontJednostkiTyp;
import pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2.KodpZapiszDaneTeleAdrJednostkiTyp;
import pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2.KodpZapiszNumeryKontJednostkiTyp;
import pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2.KzadPobierzDaneTeleAdrJednostkiTyp;
import pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2.KzadPobierzNumeryKontJednostkiTyp;
import pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2.KzadZapiszDaneTeleAdrJednostkiTyp;
import pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2.KzadZapiszNumeryKontJednostkiTyp;

@WebService(name = "UslugiMZTzewn", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/mzt/us/v2")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface UslugiMZTzewn {

    @WebMethod(operationName = "pobierzDaneTeleAdrJednostki")
    @WebResult(name = "pobierzDaneTeleAdrJednostkiResponse", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/mzt/us/v2", partName = "parameters")
    KodpPobierzDaneTeleAdrJednostkiTyp pobierzDaneTeleAdrJednostki(@WebParam(name = "pobierzDaneTeleAdrJednostki", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/mzt/us/v2", partName = "parameters") KzadPobierzDaneTeleAdrJednostkiTyp parameters);

    @WebMethod(operationName = "pobierzNumeryKontJednostki")
    @WebResult(name = "pobierzNumeryKontJednostkiResponse", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/mzt/us/v2", partName = "parameters")
    KodpPobierzNumeryKontJednostkiTyp pobierzNumeryKontJednostki(@WebParam(name = "pobierzNumeryKontJednostki", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/mzt/us/v2", partName = "parameters") KzadPobierzNumeryKontJednostkiTyp parameters);

    @WebMethod(operationName = "zapiszDaneTeleAdrJednostki")
    @WebResult(name = "zapiszDaneTeleAdrJednostkiResponse", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/mzt/us/v2", partName = "parameters")
    KodpZapiszDaneTeleAdrJednostkiTyp zapiszDaneTeleAdrJednostki(@WebParam(name = "zapiszDaneTeleAdrJednostki", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/mzt/us/v2", partName = "parameters") KzadZapiszDaneTeleAdrJednostkiTyp parameters);

    @WebMethod(operationName = "zapiszNumeryKontJednostki")
    @WebResult(name = "zapiszNumeryKontJednostkiResponse", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/mzt/us/v2", partName = "parameters")
    KodpZapiszNumeryKontJednostkiTyp zapiszNumeryKontJednostki(@WebParam(name = "zapiszNumeryKontJednostki", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/mzt/us/v2", partName = "parameters") KzadZapiszNumeryKontJednostkiTyp parameters);
}
