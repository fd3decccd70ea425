// Stand-in for the JAX-WS port interface ObslugaNiezgodnosciSerwisSoapPortType; only what the project uses.
package pl.gov.telbelia.wsdl.csizs.cbb.mon.obsluganiezgodnosciserwis.v2;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import pl.gov.telbelia.xsd.csizs.cbb.mon.v2.KodpAktStatusuNiezgodnosciSDType;
import pl.gov.telbelia.xsd.csizs.cbb.mon.v2.KodpPobranieNiezgodnosciSDType;
import pl.gov.telbelia.xsd.csizs.cbb.mon.v2.KodpRejestracjaNiezgodnosciCBBType;
import pl.gov.telbelia.xsd.csizs.cbb.mon.v2.KzadAktStatusuNiezgodnosciSDType;
import pl.gov.telbelia.xsd.csizs.cbb.mon.v2.KzadPobranieNiezgodnosciSDType;
import pl.gov.telbelia.xsd.csizs.cbb.mon.v2.KzadRejestracjaNiezgodnosciCBBType;

@WebService(name = "ObslugaNiezgodnosciSerwisSoapPortType", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/cbb/mon/obsluganiezgodnosciserwis/v2")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({pl.gov.telbelia.xsd.csizs.cbb.mon.v2.ObjectFactory.class, pl.gov.telbelia.xsd.csizs.cbb.rb.wyrsd.v2.ObjectFactory.class, pl.gov.telbelia.xsd.csizs.typy.v2.ObjectFactory.class})
public interface ObslugaNiezgodnosciSerwisSoapPortType {

    @WebMethod(operationName = "aktualizujStatusNiezgodnosciSD")
    @WebResult(name = "aktualizujStatusNiezgodnosciSDResponse", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/cbb/mon/obsluganiezgodnosciserwis/v2", partName = "parameters")
    KodpAktStatusuNiezgodnosciSDType aktualizujStatusNiezgodnosciSD(@WebParam(name = "aktualizujStatusNiezgodnosciSD", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/cbb/mon/obsluganiezgodnosciserwis/v2", partName = "parameters") KzadAktStatusuNiezgodnosciSDType parameters);

    @WebMethod(operationName = "pobierzNiezgodnosciDanychSD")
    @WebResult(name = "pobierzNiezgodnosciDanychSDResponse", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/cbb/mon/obsluganiezgodnosciserwis/v2", partName = "parameters")
    KodpPobranieNiezgodnosciSDType pobierzNiezgodnosciDanychSD(@WebParam(name = "pobierzNiezgodnosciDanychSD", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/cbb/mon/obsluganiezgodnosciserwis/v2", partName = "parameters") KzadPobranieNiezgodnosciSDType parameters);

    @WebMethod(operationName = "zarejestrujNiezgodnosciDanychCBB")
    @WebResult(name = "zarejestrujNiezgodnosciDanychCBBResponse", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/cbb/mon/obsluganiezgodnosciserwis/v2", partName = "parameters")
    KodpRejestracjaNiezgodnosciCBBType zarejestrujNiezgodnosciDanychCBB(@WebParam(name = "zarejestrujNiezgodnosciDanychCBB", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/cbb/mon/obsluganiezgodnosciserwis/v2", partName = "parameters") KzadRejestracjaNiezgodnosciCBBType parameters);
}
