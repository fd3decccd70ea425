package pl.ixranix.serwery.csizs;

import javax.jws.WebService;

import pl.gov.mrips.wsdl.csizs.pi.zgon.wsdl.UslugiZgonPort;
import pl.gov.mrips.wsdl.csizs.pi.zgon.xsd.KodpUdostepnijDaneOZgonachType;
import pl.gov.mrips.wsdl.csizs.pi.zgon.xsd.KzadUdostepnijDaneOZgonachType;
import pl.gov.mrips.wsdl.csizs.pi.zgon.xsd.Osoba;

/**
 * Stand-in for the CSiZS death data (ZgonSoapService, /csizs/pi/zgon/v1/ZgonSerwis): the persons of the stand-in's
 * data who died between the dates asked about.
 */
@WebService(endpointInterface = "pl.gov.mrips.wsdl.csizs.pi.zgon.wsdl.UslugiZgonPort",
        targetNamespace = "http://mrips.gov.pl/wsdl/csizs/pi/zgon/wsdl", serviceName = "ZgonSoapService", portName = "UslugiZgonPortPort")
public class Zgony implements UslugiZgonPort {

    @Override
    public KodpUdostepnijDaneOZgonachType udostepnijDaneOZgonach(KzadUdostepnijDaneOZgonachType zadanie) {
        Bledy.wymagaj(zadanie.getDataOd() != null && zadanie.getDataDo() != null && !zadanie.getDataOd().isAfter(zadanie.getDataDo()),
                "Niepoprawny okres: " + zadanie.getDataOd() + " - " + zadanie.getDataDo());
        KodpUdostepnijDaneOZgonachType odpowiedz = new KodpUdostepnijDaneOZgonachType();
        for (Dane.Osoba o : SerwerCSiZS.dane().osoby) {
            if (o.dataZgonu != null && !o.dataZgonu.isBefore(zadanie.getDataOd()) && !o.dataZgonu.isAfter(zadanie.getDataDo())) {
                odpowiedz.getOsoba().add(new Osoba().withPesel(o.pesel).withDataZgonu(o.dataZgonu));
            }
        }
        return odpowiedz;
    }
}
