package pl.ixranix.serwery.csizs;

import java.util.Optional;

import javax.jws.WebService;

import pl.gov.telbelia.wsdl.csizs.pi.ceidg.v3.UslugiCEIDGPort;
import pl.gov.telbelia.xsd.csizs.pi.ceidg.v3.KodpUdostepnianieDanychCeidgTyp;
import pl.gov.telbelia.xsd.csizs.pi.ceidg.v3.KzadUdostepnianieDanychCeidgTyp;

/**
 * Stand-in for the CSiZS query of the register of sole traders (ZapytCEIDGSoapService, /csizs/pi/ceidg/v3/ZapytCEIDG):
 * a firm of the stand-in's data without a court-register number, by its owner's PESEL, NIP, REGON or name; the
 * answer's status is 0 when it is found and -7 ("no such entry") when not, as the office's code reads it.
 */
@WebService(endpointInterface = "pl.gov.telbelia.wsdl.csizs.pi.ceidg.v3.UslugiCEIDGPort",
        targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/ceidg/v3", serviceName = "ZapytCEIDGSoapService", portName = "UslugiCEIDGPortPort")
public class ZapytCEIDG implements UslugiCEIDGPort {

    @Override
    public KodpUdostepnianieDanychCeidgTyp udostepnijDaneZCEIDG(KzadUdostepnianieDanychCeidgTyp zadanie) {
        Bledy.wymagajKontekstu(zadanie.getKontekst());
        Optional<Dane.Firma> firma = SerwerCSiZS.dane().firmy.stream().filter(f -> f.krs == null).filter(f -> {
            if (zadanie.getKryteriaWymDaneOsoby() != null) {
                return f.wlasciciel.equals(zadanie.getKryteriaWymDaneOsoby().getPesel());
            } else if (zadanie.getKryteriaWymDaneNip() != null) {
                return f.nip.equals(cyfry(zadanie.getKryteriaWymDaneNip().getNip()));
            } else if (zadanie.getKryteriaWymDaneRegon() != null) {
                return f.regon.equals(cyfry(zadanie.getKryteriaWymDaneRegon().getRegon()));
            } else if (zadanie.getKryteriaWymDaneFirmy() != null) {
                return zadanie.getKryteriaWymDaneFirmy().getNazwaFirmy() != null
                        && f.nazwa.toUpperCase().contains(zadanie.getKryteriaWymDaneFirmy().getNazwaFirmy().trim().toUpperCase());
            } else if (zadanie.getKryteriaWymDanePelne() != null) {
                return f.nip.equals(cyfry(zadanie.getKryteriaWymDanePelne().getNumerWpisu()));
            }
            throw new IllegalArgumentException("Nie podano kryteriów wyszukiwania");
        }).findFirst();
        return new KodpUdostepnianieDanychCeidgTyp().withStatusOdpowiedzi(firma.isPresent() ? 0 : -7);
    }

    private static String cyfry(String tekst) {
        return tekst == null ? "" : tekst.replaceAll("\\D", "");
    }
}
