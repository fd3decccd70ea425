package pl.ixranix.pomost.empatia.csizs.pi.cepik;

import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.wsdl.csizs.pi.cepik.v2.UslugiCEPiKPort;
import pl.gov.telbelia.xsd.csizs.pi.cepik.v2.KodpUdostepnianieDanychCEPTyp;
import pl.gov.telbelia.xsd.csizs.pi.cepik.v2.KzadUdostepnianieDanychCEPTyp;
import pl.ixranix.pomost.empatia.csizs.bledy.TlumaczBledowCSIZS;
import pl.ixranix.pomost.empatia.csizs.log.RealizacjaZadania;
import pl.ixranix.pomost.empatia.csizs.pi.KontekstyWywolania;

/**
 * Sends a CEP data-sharing request and records every attempt, whether it succeeded or failed.
 */
@Component
class UdostepnienieCEP {

    @Autowired
    private TlumaczBledowCSIZS tlumaczBledowCSIZS;
    @Autowired
    private KontekstyWywolania kontekstyWywolania;
    @Autowired
    private RealizacjaZadania realizacjaZadania;
    @Autowired
    private UslugiCEPiKPort uslugiCEPiKPort;

    /**
     * Returns an empty list on success, or the translated error messages; only the
     * missing-criteria check throws.
     */
    List<String> udostepnij(@Nonnull UslugiCEPiK.Parametry parametry) {
        KzadUdostepnianieDanychCEPTyp zadanie = new KzadUdostepnianieDanychCEPTyp();
        zadanie.setKontekst(kontekstyWywolania.kontekstWywolaniaTyp(parametry.getKontekst()));
        // Exactly one criterion is sent, chosen in this order: address, person data, person with
        // place, then PESEL. Criteria set later in the order are ignored.
        if (parametry.getKryteriaWymAdresTyp() != null) {
            zadanie.setKryteriaWymAdres(parametry.getKryteriaWymAdresTyp());
        } else if (parametry.getKryteriaWymDaneOsobyCEPTyp() != null) {
            zadanie.setKryteriaWymDaneOsoby(parametry.getKryteriaWymDaneOsobyCEPTyp());
        } else if (parametry.getKryteriaWymOsobaMiejscTyp() != null) {
            zadanie.setKryteriaWymOsobaMiejsc(parametry.getKryteriaWymOsobaMiejscTyp());
        } else if (parametry.getKryteriaWymPeselCEPTyp() != null) {
            zadanie.setKryteriaWymPesel(parametry.getKryteriaWymPeselCEPTyp());
        } else {
            // Thrown before any remote call, so nothing is logged for this case.
            throw new IllegalArgumentException("Nie uzupełniono żadnego z kryteriów");
        }
        // Kept outside the try so the finally block can log the request, the response and the
        // exception, each of which may be null.
        KodpUdostepnianieDanychCEPTyp odpowiedz = null;
        Throwable wyjatek = null;
        try {
            odpowiedz = uslugiCEPiKPort.udostepnijDaneZCEP(zadanie);
            return ImmutableList.of();
        } catch (Throwable t) {
            wyjatek = t;
            return tlumaczBledowCSIZS.tlumacz(t);
        } finally {
            realizacjaZadania.zarejestrujPostep(parametry.getKontekst(), new RealizacjaZadania.Postep().
                    withTrescZadania(zadanie).
                    withTrescOdpowiedzi(odpowiedz).
                    withWyjatek(wyjatek));
        }
    }
}
