// Stand-in for the JAX-WS port interface UslugiEKSMOoNPort; only what the project uses.
package pl.gov.telbelia.wsdl.csizs.pi.eksmoon.v2;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import pl.gov.telbelia.xsd.csizs.pi.eksmoon.v2.KodpUdostepnienieDanychOrzeczeniaPSTyp;
import pl.gov.telbelia.xsd.csizs.pi.eksmoon.v2.KodpWeryfikacjaOrzeczeniaONiepelnosprawnosciPSTyp;
import pl.gov.telbelia.xsd.csizs.pi.eksmoon.v2.KzadUdostepnienieDanychOrzeczeniaPSTyp;
import pl.gov.telbelia.xsd.csizs.pi.eksmoon.v2.KzadWeryfikacjaOrzeczeniaONiepelnosprawnosciPSTyp;

@WebService(name = "UslugiEKSMOoNPort", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/eksmoon/v2")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface UslugiEKSMOoNPort {

    @WebMethod(operationName = "udostepnijDaneOrzeczeniaPS")
    @WebResult(name = "udostepnijDaneOrzeczeniaPSResponse", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/eksmoon/v2", partName = "parameters")
    KodpUdostepnienieDanychOrzeczeniaPSTyp udostepnijDaneOrzeczeniaPS(@WebParam(name = "udostepnijDaneOrzeczeniaPS", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/eksmoon/v2", partName = "parameters") KzadUdostepnienieDanychOrzeczeniaPSTyp parameters);

    @WebMethod(operationName = "weryfikujOrzeczenieONiepelnosprawnosciPS")
    @WebResult(name = "weryfikujOrzeczenieONiepelnosprawnosciPSResponse", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/eksmoon/v2", partName = "parameters")
    KodpWeryfikacjaOrzeczeniaONiepelnosprawnosciPSTyp weryfikujOrzeczenieONiepelnosprawnosciPS(@WebParam(name = "weryfikujOrzeczenieONiepelnosprawnosciPS", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/eksmoon/v2", partName = "parameters") KzadWeryfikacjaOrzeczeniaONiepelnosprawnosciPSTyp parameters);
}
