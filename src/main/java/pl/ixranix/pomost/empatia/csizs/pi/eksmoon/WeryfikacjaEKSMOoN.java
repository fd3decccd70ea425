package pl.ixranix.pomost.empatia.csizs.pi.eksmoon;

import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.wsdl.csizs.pi.eksmoon.v2.UslugiEKSMOoNPort;
import pl.gov.telbelia.xsd.csizs.pi.eksmoon.v2.KodpWeryfikacjaOrzeczeniaONiepelnosprawnosciPSTyp;
import pl.gov.telbelia.xsd.csizs.pi.eksmoon.v2.KzadUdostepnienieDanychOrzeczeniaPSTyp;
import pl.gov.telbelia.xsd.csizs.pi.eksmoon.v2.KzadWeryfikacjaOrzeczeniaONiepelnosprawnosciPSTyp;
import pl.ixranix.pomost.empatia.csizs.log.RealizacjaZadania;
import pl.ixranix.pomost.empatia.csizs.pi.KontekstyWywolania;

/**
 * Asks EKSMOoN whether a person holds a disability ruling on the given day, and logs each attempt.
 */
@Component
class WeryfikacjaEKSMOoN {

    @Autowired
    private TlumaczBledowEKSMOoN tlumaczBledowEKSMOoN;
    @Autowired
    private KontekstyWywolania kontekstyWywolania;
    @Autowired
    private RealizacjaZadania realizacjaZadania;
    @Autowired
    private UslugiEKSMOoNPort uslugiEKSMOoNPort;

    List<String> weryfikuj(@Nonnull UslugiEKSMOoN.ParametryWeryfikacji parametry) {
        KzadWeryfikacjaOrzeczeniaONiepelnosprawnosciPSTyp zadanie = new KzadWeryfikacjaOrzeczeniaONiepelnosprawnosciPSTyp();
        // The verification day is passed on as given, with no null check here.
        zadanie.setDataWeryfikacji(parametry.getData());
        zadanie.setKontekst(kontekstyWywolania.kontekstWywolaniaTyp(parametry.getKontekst()));
        // The benefit context is the same as for sharing the ruling's data.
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
        // The criteria holder is attached only after one criterion was chosen, so a refused call
        // never gets this far.
        zadanie.setKryteriaOsoba(ko);
        KodpWeryfikacjaOrzeczeniaONiepelnosprawnosciPSTyp odpowiedz = null;
        Throwable wyjatek = null;
        try {
            // The response is kept only in the task log and is not returned.
            odpowiedz = uslugiEKSMOoNPort.weryfikujOrzeczenieONiepelnosprawnosciPS(zadanie);
            return ImmutableList.of();
        } catch (Throwable t) {
            wyjatek = t;
            // Errors are translated by the EKSMOoN-specific translator, not the common CSIZS one.
            return tlumaczBledowEKSMOoN.tlumacz(t);
        } finally {
            // The attempt is recorded on both paths, in its own transaction. An exception thrown
            // while recording replaces the result.
            realizacjaZadania.zarejestrujPostep(parametry.getKontekst(), new RealizacjaZadania.Postep().
                    withTrescZadania(zadanie).
                    withTrescOdpowiedzi(odpowiedz).
                    withWyjatek(wyjatek));
        }
    }
}
