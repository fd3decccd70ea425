// Stand-in for the JAX-WS port interface UslugiZUSPort; only what the project uses.
package pl.gov.telbelia.wsdl.csizs.pi.zus.v6;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import pl.gov.telbelia.xsd.csizs.pi.zus.v6.KodpPobranieWynikuZleceniaDaneUbezpTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v6.KodpPobranieWynikuZleceniaSkladkiTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v6.KodpPobranieWynikuZleceniaSwiadczeniaTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v6.KodpZlozenieZleceniaTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v6.KzadPobranieWynikowTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v6.KzadZlecenieUdostepnieniaDanychUbezpTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v6.KzadZlecenieUdostepnieniaSkladekTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v6.KzadZlecenieUdostepnieniaSwiadczenTyp;

@WebService(name = "UslugiZUSPort", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/zus/v6")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface UslugiZUSPort {

    @WebMethod(operationName = "z1pPobierzWynikUdostepnieniaSkladek")
    @WebResult(name = "z1pPobierzWynikUdostepnieniaSkladekResponse", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/zus/v6", partName = "parameters")
    KodpPobranieWynikuZleceniaSkladkiTyp z1pPobierzWynikUdostepnieniaSkladek(@WebParam(name = "z1pPobierzWynikUdostepnieniaSkladek", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/zus/v6", partName = "parameters") KzadPobranieWynikowTyp parameters);

    @WebMethod(operationName = "z1pZlecUdostepnienieSkladek")
    @WebResult(name = "z1pZlecUdostepnienieSkladekResponse", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/zus/v6", partName = "parameters")
    KodpZlozenieZleceniaTyp z1pZlecUdostepnienieSkladek(@WebParam(name = "z1pZlecUdostepnienieSkladek", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/zus/v6", partName = "parameters") KzadZlecenieUdostepnieniaSkladekTyp parameters);

    @WebMethod(operationName = "z3PobierzWynikUdostepnieniaDanychUbezpieczonego")
    @WebResult(name = "z3PobierzWynikUdostepnieniaDanychUbezpieczonegoResponse", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/zus/v6", partName = "parameters")
    KodpPobranieWynikuZleceniaDaneUbezpTyp z3PobierzWynikUdostepnieniaDanychUbezpieczonego(@WebParam(name = "z3PobierzWynikUdostepnieniaDanychUbezpieczonego", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/zus/v6", partName = "parameters") KzadPobranieWynikowTyp parameters);

    @WebMethod(operationName = "z3ZlecUdostepnienieDanychUbezpieczonego")
    @WebResult(name = "z3ZlecUdostepnienieDanychUbezpieczonegoResponse", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/zus/v6", partName = "parameters")
    KodpZlozenieZleceniaTyp z3ZlecUdostepnienieDanychUbezpieczonego(@WebParam(name = "z3ZlecUdostepnienieDanychUbezpieczonego", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/zus/v6", partName = "parameters") KzadZlecenieUdostepnieniaDanychUbezpTyp parameters);

    @WebMethod(operationName = "z4PobierzWynikUdostepnieniaSwiadczen")
    @WebResult(name = "z4PobierzWynikUdostepnieniaSwiadczenResponse", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/zus/v6", partName = "parameters")
    KodpPobranieWynikuZleceniaSwiadczeniaTyp z4PobierzWynikUdostepnieniaSwiadczen(@WebParam(name = "z4PobierzWynikUdostepnieniaSwiadczen", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/zus/v6", partName = "parameters") KzadPobranieWynikowTyp parameters);

    @WebMethod(operationName = "z4ZlecUdostepnienieSwiadczen")
    @WebResult(name = "z4ZlecUdostepnienieSwiadczenResponse", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/zus/v6", partName = "parameters")
    KodpZlozenieZleceniaTyp z4ZlecUdostepnienieSwiadczen(@WebParam(name = "z4ZlecUdostepnienieSwiadczen", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/zus/v6", partName = "parameters") KzadZlecenieUdostepnieniaSwiadczenTyp parameters);
}
