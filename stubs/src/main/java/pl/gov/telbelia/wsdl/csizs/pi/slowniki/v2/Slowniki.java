// Stand-in for the JAX-WS port interface Slowniki; only what the project uses.
package pl.gov.telbelia.wsdl.csizs.pi.slowniki.v2;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import pl.gov.telbelia.xsd.csizs.pi.slowniki.v2.KodpUdostepnijPozycjePowiazaneTyp;
import pl.gov.telbelia.xsd.csizs.pi.slowniki.v2.KodpUdostepnijPozycjeSlownikaTyp;
import pl.gov.telbelia.xsd.csizs.pi.slowniki.v2.KzadUdostepnijPozycjePowiazaneTyp;
import pl.gov.telbelia.xsd.csizs.pi.slowniki.v2.KzadUdostepnijPozycjeSlownikaTyp;

@WebService(name = "Slowniki", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/slowniki/v2")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface Slowniki {

    @WebMethod(operationName = "udostepnijPozycjePowiazane")
    @WebResult(name = "udostepnijPozycjePowiazaneResponse", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/slowniki/v2", partName = "parameters")
    KodpUdostepnijPozycjePowiazaneTyp udostepnijPozycjePowiazane(@WebParam(name = "udostepnijPozycjePowiazane", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/slowniki/v2", partName = "parameters") KzadUdostepnijPozycjePowiazaneTyp parameters);

    @WebMethod(operationName = "udostepnijSlownik")
    @WebResult(name = "udostepnijSlownikResponse", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/slowniki/v2", partName = "parameters")
    KodpUdostepnijPozycjeSlownikaTyp udostepnijSlownik(@WebParam(name = "udostepnijSlownik", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/slowniki/v2", partName = "parameters") KzadUdostepnijPozycjeSlownikaTyp parameters);
}
