package pl.ixranix.serwery.csizs;

import java.util.Optional;

import javax.jws.WebService;

import pl.gov.telbelia.wsdl.csizs.pi.ac.v3.UslugiACPort;
import pl.gov.telbelia.xsd.csizs.pi.ac.v3.KodpUdostepnianieDanychACTyp;
import pl.gov.telbelia.xsd.csizs.pi.ac.v3.KzadUdostepnianieDanychACTyp;

/**
 * Stand-in for the CSiZS query of the labour-market register (ZapytACSoapService, /csizs/pi/ac/v3/ZapytAC): a person
 * of the stand-in's data registered as unemployed is answered; a person the register does not hold gives a fault
 * saying so. The scope of the data asked for must name something.
 */
@WebService(endpointInterface = "pl.gov.telbelia.wsdl.csizs.pi.ac.v3.UslugiACPort",
        targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/ac/v3", serviceName = "ZapytACSoapService", portName = "UslugiACPortPort")
public class ZapytAC implements UslugiACPort {

    @Override
    public KodpUdostepnianieDanychACTyp udostepnijDaneOsoby(KzadUdostepnianieDanychACTyp zadanie) {
        Bledy.wymagajKontekstu(zadanie.getKontekst());
        Bledy.wymagaj(zadanie.getZakresDanych() != null && (zadanie.getZakresDanych().isPobieranyZasilek()
                || zadanie.getZakresDanych().isUbezpieczenieZdrowotne() || zadanie.getZakresDanych().isUslugiRynkuPracyDlaOsoby()),
                "Nie wskazano zakresu danych");
        Dane dane = SerwerCSiZS.dane();
        Optional<Dane.Osoba> osoba;
        if (zadanie.getKryteriaWymPesel() != null) {
            osoba = dane.osoba(zadanie.getKryteriaWymPesel().getPesel());
        } else if (zadanie.getKryteriaWymDokument() != null) {
            osoba = dane.osobaPoDokumencie(zadanie.getKryteriaWymDokument().getSeriaNrDokumentu());
        } else if (zadanie.getKryteriaWymDaneUrodzenia() != null) {
            osoba = dane.osoby(zadanie.getKryteriaWymDaneUrodzenia().getNazwisko1(), zadanie.getKryteriaWymDaneUrodzenia().getImie1(),
                    zadanie.getKryteriaWymDaneUrodzenia().getDataUrodzenia()).stream().findFirst();
        } else {
            throw new IllegalArgumentException("Nie podano kryteriów wyszukiwania");
        }
        Bledy.wymagaj(osoba.isPresent() && osoba.get().bezrobotny, "Osoba nie figuruje w rejestrze powiatowego urzędu pracy");
        return new KodpUdostepnianieDanychACTyp();
    }
}
