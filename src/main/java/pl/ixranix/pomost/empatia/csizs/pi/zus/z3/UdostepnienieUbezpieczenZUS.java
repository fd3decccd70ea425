package pl.ixranix.pomost.empatia.csizs.pi.zus.z3;

import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.wsdl.csizs.pi.zus.v6.UslugiZUSPort;
import pl.gov.telbelia.xsd.csizs.pi.zus.v6.KodpPobranieWynikuZleceniaDaneUbezpTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v6.KodpZlozenieZleceniaTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v6.KzadPobranieWynikowTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v6.KzadZlecenieUdostepnieniaDanychUbezpTyp;
import pl.ixranix.pomost.empatia.csizs.bledy.TlumaczBledowCSIZS;
import pl.ixranix.pomost.empatia.csizs.log.RealizacjaZadania;
import pl.ixranix.pomost.empatia.csizs.pi.KontekstyWywolania;
import pl.ixranix.pomost.empatia.csizs.pi.zus.KryteriaZUS;
import pl.ixranix.pomost.empatia.orm.zadania.DaneZUS;
import pl.ixranix.pomost.empatia.orm.zadania.Kontekst;
import pl.ixranix.pomost.empatia.orm.zadania.Zadanie;
import pl.ixranix.pomost.orm.Osoba;

@Component
class UdostepnienieUbezpieczenZUS {

    @Autowired
    private TlumaczBledowCSIZS tlumaczBledowCSIZS;

    @Autowired
    private KontekstyWywolania kontekstyWywolania;

    @Autowired
    private RealizacjaZadania realizacjaZadania;

    @Autowired
    private UslugiZUSPort uslugiZUSPort;

    /**
     * Submits a Z3 request for the insured person's data as of the verification date. Returns an
     * empty list on success, otherwise the translated error messages. Every Throwable is caught.
     */
    public List<String> udostepnij(@Nonnull UslugiUbezpieczenZUS.ParametryUdostepniania parametry) {

        KzadZlecenieUdostepnieniaDanychUbezpTyp zadanie = new KzadZlecenieUdostepnieniaDanychUbezpTyp();

        zadanie.setDataWeryfikacji(parametry.getDataWeryfikacji());

        zadanie.setKontekst(kontekstyWywolania.kontekstWywolaniaTyp(parametry.getKontekst()));

        final Osoba osoba = parametry.getKontekst().getOsoba();

        zadanie.setKryteriaDaneOsoby(KryteriaZUS.kryteriaDaneOsobyTyp(osoba));

        // Null until assigned. The finally block logs whichever of the two was reached.
        KodpZlozenieZleceniaTyp odpowiedz = null;
        Throwable wyjatek = null;
        try {
            odpowiedz = uslugiZUSPort.z3ZlecUdostepnienieDanychUbezpieczonego(zadanie);
            return ImmutableList.of();
        } catch (Throwable t) {
            wyjatek = t;
            return tlumaczBledowCSIZS.tlumacz(t);
        } finally {
            // Runs on success and on failure alike, so each attempt is logged against the context.
            realizacjaZadania.zarejestrujPostep(parametry.getKontekst(),
                    new RealizacjaZadania
                            .Postep()
                            .withTrescZadania(zadanie)
                            .withTrescOdpowiedzi(odpowiedz)
                            .withWyjatek(wyjatek));
        }
    }

    /**
     * Resends a Z3 request from a stored task. The verification date is read from DaneZUS's
     * dataOd, because Z3 stores its single date in that field.
     */
    public List<String> ponowUdostepnij(Zadanie z) {

        final DaneZUS daneZus = z.getDaneZUS();
        final Kontekst kontekst = z.getKontekst();

        KzadZlecenieUdostepnieniaDanychUbezpTyp zadanie = new KzadZlecenieUdostepnieniaDanychUbezpTyp()
                .withDataWeryfikacji(daneZus.getDataOd())
                .withKontekst(kontekstyWywolania.kontekstWywolaniaTyp(kontekst));

        final Osoba osoba = kontekst.getOsoba();

        zadanie.setKryteriaDaneOsoby(KryteriaZUS.kryteriaDaneOsobyTyp(osoba));

        KodpZlozenieZleceniaTyp odpowiedz = null;
        Throwable wyjatek = null;
        try {
            odpowiedz = uslugiZUSPort.z3ZlecUdostepnienieDanychUbezpieczonego(zadanie);
            return ImmutableList.of();
        } catch (Throwable t) {
            wyjatek = t;
            return tlumaczBledowCSIZS.tlumacz(t);
        } finally {
            realizacjaZadania.zarejestrujPostep(z,
                    new RealizacjaZadania
                            .Postep()
                            .withTrescZadania(zadanie)
                            .withTrescOdpowiedzi(odpowiedz)
                            .withWyjatek(wyjatek));
        }
    }

    /**
     * Fetches the Z3 result by the stored order number. There is no return value and errors are
     * swallowed, so the result is visible only through the logged progress.
     */
    public void pobierzWynikZlecenia(@Nonnull UslugiUbezpieczenZUS.ParametryPobraniaWyniku parametry) {

        Zadanie zlecenie = parametry.getZadanie();

        DaneZUS zlecenieZUS = zlecenie.getDaneZUS();

        // The task must already hold the order number from the earlier submission.
        KzadPobranieWynikowTyp zadanie = new KzadPobranieWynikowTyp().
                withIdentyfikatorZlecenia(zlecenieZUS.getNrZlecenia());

        KodpPobranieWynikuZleceniaDaneUbezpTyp odpowiedz = null;
        Throwable wyjatek = null;
        try {
            odpowiedz = uslugiZUSPort.z3PobierzWynikUdostepnieniaDanychUbezpieczonego(zadanie);

        } catch (Throwable t) {
            wyjatek = t;
        } finally {
            realizacjaZadania.zarejestrujPostep(parametry.getZadanie(),
                    new RealizacjaZadania
                            .Postep()
                            .withTrescZadania(zadanie)
                            .withTrescOdpowiedzi(odpowiedz)
                            .withWyjatek(wyjatek));
        }
    }
}
