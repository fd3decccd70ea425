package pl.ixranix.pomost.empatia.csizs.pi.eksmoon;

import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.wsdl.csizs.pi.eksmoon.v2.UslugiEKSMOoNPort;
import pl.gov.telbelia.xsd.csizs.pi.eksmoon.v2.KodpUdostepnienieDanychOrzeczeniaPSTyp;
import pl.gov.telbelia.xsd.csizs.pi.eksmoon.v2.KzadUdostepnienieDanychOrzeczeniaPSTyp;
import pl.ixranix.pomost.empatia.csizs.log.RealizacjaZadania;
import pl.ixranix.pomost.empatia.csizs.pi.KontekstyWywolania;

/**
 * Sends an orzeczenie data-sharing request to EKSMOoN and logs each attempt.
 */
@Component
class UdostepnianieEKSMOoN {

    @Autowired
    private TlumaczBledowEKSMOoN tlumaczBledowEKSMOoN;
    @Autowired
    private KontekstyWywolania kontekstyWywolania;
    @Autowired
    private RealizacjaZadania realizacjaZadania;
    @Autowired
    private UslugiEKSMOoNPort uslugiEKSMOoNPort;

    List<String> udostepnij(@Nonnull UslugiEKSMOoN.ParametryUdostepnienia parametry) {
        KzadUdostepnienieDanychOrzeczeniaPSTyp zadanie = new KzadUdostepnienieDanychOrzeczeniaPSTyp();
        zadanie.setDataWeryfikacji(parametry.getData());
        zadanie.setKontekst(kontekstyWywolania.kontekstWywolaniaTyp(parametry.getKontekst()));
        // The benefit context is always 6, whatever the parameters hold.
        zadanie.setKontekstSwiadczenia(KontekstySwiadczen.kontekst6Typ());
        KzadUdostepnienieDanychOrzeczeniaPSTyp.KryteriaOsoba ko = new KzadUdostepnienieDanychOrzeczeniaPSTyp.KryteriaOsoba();
        // Person data takes precedence over PESEL when both are set; with neither, it throws
        // before any call or log entry.
        if (parametry.getKryteriaWymDaneOsobyTyp() != null) {
            ko.setKryteriaWymDaneOsoby(parametry.getKryteriaWymDaneOsobyTyp());
        } else if (parametry.getKryteriaWymPeselTyp() != null) {
            ko.setKryteriaWymPesel(parametry.getKryteriaWymPeselTyp());
        } else {
            throw new IllegalArgumentException("Nie uzupełniono żadnego z kryteriów");
        }
        zadanie.setKryteriaOsoba(ko);
        // Disability criteria and data selection are passed through as they are, nulls included.
        zadanie.setKryteriaNiepelnosprawnosc(parametry.getKryteriaNiepelnosprawnoscType());
        zadanie.setWyborDanych(parametry.getWyborDanychOrzeczeniaTyp());
        KodpUdostepnienieDanychOrzeczeniaPSTyp odpowiedz = null;
        Throwable wyjatek = null;
        try {
            odpowiedz = uslugiEKSMOoNPort.udostepnijDaneOrzeczeniaPS(zadanie);
            return ImmutableList.of();
        } catch (Throwable t) {
            wyjatek = t;
            return tlumaczBledowEKSMOoN.tlumacz(t);
        } finally {
            realizacjaZadania.zarejestrujPostep(parametry.getKontekst(), new RealizacjaZadania.Postep().
                    withTrescZadania(zadanie).
                    withTrescOdpowiedzi(odpowiedz).
                    withWyjatek(wyjatek));
        }
    }
}
