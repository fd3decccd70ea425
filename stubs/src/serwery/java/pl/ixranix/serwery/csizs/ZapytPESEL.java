package pl.ixranix.serwery.csizs;

import java.util.ArrayList;
import java.util.List;

import javax.jws.WebService;

import pl.gov.telbelia.wsdl.csizs.pi.pesel.v3.UslugiPESELPort;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v3.DaneOsobyTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v3.KodpUdostepnienieDanychPeselTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v3.KodpWeryfikacjaOsobyWPeselTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v3.KryteriaWymPeselTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v3.KzadUdostepnianieDanychPeselTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v3.KzadWeryfikacjaOsobyWPeselTyp;

/**
 * Stand-in for the CSiZS PESEL query service (ZapytPESELSoapService, /csizs/pi/pesel/v3/ZapytPESEL): finds the
 * persons of the stand-in's data by PESEL, by surname, first name and birth date, or by identity card; a person
 * it does not know gives an answer without persons, the "not found" of the register.
 */
@WebService(endpointInterface = "pl.gov.telbelia.wsdl.csizs.pi.pesel.v3.UslugiPESELPort",
        targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/pesel/v3", serviceName = "ZapytPESELSoapService",
        portName = "UslugiPESELPortPort")
public class ZapytPESEL implements UslugiPESELPort {

    @Override
    public KodpUdostepnienieDanychPeselTyp udostepnijDaneOsoby(KzadUdostepnianieDanychPeselTyp zadanie) {
        Dane dane = SerwerCSiZS.dane();
        List<Dane.Osoba> znalezione = new ArrayList<>();
        if (zadanie.getKryteriaWymPesel() != null) {
            dane.osoba(pesel(zadanie.getKryteriaWymPesel())).ifPresent(znalezione::add);
        } else if (zadanie.getKryteriaWymDaneOsoby() != null) {
            znalezione.addAll(dane.osoby(
                    zadanie.getKryteriaWymDaneOsoby().getNazwisko1() != null ? zadanie.getKryteriaWymDaneOsoby().getNazwisko1().getNazwisko() : null,
                    zadanie.getKryteriaWymDaneOsoby().getImie1(), zadanie.getKryteriaWymDaneOsoby().getDataUrodzenia()));
        } else if (zadanie.getKryteriaWymDokument() != null) {
            dane.osobaPoDokumencie(zadanie.getKryteriaWymDokument().getSeriaNrDokumentu()).ifPresent(znalezione::add);
        } else if (zadanie.getKryteriaWymListaPesel() != null) {
            for (KryteriaWymPeselTyp kryteria : zadanie.getKryteriaWymListaPesel().getOsoba()) {
                dane.osoba(pesel(kryteria)).ifPresent(znalezione::add);
            }
        } else {
            throw new IllegalArgumentException("Nie podano kryteriów wyszukiwania");
        }
        Bledy.wymagajKontekstu(zadanie.getKontekst());
        List<DaneOsobyTyp> osoby = new ArrayList<>();
        // the payload class carries no member of the person's data that the office reads: one entry a person found
        znalezione.forEach(o -> osoby.add(new DaneOsobyTyp()));
        return new KodpUdostepnienieDanychPeselTyp().withOdpowiedzUdostepnianieDanychPesel(
                new pl.gov.telbelia.xsd.csizs.pi.pesel.v3.OdpowiedzUdostepnianieDanychPeselTyp().withDaneOsoby(osoby));
    }

    @Override
    public KodpWeryfikacjaOsobyWPeselTyp weryfikujOsobe(KzadWeryfikacjaOsobyWPeselTyp zadanie) {
        if (zadanie.getKryteriaWeryfikacjaOsobyWPesel() == null) {
            throw new IllegalArgumentException("Nie podano kryteriów weryfikacji");
        }
        Bledy.wymagajKontekstu(zadanie.getKontekst());
        return new KodpWeryfikacjaOsobyWPeselTyp();
    }

    private static String pesel(KryteriaWymPeselTyp kryteria) {
        return kryteria.getPesel() != null ? kryteria.getPesel().getPesel() : null;
    }
}
