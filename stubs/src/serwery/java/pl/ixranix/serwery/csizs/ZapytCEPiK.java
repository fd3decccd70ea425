package pl.ixranix.serwery.csizs;

import java.util.ArrayList;
import java.util.List;

import javax.jws.WebService;

import pl.gov.telbelia.wsdl.csizs.pi.cepik.v2.UslugiCEPiKPort;
import pl.gov.telbelia.xsd.csizs.pi.cepik.v2.DanePojazduTyp;
import pl.gov.telbelia.xsd.csizs.pi.cepik.v2.KodpUdostepnianieDanychCEPTyp;
import pl.gov.telbelia.xsd.csizs.pi.cepik.v2.KzadUdostepnianieDanychCEPTyp;
import pl.gov.telbelia.xsd.csizs.pi.cepik.v2.OdpowiedzUdostepnianieDanychCEPTyp;

/**
 * Stand-in for the CSiZS CEPiK query (ZapytCEPiKSoapService, /csizs/pi/cepik/ZapytCEPiK): the vehicles of the
 * stand-in's data whose owner the criteria name (by PESEL, by name and birth date, or by the owner's address); a
 * person owning none gives an answer with no vehicles.
 */
@WebService(endpointInterface = "pl.gov.telbelia.wsdl.csizs.pi.cepik.v2.UslugiCEPiKPort",
        targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/cepik/v2", serviceName = "ZapytCEPiKSoapService", portName = "UslugiCEPiKPortPort")
public class ZapytCEPiK implements UslugiCEPiKPort {

    @Override
    public KodpUdostepnianieDanychCEPTyp udostepnijDaneZCEP(KzadUdostepnianieDanychCEPTyp zadanie) {
        Bledy.wymagajKontekstu(zadanie.getKontekst());
        Dane dane = SerwerCSiZS.dane();
        List<Dane.Osoba> wlasciciele = new ArrayList<>();
        if (zadanie.getKryteriaWymPesel() != null) {
            Bledy.wymagaj(zadanie.getKryteriaWymPesel().getPesel() != null, "Nie podano numeru PESEL");
            dane.osoba(zadanie.getKryteriaWymPesel().getPesel()).ifPresent(wlasciciele::add);
        } else if (zadanie.getKryteriaWymDaneOsoby() != null) {
            wlasciciele.addAll(dane.osoby(zadanie.getKryteriaWymDaneOsoby().getNazwisko1(), zadanie.getKryteriaWymDaneOsoby().getImie1(),
                    zadanie.getKryteriaWymDaneOsoby().getDataUrodzenia()));
        } else if (zadanie.getKryteriaWymOsobaMiejsc() != null) {
            wlasciciele.addAll(dane.osoby(zadanie.getKryteriaWymOsobaMiejsc().getNazwisko1(), zadanie.getKryteriaWymOsobaMiejsc().getImie1(),
                    zadanie.getKryteriaWymOsobaMiejsc().getDataUrodzenia()));
        } else if (zadanie.getKryteriaWymAdres() != null) {
            Bledy.wymagaj(zadanie.getKryteriaWymAdres().getMiejscowosc() != null, "Nie podano miejscowości");
            for (Dane.Osoba o : dane.osoby) {
                if (o.adres != null && o.adres.miejscowosc.equalsIgnoreCase(zadanie.getKryteriaWymAdres().getMiejscowosc().trim())
                        && (zadanie.getKryteriaWymAdres().getUlica() == null || zadanie.getKryteriaWymAdres().getUlica().equalsIgnoreCase(o.adres.ulica))) {
                    wlasciciele.add(o);
                }
            }
        } else {
            throw new IllegalArgumentException("Nie podano kryteriów wyszukiwania");
        }
        OdpowiedzUdostepnianieDanychCEPTyp odpowiedz = new OdpowiedzUdostepnianieDanychCEPTyp();
        for (Dane.Osoba wlasciciel : wlasciciele) {
            // the payload class carries no member of the vehicle's data that the office reads: one entry a vehicle
            dane.pojazdy(wlasciciel.pesel).forEach(p -> odpowiedz.getDanePojazdu().add(new DanePojazduTyp()));
        }
        odpowiedz.setLiczbaWynikow(odpowiedz.getDanePojazdu().size());
        return new KodpUdostepnianieDanychCEPTyp().withOdpowiedzUdostepnianieDanychCEP(odpowiedz);
    }
}
