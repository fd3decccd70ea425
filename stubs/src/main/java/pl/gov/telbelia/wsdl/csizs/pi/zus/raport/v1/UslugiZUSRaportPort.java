// Stand-in for the JAX-WS port interface UslugiZUSRaportPort; only what the project uses.
package pl.gov.telbelia.wsdl.csizs.pi.zus.raport.v1;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import pl.gov.telbelia.xsd.csizs.pi.zus.raport.v1.KodpUdostepnijRaportZUSType;
import pl.gov.telbelia.xsd.csizs.pi.zus.raport.v1.KzadUdostepnijRaportZUSType;

@WebService(name = "UslugiZUSRaportPort", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/zus/raport/v1")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface UslugiZUSRaportPort {

    @WebMethod(operationName = "udostepnijRaportZUS")
    @WebResult(name = "udostepnijRaportZUSResponse", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/zus/raport/v1", partName = "parameters")
    KodpUdostepnijRaportZUSType udostepnijRaportZUS(@WebParam(name = "udostepnijRaportZUS", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/zus/raport/v1", partName = "parameters") KzadUdostepnijRaportZUSType parameters);
}
