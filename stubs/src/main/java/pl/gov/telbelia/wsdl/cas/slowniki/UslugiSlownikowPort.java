// Stand-in for the JAX-WS port interface UslugiSlownikowPort; only what the project uses.
package pl.gov.telbelia.wsdl.cas.slowniki;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import pl.gov.telbelia.xsd.cas.slowniki.KodpPobierzSlownikiType;
import pl.gov.telbelia.xsd.cas.slowniki.KzadPobierzSlownikiType;

@WebService(name = "UslugiSlownikowPort", targetNamespace = "http://telbelia.gov.pl/wsdl/cas/slowniki")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface UslugiSlownikowPort {

    @WebMethod(operationName = "pobierzSlowniki")
    @WebResult(name = "pobierzSlownikiResponse", targetNamespace = "http://telbelia.gov.pl/wsdl/cas/slowniki", partName = "parameters")
    KodpPobierzSlownikiType pobierzSlowniki(@WebParam(name = "pobierzSlowniki", targetNamespace = "http://telbelia.gov.pl/wsdl/cas/slowniki", partName = "parameters") KzadPobierzSlownikiType parameters);
}
