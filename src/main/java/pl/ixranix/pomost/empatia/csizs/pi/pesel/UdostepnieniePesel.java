package pl.ixranix.pomost.empatia.csizs.pi.pesel;

import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.wsdl.csizs.pi.pesel.v3.UslugiPESELPort;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v3.KodpUdostepnienieDanychPeselTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v3.KzadUdostepnianieDanychPeselTyp;
import pl.ixranix.pomost.empatia.csizs.bledy.TlumaczBledowCSIZS;
import pl.ixranix.pomost.empatia.csizs.log.RealizacjaZadania;
import pl.ixranix.pomost.empatia.csizs.pi.KontekstyWywolania;

@Component
class UdostepnieniePesel {

    @Autowired
    private KontekstyWywolania kontekstyWywolania;
    @Autowired
    private RealizacjaZadania realizacjaZadania;
    @Autowired
    private TlumaczBledowCSIZS tlumaczBledowCSIZS;
    @Autowired
    private UslugiPESELPort uslugiPESELPort;

    List<String> udostepnij(@Nonnull UslugiPesel.ParametryUdostepnienia parametry) {
        KzadUdostepnianieDanychPeselTyp zadanie = new KzadUdostepnianieDanychPeselTyp();
        zadanie.setKontekst(kontekstyWywolania.kontekstWywolaniaTyp(parametry.getKontekst()));
        // Only the first non-null criterion is used, in this order: personal data, document,
        // single PESEL, list of PESELs. Any others set on the same parameters are silently
        // ignored.
        if (parametry.getKryteriaWymDaneOsobyTyp() != null) {
            zadanie.setKryteriaWymDaneOsoby(parametry.getKryteriaWymDaneOsobyTyp());
        } else if (parametry.getKryteriaWymDokumentTyp() != null) {
            zadanie.setKryteriaWymDokument(parametry.getKryteriaWymDokumentTyp());
        } else if (parametry.getKryteriaWymPeselTyp() != null) {
            zadanie.setKryteriaWymPesel(parametry.getKryteriaWymPeselTyp());
        } else if (parametry.getKryteriaWymListaPesel() != null) {
            zadanie.setKryteriaWymListaPesel(parametry.getKryteriaWymListaPesel());
        } else {
            throw new IllegalArgumentException("Nie uzupełniono żadnego z kryteriów");
        }
        // Both stay null until the call yields a value, so the log records a null response on
        // failure and a null exception on success.
        KodpUdostepnienieDanychPeselTyp odpowiedz = null;
        Throwable wyjatek = null;
        try {
            odpowiedz = uslugiPESELPort.udostepnijDaneOsoby(zadanie);
            // An empty list means success. The response body is only logged and is not returned to
            // the caller.
            return ImmutableList.of();
        } catch (Throwable t) {
            wyjatek = t;
            return tlumaczBledowCSIZS.tlumacz(t);
        } finally {
            // This runs after the return value is computed, so the log entry always sees the final
            // response or exception. If logging throws here, that exception replaces the return
            // value.
            realizacjaZadania.zarejestrujPostep(parametry.getKontekst(), new RealizacjaZadania.Postep()
                    .withTrescZadania(zadanie)
                    .withTrescOdpowiedzi(odpowiedz)
                    .withWyjatek(wyjatek)
            );
        }
    }
}
