// Stand-in for the JAX-WS port interface UslugiSDPort; only what the project uses.
package pl.gov.telbelia.wsdl.csizs.pi.mzt.sd.v2;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import pl.gov.telbelia.xsd.csizs.pi.mzt.sd.usl.v2.KodpUtworzSystDziedzTyp;
import pl.gov.telbelia.xsd.csizs.pi.mzt.sd.usl.v2.KzadUtworzSystDziedzTyp;

@WebService(name = "UslugiSDPort", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/mzt/sd/v2")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface UslugiSDPort {

    @WebMethod(operationName = "utworzSystDziedz")
    @WebResult(name = "utworzSystDziedzResponse", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/mzt/sd/v2", partName = "parameters")
    KodpUtworzSystDziedzTyp utworzSystDziedz(@WebParam(name = "utworzSystDziedz", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/mzt/sd/v2", partName = "parameters") KzadUtworzSystDziedzTyp parameters);
}
