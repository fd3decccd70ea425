// Stand-in for the JAX-WS port interface WawPortType; only what the project uses.
package pl.gov.telbelia.wsdl.waw;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

@WebService(name = "WawPortType", targetNamespace = "http://telbelia.gov.pl/wsdl/waw")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface WawPortType {

    @WebMethod(operationName = "pobierzZestawyWAW")
    @WebResult(name = "pobierzZestawyWAWResponse", targetNamespace = "http://telbelia.gov.pl/wsdl/waw", partName = "parameters")
    PobierzZestawyWAWResponse pobierzZestawyWAW(@WebParam(name = "pobierzZestawyWAW", targetNamespace = "http://telbelia.gov.pl/wsdl/waw", partName = "parameters") PobierzZestawyWAW parameters);

    @WebMethod(operationName = "przekazZestawWAW")
    @WebResult(name = "przekazZestawWAWResponse", targetNamespace = "http://telbelia.gov.pl/wsdl/waw", partName = "parameters")
    PrzekazZestawWAWResponse przekazZestawWAW(@WebParam(name = "przekazZestawWAW", targetNamespace = "http://telbelia.gov.pl/wsdl/waw", partName = "parameters") PrzekazZestawWAW parameters);
}
