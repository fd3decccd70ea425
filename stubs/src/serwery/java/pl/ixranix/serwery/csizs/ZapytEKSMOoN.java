package pl.ixranix.serwery.csizs;

import java.time.LocalDate;
import java.util.Optional;

import javax.jws.WebService;

import pl.gov.telbelia.wsdl.csizs.pi.eksmoon.v2.UslugiEKSMOoNPort;
import pl.gov.telbelia.xsd.csizs.pi.eksmoon.v2.KodpUdostepnienieDanychOrzeczeniaPSTyp;
import pl.gov.telbelia.xsd.csizs.pi.eksmoon.v2.KodpWeryfikacjaOrzeczeniaONiepelnosprawnosciPSTyp;
import pl.gov.telbelia.xsd.csizs.pi.eksmoon.v2.KzadUdostepnienieDanychOrzeczeniaPSTyp;
import pl.gov.telbelia.xsd.csizs.pi.eksmoon.v2.KzadWeryfikacjaOrzeczeniaONiepelnosprawnosciPSTyp;
import pl.gov.telbelia.xsd.csizs.pi.eksmoon.v2.WynikiUdostepnieniaPSTyp;

/**
 * Stand-in for the CSiZS query of the disability rulings (ZapytEKSMOoNSoapService, /csizs/pi/eksmoon/v2/ZapytEKSMOoN):
 * a person's ruling of the stand-in's data, valid on the day asked about (and of the degree asked about, when one
 * is named); the verification fails with a fault when the person has no such ruling.
 */
@WebService(endpointInterface = "pl.gov.telbelia.wsdl.csizs.pi.eksmoon.v2.UslugiEKSMOoNPort",
        targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/eksmoon/v2", serviceName = "ZapytEKSMOoNSoapService", portName = "UslugiEKSMOoNPortPort")
public class ZapytEKSMOoN implements UslugiEKSMOoNPort {

    @Override
    public KodpWeryfikacjaOrzeczeniaONiepelnosprawnosciPSTyp weryfikujOrzeczenieONiepelnosprawnosciPS(KzadWeryfikacjaOrzeczeniaONiepelnosprawnosciPSTyp zadanie) {
        Bledy.wymagajKontekstu(zadanie.getKontekst());
        Optional<Dane.Orzeczenie> orzeczenie = orzeczenie(osoba(zadanie.getKryteriaOsoba()), zadanie.getDataWeryfikacji(), null);
        Bledy.wymagaj(orzeczenie.isPresent(), "Osoba nie ma ważnego orzeczenia o niepełnosprawności na dzień " + zadanie.getDataWeryfikacji());
        return new KodpWeryfikacjaOrzeczeniaONiepelnosprawnosciPSTyp();
    }

    @Override
    public KodpUdostepnienieDanychOrzeczeniaPSTyp udostepnijDaneOrzeczeniaPS(KzadUdostepnienieDanychOrzeczeniaPSTyp zadanie) {
        Bledy.wymagajKontekstu(zadanie.getKontekst());
        Bledy.wymagaj(zadanie.getWyborDanych() != null, "Nie wskazano danych orzeczenia");
        String stopien = zadanie.getKryteriaNiepelnosprawnosc() != null && zadanie.getKryteriaNiepelnosprawnosc().getStopienNiepelnosprawnosci() != null
                ? zadanie.getKryteriaNiepelnosprawnosc().getStopienNiepelnosprawnosci().name() : null;
        Optional<Dane.Orzeczenie> orzeczenie = orzeczenie(osoba(zadanie.getKryteriaOsoba()), zadanie.getDataWeryfikacji(), stopien);
        WynikiUdostepnieniaPSTyp wyniki = new WynikiUdostepnieniaPSTyp();
        // the payload class carries no member of the ruling that the office reads: the ruling's entry when found
        orzeczenie.ifPresent(o -> wyniki.setOrzeczenie(new WynikiUdostepnieniaPSTyp.Orzeczenie()));
        return new KodpUdostepnienieDanychOrzeczeniaPSTyp().withWynikiUdostepnieniaPS(wyniki);
    }

    private static Optional<Dane.Osoba> osoba(KzadUdostepnienieDanychOrzeczeniaPSTyp.KryteriaOsoba kryteria) {
        Dane dane = SerwerCSiZS.dane();
        if (kryteria != null) {
            if (kryteria.getKryteriaWymPesel() != null) {
                return dane.osoba(kryteria.getKryteriaWymPesel().getPesel());
            } else if (kryteria.getKryteriaWymDaneOsoby() != null) {
                return dane.osoby(kryteria.getKryteriaWymDaneOsoby().getNazwisko(), kryteria.getKryteriaWymDaneOsoby().getImie1(), kryteria.getKryteriaWymDaneOsoby().getDataUrodzenia()).stream().findFirst();
            }
        }
        throw new IllegalArgumentException("Nie podano kryteriów wyszukiwania osoby");
    }

    private static Optional<Dane.Orzeczenie> orzeczenie(Optional<Dane.Osoba> osoba, LocalDate naDzien, String stopien) {
        LocalDate dzien = naDzien != null ? naDzien : LocalDate.now();
        return osoba.map(o -> o.orzeczenie)
                .filter(o -> !o.dataWydania.isAfter(dzien) && (o.waznosc == null || !o.waznosc.isBefore(dzien)))
                .filter(o -> stopien == null || stopien.equals(o.stopien));
    }
}
