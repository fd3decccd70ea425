package pl.ixranix.pomost.empatia.csizs.pi.pesel;

import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.wsdl.csizs.pi.pesel.v3.UslugiPESELPort;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v3.KodpWeryfikacjaOsobyWPeselTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v3.KryteriaWeryfikacjaOsobyWPeselTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v3.KzadWeryfikacjaOsobyWPeselTyp;
import pl.ixranix.pomost.empatia.csizs.bledy.TlumaczBledowCSIZS;
import pl.ixranix.pomost.empatia.csizs.log.RealizacjaZadania;
import pl.ixranix.pomost.empatia.csizs.pi.KontekstyWywolania;

@Component
class WeryfikacjaPesel {

    @Autowired
    private KontekstyWywolania kontekstyWywolania;
    @Autowired
    private RealizacjaZadania realizacjaZadania;
    @Autowired
    private TlumaczBledowCSIZS tlumaczBledowCSIZS;
    @Autowired
    private UslugiPESELPort uslugiPESELPort;

    List<String> weryfikuj(@Nonnull UslugiPesel.ParametryWeryfikacji parametry) {
        KzadWeryfikacjaOsobyWPeselTyp zadanie = new KzadWeryfikacjaOsobyWPeselTyp();
        zadanie.setKontekst(kontekstyWywolania.kontekstWywolaniaTyp(parametry.getKontekst()));
        KryteriaWeryfikacjaOsobyWPeselTyp kryt = new KryteriaWeryfikacjaOsobyWPeselTyp();
        // Comparison is always requested, which is why only the ZPorow criterion variants are
        // accepted.
        kryt.setZPorownaniem(true);
        // The precedence order must match the one in UslugiPesel.ParametryWeryfikacji. Later
        // criteria are dropped if an earlier one is set.
        if (parametry.getKryteriaWymDaneOsobyTyp() != null) {
            kryt.setKryteriaWymDaneOsobyZPorow(parametry.getKryteriaWymDaneOsobyTyp());
        } else if (parametry.getKryteriaWymDokumentTyp() != null) {
            kryt.setKryteriaWymDokumentZPorow(parametry.getKryteriaWymDokumentTyp());
        } else if (parametry.getKryteriaWymPeselTyp() != null) {
            kryt.setKryteriaWymPeselZPorow(parametry.getKryteriaWymPeselTyp());
        } else if (parametry.getKryteriaWymListaPeselTyp() != null) {
            kryt.setKryteriaWymListaPeselZPorow(parametry.getKryteriaWymListaPeselTyp());
        } else {
            throw new IllegalArgumentException("Nie uzupełniono żadnego z kryteriów");
        }
        // This is attached only after a criterion has been chosen, so a request with no criterion
        // is never built or logged.
        zadanie.setKryteriaWeryfikacjaOsobyWPesel(kryt);
        KodpWeryfikacjaOsobyWPeselTyp odpowiedz = null;
        Throwable wyjatek = null;
        try {
            odpowiedz = uslugiPESELPort.weryfikujOsobe(zadanie);
            // The verification result is only logged. Callers receive an empty list and cannot
            // read the outcome of the comparison.
            return ImmutableList.of();
        } catch (Throwable t) {
            wyjatek = t;
            return tlumaczBledowCSIZS.tlumacz(t);
        } finally {
            // This runs after the return value is computed, so the log holds the final outcome. If
            // logging throws here, that exception overrides the result.
            realizacjaZadania.zarejestrujPostep(parametry.getKontekst(), new RealizacjaZadania.Postep()
                    .withTrescZadania(zadanie)
                    .withTrescOdpowiedzi(odpowiedz)
                    .withWyjatek(wyjatek)
            );
        }
    }

}
