// Stand-in for the JAX-WS port interface Poczta; only what the project uses.
package pl.gov.telbelia.wsdl.csizs.pi.mkm.v2;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import pl.gov.telbelia.xsd.csizs.pi.mkm.pub.v2.KodpAktualizacjaStanuWiadPotwTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.pub.v2.KodpOdbierzWiadomoscTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.pub.v2.KodpPrzekierujWiadomoscTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.pub.v2.KodpWyslijWiadomoscTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.pub.v2.KodpWyznaczAdresataDokumTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.pub.v2.KzadOdbierzWiadomoscTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.pub.v2.KzadOdrzuceniaWiadTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.pub.v2.KzadPotwierdzOdbiorTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.pub.v2.KzadPrzekierujWiadomoscTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.pub.v2.KzadWyslijWiadomoscTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.pub.v2.KzadWyznaczAdresataDokumTyp;

@WebService(name = "Poczta", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/mkm/v2")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface Poczta {

    @WebMethod(operationName = "odbierzWiadomosc")
    @WebResult(name = "odbierzWiadomoscResponse", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/mkm/v2", partName = "parameters")
    KodpOdbierzWiadomoscTyp odbierzWiadomosc(@WebParam(name = "odbierzWiadomosc", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/mkm/v2", partName = "parameters") KzadOdbierzWiadomoscTyp parameters);

    @WebMethod(operationName = "odrzucWiadomosc")
    @WebResult(name = "odrzucWiadomoscResponse", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/mkm/v2", partName = "parameters")
    KodpAktualizacjaStanuWiadPotwTyp odrzucWiadomosc(@WebParam(name = "odrzucWiadomosc", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/mkm/v2", partName = "parameters") KzadOdrzuceniaWiadTyp parameters);

    @WebMethod(operationName = "potwierdzOdbior")
    @WebResult(name = "potwierdzOdbiorResponse", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/mkm/v2", partName = "parameters")
    KodpAktualizacjaStanuWiadPotwTyp potwierdzOdbior(@WebParam(name = "potwierdzOdbior", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/mkm/v2", partName = "parameters") KzadPotwierdzOdbiorTyp parameters);

    @WebMethod(operationName = "przekierujWiadomosc")
    @WebResult(name = "przekierujWiadomoscResponse", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/mkm/v2", partName = "parameters")
    KodpPrzekierujWiadomoscTyp przekierujWiadomosc(@WebParam(name = "przekierujWiadomosc", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/mkm/v2", partName = "parameters") KzadPrzekierujWiadomoscTyp parameters) throws BlednyPodpisCyfrowyFault, BrakObiektuFault, NiepoprawneParametryFault;

    @WebMethod(operationName = "wyslijWiadomosc")
    @WebResult(name = "wyslijWiadomoscResponse", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/mkm/v2", partName = "parameters")
    KodpWyslijWiadomoscTyp wyslijWiadomosc(@WebParam(name = "wyslijWiadomosc", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/mkm/v2", partName = "parameters") KzadWyslijWiadomoscTyp parameters) throws BlednyPodpisCyfrowyFault, BrakObiektuFault, NiepoprawneParametryFault;

    @WebMethod(operationName = "wyznaczAdresataDokum")
    @WebResult(name = "wyznaczAdresataDokumResponse", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/mkm/v2", partName = "parameters")
    KodpWyznaczAdresataDokumTyp wyznaczAdresataDokum(@WebParam(name = "wyznaczAdresataDokum", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/mkm/v2", partName = "parameters") KzadWyznaczAdresataDokumTyp parameters);
}
