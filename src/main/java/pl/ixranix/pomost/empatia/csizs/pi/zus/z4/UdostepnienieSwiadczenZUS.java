package pl.ixranix.pomost.empatia.csizs.pi.zus.z4;

import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.wsdl.csizs.pi.zus.v6.UslugiZUSPort;
import pl.gov.telbelia.xsd.csizs.pi.zus.v6.KodpPobranieWynikuZleceniaSwiadczeniaTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v6.KodpZlozenieZleceniaTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v6.KzadPobranieWynikowTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v6.KzadZlecenieUdostepnieniaSwiadczenTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v6.OkresOdDoTyp;
import pl.ixranix.pomost.empatia.csizs.bledy.TlumaczBledowCSIZS;
import pl.ixranix.pomost.empatia.csizs.log.RealizacjaZadania;
import pl.ixranix.pomost.empatia.csizs.pi.KontekstyWywolania;
import pl.ixranix.pomost.empatia.csizs.pi.zus.KryteriaZUS;
import pl.ixranix.pomost.empatia.orm.zadania.DaneZUS;
import pl.ixranix.pomost.empatia.orm.zadania.Kontekst;
import pl.ixranix.pomost.empatia.orm.zadania.Zadanie;
import pl.ixranix.pomost.orm.Osoba;

@Component
class UdostepnienieSwiadczenZUS {

    @Autowired
    private TlumaczBledowCSIZS tlumaczBledowCSIZS;
    @Autowired
    private KontekstyWywolania kontekstyWywolania;
    @Autowired
    private RealizacjaZadania realizacjaZadania;
    @Autowired
    private UslugiZUSPort uslugiZUSPort;

    /**
     * Returns an empty list on success, otherwise the messages produced by tlumaczBledowCSIZS for
     * the caught throwable.
     */
    List<String> udostepnij(@Nonnull UslugiSwiadczenZUS.ParametryUdostepniania parametry) {
        KzadZlecenieUdostepnieniaSwiadczenTyp zadanie = new KzadZlecenieUdostepnieniaSwiadczenTyp();

        zadanie.setKontekst(kontekstyWywolania.kontekstWywolaniaTyp(parametry.getKontekst()));

        Osoba osoba = parametry.getKontekst().getOsoba();
        zadanie.setKryteriaDaneOsoby(KryteriaZUS.kryteriaDaneOsobyTyp(osoba));

        OkresOdDoTyp okres = new OkresOdDoTyp();
        okres.setDataOd(parametry.getDataOd());
        okres.setDataDo(parametry.getDataDo());

        zadanie.setOkresOdDo(okres);
        // Kept outside the try so the finally block can log the request together with either the
        // response or the throwable; one of them stays null.
        KodpZlozenieZleceniaTyp odpowiedz = null;
        Throwable wyjatek = null;
        try {
            odpowiedz = uslugiZUSPort.z4ZlecUdostepnienieSwiadczen(zadanie);
            return ImmutableList.of();
        } catch (Throwable t) {
            wyjatek = t;
            return tlumaczBledowCSIZS.tlumacz(t);
        } finally {
            // Runs before the returned list reaches the caller, on both paths, so every attempt is
            // recorded against the request context.
            realizacjaZadania.zarejestrujPostep(parametry.getKontekst(), new RealizacjaZadania.Postep().withTrescZadania(zadanie).withTrescOdpowiedzi(odpowiedz).withWyjatek(wyjatek));
        }
    }

    /**
     * Repeats a request from a stored Zadanie: the context and date range come from the task and
     * its DaneZUS rather than from fresh parameters.
     */
    public List<String> ponowUdostepnij(Zadanie z) {
        Kontekst kontekst = z.getKontekst();
        KzadZlecenieUdostepnieniaSwiadczenTyp zadanie = new KzadZlecenieUdostepnieniaSwiadczenTyp();

        zadanie.setKontekst(kontekstyWywolania.kontekstWywolaniaTyp(kontekst));

        Osoba osoba = kontekst.getOsoba();
        zadanie.setKryteriaDaneOsoby(KryteriaZUS.kryteriaDaneOsobyTyp(osoba));

        DaneZUS daneZUS = z.getDaneZUS();
        OkresOdDoTyp okres = new OkresOdDoTyp();
        okres.setDataOd(daneZUS.getDataOd());
        okres.setDataDo(daneZUS.getDataDo());

        zadanie.setOkresOdDo(okres);
        KodpZlozenieZleceniaTyp odpowiedz = null;
        Throwable wyjatek = null;
        try {
            odpowiedz = uslugiZUSPort.z4ZlecUdostepnienieSwiadczen(zadanie);
            return ImmutableList.of();
        } catch (Throwable t) {
            wyjatek = t;
            return tlumaczBledowCSIZS.tlumacz(t);
        } finally {
            // Progress is logged against the task itself here, not against its context as in
            // udostepnij.
            realizacjaZadania.zarejestrujPostep(z, new RealizacjaZadania.Postep().withTrescZadania(zadanie).withTrescOdpowiedzi(odpowiedz).withWyjatek(wyjatek));
        }
    }


    /**
     * Fetches by the order number stored in DaneZUS; the response is only logged, never returned,
     * and failures are swallowed after logging.
     */
    public void pobierzWynikZlecenia(@Nonnull UslugiSwiadczenZUS.ParametryPobraniaWyniku parametry) {
        Zadanie zlecenie = parametry.getZadanie();
        DaneZUS zlecenieZUS = zlecenie.getDaneZUS();

        KzadPobranieWynikowTyp zadanie = new KzadPobranieWynikowTyp()
                .withIdentyfikatorZlecenia(zlecenieZUS.getNrZlecenia());

        KodpPobranieWynikuZleceniaSwiadczeniaTyp odpowiedz = null;
        Throwable wyjatek = null;
        try {
            odpowiedz = uslugiZUSPort.z4PobierzWynikUdostepnieniaSwiadczen(zadanie);
        } catch (Throwable t) {
            wyjatek = t;
            return;
        } finally {
            realizacjaZadania.zarejestrujPostep(parametry.getZadanie(), new RealizacjaZadania.Postep().withTrescZadania(zadanie).withTrescOdpowiedzi(odpowiedz).withWyjatek(wyjatek));
        }
    }

}
