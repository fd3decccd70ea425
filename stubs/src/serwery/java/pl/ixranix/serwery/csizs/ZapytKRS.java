package pl.ixranix.serwery.csizs;

import javax.jws.WebService;

import pl.gov.telbelia.wsdl.csizs.pi.krs.v2.UslugiKRSPort;
import pl.gov.telbelia.xsd.csizs.pi.krs.v2.KodpUdostepnianieDanychZKRSTyp;
import pl.gov.telbelia.xsd.csizs.pi.krs.v2.KzadUdostepnianieDanychZKRSTyp;

/**
 * Stand-in for the CSiZS query of the court register (ZapytKRSSoapService, /csizs/pi/krs/ZapytKRS): a company of the
 * stand-in's data by its KRS number (zeros in front may be left out); a number no company has gives a fault.
 */
@WebService(endpointInterface = "pl.gov.telbelia.wsdl.csizs.pi.krs.v2.UslugiKRSPort",
        targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/krs/v2", serviceName = "ZapytKRSSoapService", portName = "UslugiKRSPortPort")
public class ZapytKRS implements UslugiKRSPort {

    @Override
    public KodpUdostepnianieDanychZKRSTyp udostepnijDaneZKRS(KzadUdostepnianieDanychZKRSTyp zadanie) {
        Bledy.wymagajKontekstu(zadanie.getKontekst());
        Bledy.wymagaj(zadanie.getNumerKRS() != null && zadanie.getNumerKRS().trim().matches("\\d{1,10}"), "Niepoprawny numer KRS: " + zadanie.getNumerKRS());
        String numer = String.format("%010d", Long.parseLong(zadanie.getNumerKRS().trim()));
        boolean jest = SerwerCSiZS.dane().firmy.stream().anyMatch(f -> numer.equals(f.krs));
        Bledy.wymagaj(jest, "W KRS nie ma podmiotu o numerze " + numer);
        return new KodpUdostepnianieDanychZKRSTyp();
    }
}
