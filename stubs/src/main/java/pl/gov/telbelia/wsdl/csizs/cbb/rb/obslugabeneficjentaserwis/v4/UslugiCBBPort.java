// Stand-in for the JAX-WS port interface UslugiCBBPort; only what the project uses.
package pl.gov.telbelia.wsdl.csizs.cbb.rb.obslugabeneficjentaserwis.v4;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v4.KodpUdostepnijDaneType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v4.KzadUdostepnijDaneType;

@WebService(name = "UslugiCBBPort", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/cbb/rb/obslugabeneficjentaserwis/v4")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface UslugiCBBPort {

    @WebMethod(operationName = "udostepnijDaneOsobywCBB")
    @WebResult(name = "udostepnijDaneOsobywCBBResponse", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/cbb/rb/obslugabeneficjentaserwis/v4", partName = "parameters")
    KodpUdostepnijDaneType udostepnijDaneOsobywCBB(@WebParam(name = "udostepnijDaneOsobywCBB", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/cbb/rb/obslugabeneficjentaserwis/v4", partName = "parameters") KzadUdostepnijDaneType parameters);
}
