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
class UdostepnianiePesel {

    @Autowired
    private KontekstyWywolania kontekstyWywolania;

    @Autowired
    private RealizacjaZadania realizacjaZadania;

    @Autowired
    private TlumaczBledowCSIZS tlumaczBledowCSIZS;

    @Autowired
    private UslugiPESELPort uslugiPESELPort;

    /**
     * Exactly one search criterion is sent, picked in this fixed order of priority; the rest are
     * ignored, and none at all throws IllegalArgumentException.
     */
    List<String> udostepnij(@Nonnull UslugiPesel.ParametryUdostepnienia parametry) {
        KzadUdostepnianieDanychPeselTyp zadanie = new KzadUdostepnianieDanychPeselTyp();
        zadanie.setKontekst(kontekstyWywolania.kontekstWywolaniaTyp(parametry.getKontekst()));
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

        // Set to null first so the finally block can log whatever was reached, even if the call
        // fails.
        KodpUdostepnienieDanychPeselTyp odpowiedz = null;
        Throwable wyjatek = null;
        try {
            odpowiedz = uslugiPESELPort.udostepnijDaneOsoby(zadanie);
            // A successful call returns an empty list; the reply is only logged, never returned.
            return ImmutableList.of();
        } catch (Throwable t) {
            wyjatek = t;
            return tlumaczBledowCSIZS.tlumacz(t);
        } finally {
            // Runs on success and failure alike, logging the request together with either the
            // reply or the exception.
            realizacjaZadania.zarejestrujPostep(parametry.getKontekst(), new RealizacjaZadania.Postep()
                    .withTrescZadania(zadanie)
                    .withTrescOdpowiedzi(odpowiedz)
                    .withWyjatek(wyjatek));
        }
    }
}
