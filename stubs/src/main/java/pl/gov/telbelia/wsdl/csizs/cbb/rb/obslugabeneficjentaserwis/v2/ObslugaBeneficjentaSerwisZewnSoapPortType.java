// Stand-in for the JAX-WS port interface ObslugaBeneficjentaSerwisZewnSoapPortType; only what the project uses.
package pl.gov.telbelia.wsdl.csizs.cbb.rb.obslugabeneficjentaserwis.v2;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.KodpAktualizacjaOsobyType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.KodpUdostepnijDaneType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.KodpWeryfDanychOsType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.KodpWeryfWystepowaniaOsCBBType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.KodpWynAktualizacjiBenefType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.KzadAktualizacjaOsobyPSType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.KzadUdostepnijDaneType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.KzadWeryfDanychOsType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.KzadWeryfWystepowaniaOsCBBType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.KzadWynAktualizacjiBenefType;

@WebService(name = "ObslugaBeneficjentaSerwisZewnSoapPortType", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/cbb/rb/obslugabeneficjentaserwis/v2")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({pl.gov.telbelia.xsd.csizs.cbb.rb.v2.ObjectFactory.class, pl.gov.telbelia.xsd.csizs.cbb.rb.wyrsd.v2.ObjectFactory.class, pl.gov.telbelia.xsd.csizs.typy.v2.ObjectFactory.class})
public interface ObslugaBeneficjentaSerwisZewnSoapPortType {

    @WebMethod(operationName = "aktualizujBeneficjentaPS")
    @WebResult(name = "aktualizujBeneficjentaPSResponse", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/cbb/rb/obslugabeneficjentaserwis/v2", partName = "parameters")
    KodpAktualizacjaOsobyType aktualizujBeneficjentaPS(@WebParam(name = "aktualizujBeneficjentaPS", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/cbb/rb/obslugabeneficjentaserwis/v2", partName = "parameters") KzadAktualizacjaOsobyPSType parameters) throws BladAktualizacjiDanychCBBFault, BladIdentyfikacjiFault, BladKomunikatuFault, BladUprawnienFault;

    @WebMethod(operationName = "pobierzWynikAktualizacjiBeneficjenta")
    @WebResult(name = "pobierzWynikAktualizacjiBeneficjentaResponse", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/cbb/rb/obslugabeneficjentaserwis/v2", partName = "parameters")
    KodpWynAktualizacjiBenefType pobierzWynikAktualizacjiBeneficjenta(@WebParam(name = "pobierzWynikAktualizacjiBeneficjenta", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/cbb/rb/obslugabeneficjentaserwis/v2", partName = "parameters") KzadWynAktualizacjiBenefType parameters) throws BladIdentyfikacjiFault;

    @WebMethod(operationName = "udostepnijDaneOsobywCBB")
    @WebResult(name = "udostepnijDaneOsobywCBBResponse", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/cbb/rb/obslugabeneficjentaserwis/v2", partName = "parameters")
    KodpUdostepnijDaneType udostepnijDaneOsobywCBB(@WebParam(name = "udostepnijDaneOsobywCBB", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/cbb/rb/obslugabeneficjentaserwis/v2", partName = "parameters") KzadUdostepnijDaneType parameters) throws BladIdentyfikacjiFault, BladUprawnienFault, BladZbytOgolneKryteriaFault, BrakObiektuWCBBFault;

    @WebMethod(operationName = "weryfikujDaneOsobywCBB")
    @WebResult(name = "weryfikujDaneOsobywCBBResponse", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/cbb/rb/obslugabeneficjentaserwis/v2", partName = "parameters")
    KodpWeryfDanychOsType weryfikujDaneOsobywCBB(@WebParam(name = "weryfikujDaneOsobywCBB", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/cbb/rb/obslugabeneficjentaserwis/v2", partName = "parameters") KzadWeryfDanychOsType parameters);

    @WebMethod(operationName = "weryfikujWystepowanieOsobywCBB")
    @WebResult(name = "weryfikujWystepowanieOsobywCBBResponse", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/cbb/rb/obslugabeneficjentaserwis/v2", partName = "parameters")
    KodpWeryfWystepowaniaOsCBBType weryfikujWystepowanieOsobywCBB(@WebParam(name = "weryfikujWystepowanieOsobywCBB", targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/cbb/rb/obslugabeneficjentaserwis/v2", partName = "parameters") KzadWeryfWystepowaniaOsCBBType parameters) throws BladIdentyfikacjiFault, BladUprawnienFault, BladZbytOgolneKryteriaFault, BrakObiektuWCBBFault;
}
